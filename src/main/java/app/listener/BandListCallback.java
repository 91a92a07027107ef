package app.listener;

import java.util.List;

import app.pagination.ColorSwatchAdapter;
import app.ui.base.BaseListAdapter;

/**
 * Item listener that keeps the adapter and a list passed in with it.
 */
public final class BandListCallback implements BaseListAdapter.ItemListener {

    public final ColorSwatchAdapter source;
    public final List items;

    public BandListCallback(ColorSwatchAdapter sourceIn, List itemsIn) {
        source = sourceIn;
        items = itemsIn;
    }
}
