package app.pagination;

import android.view.View;

// Passes the clicked index to the PageAdapter's click listener
public final class PositionClickHandler implements View.OnClickListener {

    /**
     * kind changes nothing observable; each branch hands index to listener2, or does nothing when
     * that listener is null.
     */
    public final int kind;
    public final PageAdapter owner;

    public final int firstIndex;
    public final int index;

    public PositionClickHandler(PageAdapter pageAdapter, int i, int i2, int ks_type) {
        this.kind=ks_type;
        this.owner = pageAdapter;
        this.firstIndex =i;
        // This stored index is what gets reported, even if the page list is reordered after this
        // listener is attached.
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
            default:
                PageAdapter.PageClickListener pageClickListener2 = this.owner.listener2;
                if (pageClickListener2 != null) {
                    pageClickListener2.onPageClick(this.index);
                    break;
                }
                break;
        }
    }

}
