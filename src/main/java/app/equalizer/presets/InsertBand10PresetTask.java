/*
 * Task that inserts its inherited data value, a Band10Preset, into the app database through the
 * DAO returned by getReverbDao. On first use it builds the shared AppRoom instance under a class
 * lock.
 */
package app.equalizer.presets;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.model.Band10Preset;
import app.task.BaseTask;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.db.room.AppRoom;

public final class InsertBand10PresetTask extends BaseTask<Band10Preset, Object> {

    @Override
    public void run() {
        // Lazily build the shared database instance
        if (AppRoom.instance == null) {
            synchronized (AppRoom.class) {
                // Checked again inside the lock, so two threads that both saw null still build
                // only one database.
                if (AppRoom.instance == null) {
                    final RoomDatabase.Builder<AppRoom> builder = Room.databaseBuilder(App.instance, AppRoom.class, "AppRoom_DB");
                    // Lets Room pass table invalidations between instances that open the same
                    // database file.
                    builder.enableMultiInstanceInvalidation();
                    AppRoom.instance = builder.build();
                }
            }
        }
        final Band10PresetDao bandDao = AppRoom.instance.getReverbDao();
        bandDao.insert(data);
    }

    public InsertBand10PresetTask(Band10Preset preset) {
        super(preset);
    }

}
