/*
 * RecyclerView decoration that puts a 20 dp gap above every item, the first one included, and no
 * space on the other sides.
 */
package app.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.eventloop.AppSettings;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        itemLayoutParams.getViewLayoutPosition();
        // Clearing first means the only offset this decoration adds is the top one.
        outRect.set(0, 0, 0, 0);
        outRect.top = AppSettings.dp(20.0F);
    }
}
