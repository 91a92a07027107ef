/*
 * Loads all stored 5-band presets and passes them to the callback held as data. run first ensures
 * the shared AppRoom instance exists, building it once under a class lock. It then reads through
 * getPresetDao and calls onLoaded with the list.
 */
package app.equalizer.presets;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.model.Band5Preset;
import app.task.BaseTask;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.PresetParser;
import com.evvinia.music.equalizer.db.room.AppRoom;

import java.util.List;

public final class LoadBand5PresetsTask extends BaseTask<Band5ListCallback, Object> {

    @Override
    public void run() {
        // Lazily build the shared database instance
        if (AppRoom.instance == null) {
            synchronized (AppRoom.class) {
                // This second null check, made inside the lock, stops two threads that both saw
                // null from each building a database.
                if (AppRoom.instance == null) {
                    final RoomDatabase.Builder<AppRoom> builder = Room.databaseBuilder(App.instance, AppRoom.class, "AppRoom_DB");
                    builder.enableMultiInstanceInvalidation();
                    AppRoom.instance = builder.build();
                }
            }
        }
        // With an empty table, the callback receives an empty list rather than null.
        final List<Band5Preset> list = AppRoom.instance.getPresetDao().getAll();
        // Delivered on the thread that runs this task.
        data.onLoaded(list);
    }

    public LoadBand5PresetsTask() {
        // PresetParser.INSTANCE becomes data and receives the loaded list.
        super(PresetParser.INSTANCE);
    }

}
