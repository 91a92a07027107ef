package app.equalizer.presets2;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import app.model.Band10Preset;
import app.task.BaseTask;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.DetailPresetParser;
import com.evvinia.music.equalizer.db.room.AppRoom;

import app.media.q_2;
import app.media.t_2;

import java.util.List;

public final class LoadBand10PresetsTask extends BaseTask<Band10ListCallback, Object> {

    @Override
    public void run() {
        // Lazily build the shared database instance
        if (AppRoom.instance == null) {
            synchronized (AppRoom.class) {
                if (AppRoom.instance == null) {
                    final t_2.a_2 builder = q_2.a(App.instance, AppRoom.class, "AppRoom_DB");
                    builder.i = builder.b != null ? new Intent(builder.c, MultiInstanceInvalidationService.class) : null;
                    AppRoom.instance = (AppRoom) builder.b();
                }
            }
        }
        final List<Band10Preset> list = AppRoom.instance.getReverbDao().getAll();
        // The list is delivered on whatever thread runs this task.
        data.onLoaded(list);
    }

    /**
     * DetailPresetParser.INSTANCE becomes data and receives the loaded list.
     */
    public LoadBand10PresetsTask() {
        super(DetailPresetParser.INSTANCE);
    }

}
