package app.pagination;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.base.BaseListAdapter;

import com.evvinia.music.equalizer.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both listeners must be assigned before any click is handled; the click classes throw if the
 * relevant one is still unset.
 */
public final class ColorPickerAdapter extends BaseListAdapter<Integer> {
    public ColorPickerAdapter.OnSelectColorListener selectListener;
    public ColorPickerAdapter.OnClearColorListener clearListener;

    // When true: the delete button is hidden and tapping a swatch selects its color
    // When false: swatches show a delete button (except the last three) that removes the color
    public boolean showClear;

    public interface OnClearColorListener {}

    public interface OnSelectColorListener {}

    public ColorPickerAdapter(Activity activity, List<Integer> list, boolean showClear) {
        super(activity, list);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "data");
        this.showClear = showClear;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.b4;
    }

    @Override
    public final void bindItem(View view, BaseListAdapter.ItemViewHolder holder, int position) {
        Intrinsics.checkNotNull(view);
        // Swatch filled with the item's color, and the delete button on top of it
        View colorSwatchView = view.findViewById(R.id.gv);
        View deleteSlotView = view.findViewById(R.id.hb);
        // Any bind failure is printed and swallowed, leaving that row partly bound rather than
        // crashing.
        try {
            // With 7 items, positions 4 to 6 get an INVISIBLE delete button, which keeps its space
            // but takes no clicks. Positions 0 to 3 show it. The holder is passed so clicks read
            // the position when they happen.
            Object colorObj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(colorObj, "data[position]");
            ((ImageFilterView) colorSwatchView).setBackgroundColor(((Number) colorObj).intValue());
            // Select mode: hide the delete button and attach the tap-to-select listener
            if (this.showClear) {
                ((AppCompatImageView) deleteSlotView).setVisibility(8);
                ((ImageFilterView) colorSwatchView).setOnClickListener(new SelectActionClickListener(this, holder, 0));
                // Returning here skips the visibility rule below, so in select mode every swatch,
                // including the last three, can be selected.
                return;
            }
            // The last three swatches get no delete button
            ((AppCompatImageView) deleteSlotView).setVisibility(position >= this.items.size() - 3 ? View.INVISIBLE : View.VISIBLE);
            ((AppCompatImageView) deleteSlotView).setOnClickListener(new MultiActionClickListener(this, holder, 0));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
