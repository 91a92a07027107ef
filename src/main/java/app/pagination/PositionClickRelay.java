package app.pagination;

import android.view.View;

// Passes the clicked index to the PageAdapter's click listener
public final class PositionClickRelay implements View.OnClickListener {

    /**
     * Both kinds behave identically: index goes to the adapter's clickListener, and a missing listener
     * turns the click into a no-op.
     */
    public final int kind;
    public final PageAdapter owner;

    public final int firstIndex;
    public final int index;

    public PositionClickRelay(PageAdapter pageAdapter, int firstIndex, int index, int kind) {
        this.kind = kind;
        this.owner = pageAdapter;
        this.firstIndex = firstIndex;
        // The index is captured once here, so a click after the list shifts still reports this
        // value.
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
