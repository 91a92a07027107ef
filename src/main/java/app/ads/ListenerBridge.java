/*
 * Routes several callbacks through one object by casting its target per callback. A native-ad load
 * expects a NativeAdHolder, a page click a ReverbPresetDialog, and a LiveData change a
 * LyricsFragment. A bridge therefore only works for the callbacks that match the target it was
 * built with; any other call fails with ClassCastException.
 */
package app.ads;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvinia.music.duxer.Duxer;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.equalizer.presets.EqualizerPresets;
import app.lyrics.LyricsFragment;
import app.listener.PermissionCallback;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.pagination.ColorPickerAdapter;
import app.pagination.PageAdapter;
import app.eventloop.AppSettings;
import app.ui.dialog.ReverbPresetDialog;

// Shared listener whose behaviour depends on the type of the wrapped target.
public final class ListenerBridge implements NativeAd.OnNativeAdLoadedListener  , PageAdapter.PageClickListener , ColorPickerAdapter.OnClearColorListener , Observer {

   public final Object target;

    public ListenerBridge(Object target){
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAd ad = nativeAd;
        final NativeAdHolder holder = (NativeAdHolder)this.target;
        Intrinsics.checkNotNullParameter((Object)holder, "this$0");
        Intrinsics.checkNotNullParameter((Object)ad, "it");
        // Destroys the previous ad before replacing it, so the holder does not keep two native ads
        // alive.
        final NativeAd oldAd = holder.nativeAd;
        if (oldAd != null) {
            oldAd.destroy();
        }
        holder.nativeAd = ad;
        holder.isLoading = true;
        Duxer.take(holder.getAdUnitId(), ad);
    }

    @Override
    public void onPageClick(int pageIndex) {
        ReverbPresetDialog reverbPresetDialog = (ReverbPresetDialog) this.target;

        Objects.requireNonNull(reverbPresetDialog);
        // Stores the selection in static fields, which every ReverbPresetDialog instance shares.
        ReverbPresetDialog.selectedIndex = pageIndex;
        ReverbPresetDialog.selectionSource = 2;
        // Reads the size before clearPresetSelection runs, then the loop marks only the clicked
        // row. With 4 items and pageIndex 2, rows 0, 1 and 3 become unselected, row 2 becomes
        // selected, and all four rows are redrawn.
        final int size = reverbPresetDialog.customAdapter.items.size();
        reverbPresetDialog.clearPresetSelection();

        // The items list holds Band5Preset or Band10Preset objects depending on the five-band
        // setting, so the cast in each branch must match that setting.
        if (AppSettings.isFiveBand())
        {
            final List band5Items = reverbPresetDialog.customAdapter.items;
            for (int i = 0; i < size; ++i) {
                ((Band5Preset) band5Items.get(i)).selected = (i == pageIndex);
                reverbPresetDialog.customAdapter.notifyItemChanged(i);
            }
        }
        else
        {
            final List band10Items = reverbPresetDialog.customAdapter.items;
            for (int j = 0; j < size; ++j) {
                ((Band10Preset) band10Items.get(j)).selected = (j == pageIndex);
                reverbPresetDialog.customAdapter.notifyItemChanged(j);
            }
        }

        final ReverbPresetDialog.Listener listener = reverbPresetDialog.listener;
        if (listener != null)
        {
            final EqualizerPresets instance = EqualizerPresets.InstanceHolder.INSTANCE;
            final ArrayList customBand10Presets = instance.customBand10Presets;
            final ArrayList customBand5Presets = instance.customBand5Presets;
            // The dialog's listener must be a PermissionCallback. Its activity then hides the
            // save-preset control and applies the preset at pageIndex using both custom preset
            // lists.
            final PermissionCallback permissionCallback = (PermissionCallback) listener;
            final MainActivity activity = permissionCallback.activity;
            final int requestNone = MainActivity.REQUEST_NONE;

            activity.setPresetSaveVisible(false);
            activity.applyPreset(customBand5Presets, customBand10Presets, pageIndex, false);
        }
        // Dismisses even when no listener is set, so a click always closes the dialog.
        reverbPresetDialog.dismiss();
    }

    @Override
    public void onChanged(Object o) {
        LyricsFragment fragment = (LyricsFragment)this.target;
        // The observed value must be a String; it is handed whole to parseLyrics.
        String text = (String)o;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(text, "text");
        fragment.parseLyrics(text);
    }
}
