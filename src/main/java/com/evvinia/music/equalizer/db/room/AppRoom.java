/*
 * Declares the Room database type that hands out the two preset DAOs, and a static slot for one
 * shared instance.
 */
package com.evvinia.music.equalizer.db.room;

import androidx.room.RoomDatabase;

import app.equalizer.presets.Band10PresetDao;
import app.equalizer.presets.Band5PresetDao;

public abstract class AppRoom extends RoomDatabase {
    public abstract Band5PresetDao getPresetDao();
    public abstract Band10PresetDao  getReverbDao();

    // Shared database instance
    public static volatile AppRoom instance;
}
