package app.ui.dialog;

import android.content.Context;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.DialogPresetSaveBinding;

import java.util.List;

import app.equalizer.presets.EqualizerPresets;
import app.eventloop.AppSettings;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.ui.base.BindingDialog;

/**
 * Asks for a name and saves the current band levels as a custom preset (PresetSaveClickHandler on
 * the save button). presetIndex is the number in the proposed name.
 */
public final class PresetSaveDialog extends BindingDialog<DialogPresetSaveBinding> {
    public PresetSaveListener listener;
    public int presetIndex;

    public interface PresetSaveListener {
    }

    public PresetSaveDialog(Context context) {
        super(context);
        binding.btnSave.setOnClickListener(new PresetSaveClickHandler(this, context));
    }

    /** True when a custom preset of the current band mode already has this name. */
    public boolean isDuplicateName(String name) {
        EqualizerPresets presets = EqualizerPresets.InstanceHolder.INSTANCE;
        List list = AppSettings.isFiveBand() ? presets.customBand5Presets : presets.customBand10Presets;
        for (Object item : list) {
            String presetName = item instanceof Band5Preset ? ((Band5Preset) item).name : ((Band10Preset) item).name;
            if (name.equals(presetName)) {
                return true;
            }
        }
        return false;
    }

    /** The first index from presetIndex on whose proposed name is not taken yet. */
    public int nextFreeIndex(String name) {
        int index = presetIndex;
        while (isDuplicateName(name)) {
            index++;
            name = getContext().getString(R.string.fd, index);
        }
        return index;
    }
}
