package app.equalizer.presets2;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import app.model.Band10Preset;
import app.task.BaseTask;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.db.room.AppRoom;

import app.media.q_2;
import app.media.t_2;

public final class InsertBand10PresetTask extends BaseTask<Band10Preset, Object> {

    @Override
    public void run() {
        // Lazily build the shared database instance
        if (AppRoom.instance == null) {
            // Same double-checked lazy build as the load tasks. The name "AppRoom_DB" must stay
            // identical to theirs, or inserts land in a different database.
            synchronized (AppRoom.class) {
                if (AppRoom.instance == null) {
                    final t_2.a_2 builder = q_2.a(App.instance, AppRoom.class, "AppRoom_DB");
                    builder.i = builder.b != null ? new Intent(builder.c, MultiInstanceInvalidationService.class) : null;
                    AppRoom.instance = (AppRoom) builder.b();
                }
            }
        }
        final Band10PresetDao bandDao = AppRoom.instance.getReverbDao();
        // A preset with id 0 is bound as NULL, not as zero.
        bandDao.insert(data);
    }

    public InsertBand10PresetTask(Band10Preset preset) {
        super(preset);
    }

}
