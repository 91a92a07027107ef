package callbacks;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.ui.dialog.PresetSaveDialog;

/**
 * The save dialog's listener: PresetSaveClickHandler saves into this activity's lists and labels.
 */
public final class PresetSaveListener implements PresetSaveDialog.PresetSaveListener {
    public final MainActivity owner;

    public PresetSaveListener(MainActivity owner) {
        this.owner = owner;
    }
}
