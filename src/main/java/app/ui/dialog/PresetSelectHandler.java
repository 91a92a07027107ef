/*
 * Click handler for a page of built-in presets in ReverbPresetDialog. It records the click in the
 * dialog's static selection fields, clears any custom selection, and flags only the clicked
 * built-in preset as selected. It then lets MainActivity hide the save control and apply the
 * preset through the dialog's listener, and finally dismisses the dialog.
 */
package app.ui.dialog;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.eventloop.AppSettings;
import app.listener.PermissionCallback;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.pagination.PageAdapter;

import java.util.List;
import java.util.Objects;

public final class PresetSelectHandler implements PageAdapter.PageClickListener {
    public final ReverbPresetDialog dialog;
    public final List presetList;
    public final List customList;

    public PresetSelectHandler(ReverbPresetDialog dialog, List presetList, List customList) {
        this.dialog = dialog;
        this.presetList = presetList;
        this.customList = customList;
    }

    @Override
    public final void onPageClick(int index) {
        ReverbPresetDialog dialog = this.dialog;
        List presetList = this.presetList;
        List customList = this.customList;
        Objects.requireNonNull(dialog);
        // selectionSource 1 marks the built-in list as the list selectedIndex refers to.
        ReverbPresetDialog.selectionSource = 1;
        ReverbPresetDialog.selectedIndex = index;
        int size = dialog.presetAdapter.items.size();
        // Clearing the custom flags first keeps at most one flagged preset across both tabs.
        dialog.clearCustomSelection();
        if (AppSettings.isFiveBand()) {
            // For index 2 of 8 items, item 2 becomes selected and the other seven are cleared.
            for (int i = 0; i < size; i++) {
                ((Band5Preset) dialog.presetAdapter.items.get(i)).selected = i == index;
                dialog.presetAdapter.notifyItemChanged(i);
            }
        } else {
            for (int i = 0; i < size; i++) {
                ((Band10Preset) dialog.presetAdapter.items.get(i)).selected = i == index;
                dialog.presetAdapter.notifyItemChanged(i);
            }
        }
        ReverbPresetDialog.Listener listener = dialog.listener;
        if (listener != null) {
            // The listener must be a PermissionCallback, and any other implementation throws
            // ClassCastException here.
            PermissionCallback permissionCallback = (PermissionCallback) listener;
            MainActivity activity = permissionCallback.activity;
            int requestNone = MainActivity.REQUEST_NONE;
            activity.setPresetSaveVisible(false);
            permissionCallback.activity.applyPreset(customList, presetList, index, false);
        }
        dialog.dismiss();
    }
}
