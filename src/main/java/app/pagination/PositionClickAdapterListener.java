package app.pagination;

import android.view.View;

// Passes the clicked index to the PageAdapter's click listener
public final class PositionClickAdapterListener implements View.OnClickListener {

    /**
     * All three branches are identical: index is passed to the adapter's clickListener. When no
     * listener is set, the click is silently dropped.
     */
    public final int kind;
    public final PageAdapter owner;

    public final int firstIndex;
    public final int index;

    public PositionClickAdapterListener(PageAdapter pageAdapter, int firstIndex, int index, int kind) {
        this.kind = kind;
        this.owner = pageAdapter;
        this.firstIndex = firstIndex;
        // index is captured when the listener is built, so later insertions or removals do not
        // update what a click reports.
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
