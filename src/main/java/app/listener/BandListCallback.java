package app.listener;

import java.util.List;

import app.audio.EdgeLightManager;
import app.eventloop.AppSettings;
import app.pagination.ColorSwatchAdapter;
import app.ui.base.BaseListAdapter;

/**
 * Item listener of the border-style list: the tapped style is selected, stored as
 * "style_res_id" and set as the edge light's animation.
 */
public final class BandListCallback implements BaseListAdapter.ItemListener {

    public final ColorSwatchAdapter source;
    public final List items;

    public BandListCallback(ColorSwatchAdapter sourceIn, List itemsIn) {
        source = sourceIn;
        items = itemsIn;
    }

    @Override
    public void onItemClick(int position) {
        int styleResId = (Integer) items.get(position);
        int oldPos = source.selectedPosition;
        source.selectedPosition = position;
        source.notifyItemChanged(oldPos);
        source.notifyItemChanged(position);
        AppSettings.putInt("style_res_id", styleResId);
        // As at start, the flag is true only for the first style in the list.
        EdgeLightManager.INSTANCE.setAnimation(position == 0, styleResId);
    }
}
