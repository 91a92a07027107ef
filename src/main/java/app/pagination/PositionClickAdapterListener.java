package app.pagination;

import android.view.View;

// Passes the clicked index to the PageAdapter's click listener
public final class PositionClickAdapterListener implements View.OnClickListener {

    /**
     * All three branches are identical: index is passed to the adapter's listener2. When no
     * listener is set, the click is silently dropped.
     */
    public final int kind;
    public final PageAdapter owner;

    public final int firstIndex;
    public final int index;

    public PositionClickAdapterListener(PageAdapter pageAdapter, int i, int i2, int ks_type) {
        this.kind=ks_type;
        this.owner = pageAdapter;
        this.firstIndex =i;
        // index is captured when the listener is built, so later insertions or removals do not
        // update what a click reports.
        this.index =i2;
    }

    @Override
    public void onClick(View view) {

        switch (kind){
            case 0:
                PageAdapter.PageClickListener pageClickListener = this.owner.listener2;
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(this.index);
                    break;
                }
                break;
            case 1:
                PageAdapter.PageClickListener pageClickListener2 = this.owner.listener2;
                if (pageClickListener2 != null) {
                    pageClickListener2.onPageClick(this.index);
                    break;
                }
                break;
            default:
                PageAdapter.PageClickListener pageClickListener3 = this.owner.listener2;
                if (pageClickListener3 != null) {
                    pageClickListener3.onPageClick(this.index);
                    break;
                }
                break;
        }
    }

}
