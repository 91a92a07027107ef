package app.pagination;

import android.view.View;

// Passes the clicked index to the PageAdapter's click listener
public final class PositionClickDispatcher implements View.OnClickListener {

    /**
     * kind 0, 1 and any other value all forward index to clickListener the same way, and a null
     * listener means the click is ignored.
     */
    public final int kind;
    public final PageAdapter owner;

    public final int firstIndex;
    public final int index;

    public PositionClickDispatcher(PageAdapter pageAdapter, int firstIndex, int index, int kind) {
        this.kind = kind;
        this.owner = pageAdapter;
        this.firstIndex = firstIndex;
        // The index is frozen at construction and is not recomputed from the view when clicked.
        this.index = index;
    }

    @Override
    public void onClick(View view) {

        switch (kind){
            case 0:
                PageAdapter.PageClickListener pageClickListener = this.owner.clickListener;
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(this.index);
                    break;
                }
                break;
            case 1:
                PageAdapter.PageClickListener pageClickListener2 = this.owner.clickListener;
                if (pageClickListener2 != null) {
                    pageClickListener2.onPageClick(this.index);
                    break;
                }
                break;
            default:
                PageAdapter.PageClickListener pageClickListener3 = this.owner.clickListener;
                if (pageClickListener3 != null) {
                    pageClickListener3.onPageClick(this.index);
                    break;
                }
                break;
        }
    }

}
