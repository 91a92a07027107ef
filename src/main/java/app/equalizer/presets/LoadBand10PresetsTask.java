/*
 * Reads every stored 10-band preset and hands the list to the callback held as data. run first
 * makes sure the shared AppRoom instance exists, building it once under a class lock on first use.
 * It then queries through getReverbDao and passes the result to onLoaded.
 */
package app.equalizer.presets;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.model.Band10Preset;
import app.task.BaseTask;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.DetailPresetParser;
import com.evvinia.music.equalizer.db.room.AppRoom;

import java.util.List;

public final class LoadBand10PresetsTask extends BaseTask<Band10ListCallback, Object> {

    @Override
    public void run() {
        // Lazily build the shared database instance
        if (AppRoom.instance == null) {
            synchronized (AppRoom.class) {
                if (AppRoom.instance == null) {
                    // The name "AppRoom_DB" matches the one the insert tasks use, so presets they
                    // write are the ones read back here.
                    final RoomDatabase.Builder<AppRoom> builder = Room.databaseBuilder(App.instance, AppRoom.class, "AppRoom_DB");
                    builder.enableMultiInstanceInvalidation();
                    AppRoom.instance = builder.build();
                }
            }
        }
        // getAll gives an empty list, not null, when no presets are stored.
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
