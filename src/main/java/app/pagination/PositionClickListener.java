package app.pagination;

import android.view.View;

// Passes the clicked index to the PageAdapter's click listener
public final class PositionClickListener implements View.OnClickListener {

    /**
     * kind selects a branch, but every branch does the same thing: it forwards index to clickListener.
     * A null listener makes the click do nothing.
     */
    public final int kind;

    public final PageAdapter owner;

    public final int firstIndex;
    public final int index;

    public PositionClickListener(PageAdapter pageAdapter, int firstIndex, int index, int kind) {
        this.kind = kind;
        this.owner = pageAdapter;
        this.firstIndex = firstIndex;
        // index is fixed at construction and does not follow later changes to the list.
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
