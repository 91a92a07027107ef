package app.pagination;

import android.view.View;

// Passes the clicked index to the PageAdapter's click listener
public final class PositionClickHandler implements View.OnClickListener {

    /**
     * kind changes nothing observable; each branch hands index to clickListener, or does nothing when
     * that listener is null.
     */
    public final int kind;
    public final PageAdapter owner;

    public final int firstIndex;
    public final int index;

    public PositionClickHandler(PageAdapter pageAdapter, int firstIndex, int index, int kind) {
        this.kind = kind;
        this.owner = pageAdapter;
        this.firstIndex = firstIndex;
        // This stored index is what gets reported, even if the page list is reordered after this
        // listener is attached.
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
            default:
                PageAdapter.PageClickListener pageClickListener2 = this.owner.clickListener;
                if (pageClickListener2 != null) {
                    pageClickListener2.onPageClick(this.index);
                    break;
                }
                break;
        }
    }

}
