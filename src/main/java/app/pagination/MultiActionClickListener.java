/*
 * Handles three unrelated click actions chosen by kind, casting target and arg to the types that
 * kind expects. A swatch's delete button removes that color by position from the edge light
 * activity's list and republishes the remaining colors; the lyrics dialog's confirm button passes
 * the trimmed text to an optional listener, closes the dialog and logs an event; any other kind
 * closes a dialog and exits the app. A kind paired with the wrong target or arg type fails with
 * ClassCastException on click.
 */
package app.pagination;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ListenerBridge;
import app.audio.EdgeLightManager;
import app.ui.base.BaseListAdapter;
import app.ui.dialog.CopyLyricsDialog;

import com.evvinia.music.equalizer.databinding.DialogCopyLyricsBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.Band5TypeConverter;

import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class MultiActionClickListener implements View.OnClickListener {

    // kind=0: ColorPickerAdapter delete button — target is the adapter, arg is the ItemViewHolder.
    // kind=1: CopyLyricsDialog confirm button — target is the dialog, arg is the context.
    // other: MainActivity bottom sheet — target is the activity, arg is the dialog.
    public final int kind;

    public final Object target;  // primary object (adapter, dialog or activity)
    public final Object arg;     // contextual arg (ItemViewHolder, context or dialog)

    public MultiActionClickListener(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Delete button of a swatch: removes that color from the edge light colors
                ColorPickerAdapter adapter = (ColorPickerAdapter) target;
                RecyclerView.ViewHolder holder = (BaseListAdapter.ItemViewHolder) arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ColorPickerAdapter.OnClearColorListener clearListener = adapter.clearListener;
                if (clearListener == null) {
                    // An unset clearListener throws here;
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("onClearColorListener");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Intrinsics.checkNotNull(holder);
                // Read at click time rather than captured at bind, and reused for both the removal
                // and the notify call so they refer to the same index.
                int position = holder.getLayoutPosition();
                Object colorObj = adapter.items.get(holder.getLayoutPosition());
                Intrinsics.checkNotNullExpressionValue(colorObj, "data[holder.layoutPosition]");
                ((Number) colorObj).intValue();
                // clearListener must be a ListenerBridge whose target is an EdgeLightActivity; any
                // other implementation fails this cast.
                EdgeLightActivity activity = (EdgeLightActivity) ((ListenerBridge) clearListener).target;
                Objects.requireNonNull(activity);
                try {
                    // The int argument removes by index, not by value: with colors [A, B, C] and
                    // position 1 the list becomes [A, C].
                    activity.currentColors.remove(position);
                    activity.currentColorAdapter.notifyItemRemoved(position);
                    // The array is rebuilt from the shortened list and sent to both
                    // EdgeLightManager and Band5TypeConverter so they hold the same colors.
                    int[] newColors = activity.toIntArray(activity.currentColors);
                    EdgeLightManager instance = EdgeLightManager.INSTANCE;
                    instance.setColors(newColors);
                    Band5TypeConverter.updateColors(newColors);
                } catch (Throwable t) {
                    // Any failure in the block, such as a stale position, is printed and
                    // swallowed; steps already done stay done.
                    t.printStackTrace();
                }
                break;

            case 1:
                // CopyLyricsDialog confirm button: `target` = dialog, `arg` = context
                CopyLyricsDialog dialog = (CopyLyricsDialog) target;
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                CopyLyricsDialog.OnLyricsConfirmListener listener = dialog.listener;
                if (listener != null) {
                    String text = String.valueOf(((DialogCopyLyricsBinding) dialog.binding).etLyrics.getText());
                    // Leading and trailing whitespace is stripped, so "  hello " arrives as
                    // "hello"; without a listener the text is ignored.
                    listener.onConfirm(StringsKt.trim((CharSequence) text).toString());
                }
                // Dismissing and logging happen whether or not a listener is set.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("type", "copy_lyrics_confirm");
                Analytics.logEvent(context, "eq_click", bundle);
                break;

            default:
                // MainActivity bottom sheet: `target` = activity, `arg` = dialog
                MainActivity exitActivity = (MainActivity) target;
                Dialog dialog3 = (Dialog) arg;
                Objects.requireNonNull(exitActivity);
                dialog3.dismiss();
                exitActivity.exitApp();
                break;
        }
    }

}
