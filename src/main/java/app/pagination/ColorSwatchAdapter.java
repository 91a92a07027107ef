/*
 * Shows a list of drawable resource ids as image swatches and highlights the one whose index
 * equals selectedPosition through the item view's selected state.
 */
package app.pagination;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.base.BaseListAdapter;

import com.evvinia.music.equalizer.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ColorSwatchAdapter extends BaseListAdapter<Integer> {
    /**
     * Starts at 0, so the first item is highlighted until another index is assigned; a value
     * outside the list highlights none.
     */
    public int selectedPosition;

    public int columnCount;

    public ColorSwatchAdapter(Activity activity, List<Integer> list) {
        super(activity, list);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.b5;
    }

    @Override
    public final void bindItem(View view, BaseListAdapter.ItemViewHolder holder, int position) {
        Intrinsics.checkNotNull(view);
        AppCompatImageView swatchImageView = view.findViewById(R.id.h_);
        Object item = this.items.get(position);
        Intrinsics.checkNotNull(item);
        swatchImageView.setImageResource(((Number) item).intValue());
        // Highlight the selected item
        view.setSelected(position == this.selectedPosition);
    }

}
