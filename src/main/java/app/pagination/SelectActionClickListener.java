/*
 * Handles three click actions chosen by kind, casting target and arg per kind. A swatch tap in the
 * color picker inserts that color at the front of the edge light activity's list, refreshes its
 * adapter and republishes the colors; the lyrics dialog's cancel button closes it and logs an
 * event; otherwise the permission dialog's button calls an optional grant listener and logs which
 * permission its title names. Unlike the delete path in MultiActionClickListener, the swatch path
 * has no try block, so its failures reach the caller.
 */
package app.pagination;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.DialogRequestNotificationPermissionBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;

import app.audio.EdgeLightManager;
import app.media.FilePickListener;
import app.ui.base.BaseListAdapter;
import app.ui.dialog.CopyLyricsDialog;
import app.ui.dialog.EdgeLightConfig;

import app.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import util.Band5TypeConverter;

@SuppressWarnings("rawtypes")
public final class SelectActionClickListener implements View.OnClickListener {

    // kind=0: ColorPickerAdapter swatch tap — target is the adapter, arg is the ItemViewHolder.
    // kind=1: CopyLyricsDialog cancel button — target is the dialog, arg is the context.
    // other: EdgeLightConfig grant button — target is the dialog, arg is the context.
    public final int kind;

    public final Object target;
    public final Object arg;

    public SelectActionClickListener(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Swatch tap: `target` = adapter, `arg` = ItemViewHolder, `view` = tapped color swatch
                ColorPickerAdapter adapter = (ColorPickerAdapter) target;
                BaseListAdapter.ItemViewHolder holder = (BaseListAdapter.ItemViewHolder) arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ColorPickerAdapter.OnSelectColorListener selectListener = adapter.selectListener;
                if (selectListener == null) {
                    // Throws when selectListener was never set; the throw null after it is
                    // unreachable.
                    Intrinsics.throwUninitializedPropertyAccessException("onSelectColorListener");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Intrinsics.checkNotNull(holder);
                // The tapped color is read from the adapter's backing data list at the holder position
                Object colorObj = adapter.items.get(holder.getLayoutPosition());
                Intrinsics.checkNotNullExpressionValue(colorObj, "data[holder.layoutPosition]");
                int color = ((Number) colorObj).intValue();
                // selectListener must be a FilePickListener whose owner is an EdgeLightActivity,
                // or this cast throws.
                EdgeLightActivity activity = (EdgeLightActivity) ((FilePickListener) selectListener).owner;
                // Inserting at index 0 puts the newest color first: [A, B] becomes [tapped, A, B],
                // and no duplicate check is made.
                activity.currentColors.add(0, Integer.valueOf(color));
                // A full refresh is used since every row's index shifts by one after the insert.
                activity.currentColorAdapter.notifyDataSetChanged();
                // The same array goes to EdgeLightManager and Band5TypeConverter so both see the
                // new order.
                int[] colors = activity.toIntArray(activity.currentColors);
                EdgeLightManager instance = EdgeLightManager.INSTANCE;
                instance.setColors(colors);
                Band5TypeConverter.updateColors(colors);
                break;

            case 1:
                // CopyLyricsDialog cancel button: `view` = cancelBtn, `target` = dialog, `arg` = context
                CopyLyricsDialog dialog = (CopyLyricsDialog) target;
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Only closes and logs; any text typed in the dialog is not passed on.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("type", "copy_lyrics_cancel");
                Analytics.logEvent(context, "eq_click", bundle);
                break;

            default:
                // EdgeLightConfig grant button: `target` = dialog, `arg` = context
                EdgeLightConfig config = (EdgeLightConfig) target;
                Context configCtx = (Context) arg;
                Intrinsics.checkNotNullParameter(config, "this$0");
                Intrinsics.checkNotNullParameter(configCtx, "$context");
                EdgeLightConfig.Listener listener = config.listener;
                if (listener != null) {
                    // onGrant runs before the event is logged, and a missing listener skips only
                    // this call.
                    listener.onGrant();
                }
                // Log which permission the dialog asked for
                DialogRequestNotificationPermissionBinding binding = (DialogRequestNotificationPermissionBinding) config.binding;
                Object strObj = binding.tvContentTitle.getText();
                Bundle bundle3;
                // The title is compared by equals with the text of strings d9 and bx; a title
                // matching neither logs nothing.
                if (Intrinsics.areEqual(strObj, configCtx.getString(R.string.d9))) {
                    bundle3 = new Bundle();
                    bundle3.putString("type", "mic_grant");
                    Analytics.logEvent(configCtx, "eq_click", bundle3);
                } else if (Intrinsics.areEqual(strObj, configCtx.getString(R.string.bx))) {
                    bundle3 = new Bundle();
                    bundle3.putString("type", "floating_grant");
                    Analytics.logEvent(configCtx, "eq_click", bundle3);
                }
                break;
        }
    }

}
