/*
 * Task that inserts its inherited data value, a Band5Preset, into the app database through the DAO
 * returned by getPresetDao. The shared AppRoom instance is created on demand under a class lock.
 */
package app.equalizer.presets;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.model.Band5Preset;
import app.task.BaseTask;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.db.room.AppRoom;

public final class InsertBand5PresetTask extends BaseTask<Band5Preset, Object> {

    @Override
    public void run() {
        // Lazily build the shared database instance
        if (AppRoom.instance == null) {
            synchronized (AppRoom.class) {
                // The second null check under the lock stops a thread that waited on the lock from
                // building a second database.
                if (AppRoom.instance == null) {
                    final RoomDatabase.Builder<AppRoom> builder = Room.databaseBuilder(App.instance, AppRoom.class, "AppRoom_DB");
                    // Makes Room share table invalidations among instances that use the same
                    // database file.
                    builder.enableMultiInstanceInvalidation();
                    AppRoom.instance = builder.build();
                }
            }
        }
        final Band5PresetDao bandDao = AppRoom.instance.getPresetDao();
        bandDao.insert(data);
    }

    public InsertBand5PresetTask(Band5Preset preset) {
        super(preset);
    }

}
