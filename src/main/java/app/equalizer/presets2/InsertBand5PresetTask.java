package app.equalizer.presets2;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import app.model.Band5Preset;
import app.task.BaseTask;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.db.room.AppRoom;

import app.media.q_2;
import app.media.t_2;

public final class InsertBand5PresetTask extends BaseTask<Band5Preset, Object> {

    @Override
    public void run() {
        // Lazily build the shared database instance
        if (AppRoom.instance == null) {
            // Double-checked lazy build, identical to the other tasks. Changing "AppRoom_DB" here
            // alone would split reads and writes across databases.
            synchronized (AppRoom.class) {
                if (AppRoom.instance == null) {
                    final t_2.a_2 builder = q_2.a(App.instance, AppRoom.class, "AppRoom_DB");
                    builder.i = builder.b != null ? new Intent(builder.c, MultiInstanceInvalidationService.class) : null;
                    AppRoom.instance = (AppRoom) builder.b();
                }
            }
        }
        final Band5PresetDao bandDao = AppRoom.instance.getPresetDao();
        // An id of 0 is bound as NULL.
        bandDao.insert(data);
    }

    public InsertBand5PresetTask(Band5Preset preset) {
        super(preset);
    }

}
