/*
 * Handles the save button of PresetSaveDialog. It validates the trimmed name, builds a five- or
 * ten-band preset from the current equalizer slider positions, hands it to TaskExecutor for
 * insertion, and appends it to the shared custom list. It then makes the new preset the selection
 * in MainActivity's ReverbPresetDialog and labels. After a successful save the dialog closes, and
 * a kept default name stores its counter in MMKV. Empty or duplicate names only show a toast and
 * leave the dialog open.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.DialogPresetSaveBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.equalizer.presets.EqualizerPresets;
import app.equalizer.view.VerticalSeekBar;
import app.eventloop.AppSettings;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.equalizer.presets.InsertBand10PresetTask;
import app.equalizer.presets.InsertBand5PresetTask;
import app.util.ToastHelper;

import callbacks.PresetSaveListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import task.TaskExecutor;

import java.util.ArrayList;
import java.util.Objects;

public final class PresetSaveClickHandler implements View.OnClickListener {
    public final PresetSaveDialog dialog;
    public final Context context;

    public PresetSaveClickHandler(PresetSaveDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int messageRes;
        PresetSaveDialog dialog = this.dialog;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // The text is trimmed first, so " Rock " is checked and saved as "Rock". String.valueOf
        // turns a null text into the four letters null.
        String presetName = StringsKt.trim((CharSequence) String.valueOf(((DialogPresetSaveBinding) dialog.binding).etPresetName.getText())).toString();
        // A name made only of spaces trims to empty and falls through to the toast at the end.
        if (TextUtils.isEmpty(presetName)) {
            messageRes = R.string.ej;
        } else if (dialog.isDuplicateName(presetName)) {
            messageRes = R.string.ee;
        } else {
            // With no listener nothing is saved, yet the dialog still closes and the counter logic
            // below still runs.
            PresetSaveDialog.PresetSaveListener listener = dialog.listener;
            if (listener != null) {
                // The listener must be a callbacks.PresetSaveListener whose owner is MainActivity; otherwise
                // this throws ClassCastException.
                MainActivity activity = ((PresetSaveListener) listener).owner;
                // requireNonNull throws NullPointerException here if MainActivity has not built
                // presetReverbDialog, even though the two writes below only touch static fields.
                Objects.requireNonNull(activity.presetReverbDialog);
                // These statics make ReverbPresetDialog.findSelectedIndex skip built-in presets
                // and report a custom source, so the new preset wins over any built-in one still
                // flagged as selected.
                ReverbPresetDialog.ignoreBuiltIn = true;
                Objects.requireNonNull(activity.presetReverbDialog);
                ReverbPresetDialog.selectionSource = 2;
                activity.setPresetSaveVisible(false);
                if (AppSettings.isFiveBand()) {
                    // childCount is the number of band columns inside the first child of llBands,
                    // and it bounds the loop below.
                    int childCount = ((ViewGroup) ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildCount();
                    Band5Preset band5Preset = new Band5Preset();
                    band5Preset.name = presetName;
                    band5Preset.selected = false;
                    band5Preset.iconRes = R.drawable.ge;
                    band5Preset.selectedIconRes = R.drawable.gf;
                    ArrayList<Band5Preset.Band5Info> band5Values = new ArrayList<>();
                    for (int i = 0; i < childCount; i++) {
                        // Each column holds its VerticalSeekBar at child 0 of its child 1.
                        // createBand5Info turns the progress value into one entry of gains.
                        int progress = ((VerticalSeekBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildAt(i)).getChildAt(1)).getChildAt(0)).getProgress();
                        // Only columns 0 to 4 are kept. A sixth column would be read but dropped,
                        // and fewer columns give a shorter gains list.
                        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
                            band5Values.add(EqualizerPresets.createBand5Info(progress));
                        }
                    }
                    band5Preset.gains = band5Values;
                    TaskExecutor fileImporterInstance = TaskExecutor.INSTANCE;
                    InsertBand5PresetTask task = new InsertBand5PresetTask(band5Preset);
                    // The insert is handed to TaskExecutor's executor, and the in-memory list
                    // below is updated in this thread however that task runs.
                    fileImporterInstance.executor.execute(task);
                    EqualizerPresets.InstanceHolder.INSTANCE.customBand5Presets.add(band5Preset);
                    // size() - 1 is the slot just appended. With three custom presets before, the
                    // list holds four, so index 3 is selected on page 0, since 3 / 12 is 0.
                    activity.presetReverbDialog.selectPreset(EqualizerPresets.InstanceHolder.INSTANCE.customBand5Presets.size() - 1);
                } else {
                    int childCount2 = ((ViewGroup) ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildCount();
                    Band10Preset band10Preset = new Band10Preset();
                    band10Preset.name = presetName;
                    band10Preset.selected = false;
                    band10Preset.iconRes = R.drawable.ge;
                    band10Preset.selectedIconRes = R.drawable.gf;
                    ArrayList<Band10Preset.Band10Info> band10Values = new ArrayList<>();
                    for (int i = 0; i < childCount2; i++) {
                        int progress2 = ((VerticalSeekBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildAt(i)).getChildAt(1)).getChildAt(0)).getProgress();
                        // Columns 0 to 9 each add one gain entry, and any column past 9 is read
                        // but skipped.
                        switch (i) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                band10Values.add(EqualizerPresets.createBand10Info(progress2));
                                break;
                        }
                    }
                    band10Preset.gains = band10Values;
                    TaskExecutor fileImporterInstance2 = TaskExecutor.INSTANCE;
                    InsertBand10PresetTask task2 = new InsertBand10PresetTask(band10Preset);
                    fileImporterInstance2.executor.execute(task2);
                    EqualizerPresets.InstanceHolder.INSTANCE.customBand10Presets.add(band10Preset);
                    activity.presetReverbDialog.selectPreset(EqualizerPresets.InstanceHolder.INSTANCE.customBand10Presets.size() - 1);
                }
                ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gf, 0, 0, 0);
                ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.setSelected(((ActivityMainBinding) activity.binding).includeLayoutEqualizer.ivEqSwitch.isSelected());
                ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.setText(presetName);
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.tvPresetReverb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gf, 0, 0, 0);
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.tvPresetReverb.setSelected(((ActivityMainBinding) activity.binding).includeLayoutEqualizer.ivEqSwitch.isSelected());
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.tvPresetReverb.setText(presetName);
                activity.updateNotificationTitle(presetName);
                Analytics.logEvent("preset_save");
            }
            // Only a non-empty, non-duplicate name reaches here, and the dialog closes whether or
            // not a listener saved anything.
            dialog.dismiss();
            // For presetIndex 3 the name must equal R.string.fd formatted with 3, character for
            // character, before anything is stored.
            int index = dialog.presetIndex;
            // A presetIndex of 0 or less never stores anything. A name the user edited also
            // leaves the stored counter as it was.
            if (index <= 0 || !Intrinsics.areEqual(presetName, context.getString(R.string.fd, Integer.valueOf(index)))) {
                return;
            }
            // Remember the default-name counter when the suggested name was kept.
            if (AppSettings.isFiveBand()) {
                MMKV mmkv = AppSettings.mmkv;
                if (mmkv != null) {
                    mmkv.encode("band5_default_preset_index", dialog.presetIndex);
                    return;
                }
                return;
            }
            MMKV band10Storage = AppSettings.mmkv;
            if (band10Storage != null) {
                band10Storage.encode("band10_default_preset_index", dialog.presetIndex);
                return;
            }
            return;
        }
        // Reached only for an empty name (ej) or a duplicate one (ee), and the dialog stays open.
        ToastHelper.showToast(messageRes);
    }
}
