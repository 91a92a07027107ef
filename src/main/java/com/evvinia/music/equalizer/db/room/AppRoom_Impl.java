/*
 * Implements the Room database declared in AppRoom for two preset tables, preset_reverb_band5 and
 * preset_reverb_band10, at schema version 1. Room calls createOpenHelper while building the
 * database. The delegate made there creates the tables on first open and checks their shape on
 * later opens. On open it also stores the connection and starts the invalidation tracker, which
 * watches both tables. The DAO getters create their implementations lazily, once per database
 * object, and share this object's monitor. clearAllTables empties both tables in one transaction
 * and must run off the main thread.
 */
package com.evvinia.music.equalizer.db.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.equalizer.presets.Band10PresetDao;
import app.equalizer.presets.Band10PresetDaoImpl;
import app.equalizer.presets.Band5PresetDao;
import app.equalizer.presets.Band5PresetDaoImpl;

public final class AppRoom_Impl extends AppRoom {
    /**
     * Created on the first call to getPresetDao and reused after that; volatile, so a thread that
     * sees it non-null outside the lock also sees the fully built object.
     */
    public volatile Band5PresetDaoImpl presetDao;

    /**
     * Follows the same lazy, single-instance rule as presetDao and is filled by getReverbDao.
     */
    public volatile Band10PresetDaoImpl reverbDao;

    // Builds the open helper whose delegate creates, drops and validates both preset tables
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version this code expects; a database file with
        // an older version goes through the migration path that RoomOpenHelper runs with config.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Creates the tables
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase db = _db;
                // Column shapes here must match onValidateSchema exactly; adding a column here
                // without adding it there makes every later open report a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `preset_reverb_band5` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `presetName` TEXT, `isSelect` INTEGER NOT NULL, `iconResId` INTEGER NOT NULL, `iconShowResId` INTEGER NOT NULL, `band5Info` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `preset_reverb_band10` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `presetName` TEXT, `isSelect` INTEGER NOT NULL, `iconResId` INTEGER NOT NULL, `iconShowResId` INTEGER NOT NULL, `band10Info` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under this key. The hash must equal the
                // first string passed to RoomOpenHelper below, and both must change together with the schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '327c5de98a04153876b815f90913f3a4')");
            }

            // Drops the tables
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase db = _db;
                db.execSQL("DROP TABLE IF EXISTS `preset_reverb_band5`");
                db.execSQL("DROP TABLE IF EXISTS `preset_reverb_band10`");
                // The loop only checks that each registered callback is non-null and calls nothing
                // on it; a null entry throws NullPointerException after the tables are already
                // dropped.
                if (AppRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppRoom_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // As in dropAllTables, callbacks are only null-checked here; none of their methods
                // runs at creation time.
                if (AppRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppRoom_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Stores the opened database and notifies the callbacks
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker is set up and before callbacks run, so both can use
                // the database through this object.
                AppRoom_Impl.this.mDatabase = _db;
                // Sets up change tracking on this connection for the two tables named in
                // createInvalidationTracker; the callbacks below run after this is done.
                AppRoom_Impl.this.internalInitInvalidationTracker(_db);
                if (AppRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppRoom_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's helper removes full-text sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected schema of both tables with the one found on disk
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and origin. For example, id is INTEGER, not null and at position 1
                // in the key. presetName and band5Info are nullable TEXT with position 0, meaning
                // not part of the key.
                final HashMap<String, TableInfo.Column> _columnsPresetReverbBand5 = new HashMap<String, TableInfo.Column>(6);
                _columnsPresetReverbBand5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPresetReverbBand5.put("presetName", new TableInfo.Column("presetName", "TEXT", false, 0, null, 1));
                _columnsPresetReverbBand5.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand5.put("iconResId", new TableInfo.Column("iconResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand5.put("iconShowResId", new TableInfo.Column("iconShowResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand5.put("band5Info", new TableInfo.Column("band5Info", "TEXT", false, 0, null, 1));
                // The expected table has no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPresetReverbBand5 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPresetReverbBand5 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPresetReverbBand5 = new TableInfo("preset_reverb_band5", _columnsPresetReverbBand5, _foreignKeysPresetReverbBand5, _indicesPresetReverbBand5);
                // Reads the live table from SQLite's schema data so it can be compared with the
                // expected TableInfo.
                final TableInfo _existingPresetReverbBand5 = TableInfo.read(_db, "preset_reverb_band5");
                // Returns at the first mismatching table, so band10 is not checked when band5
                // already fails; the message holds both the expected and found descriptions.
                if (!_infoPresetReverbBand5.equals(_existingPresetReverbBand5)) {
                    return new RoomOpenHelper.ValidationResult(false, "preset_reverb_band5(com.evvinia.music.equalizer.bean.PresetReverbBand5Bean).\n"
                            + " Expected:\n" + _infoPresetReverbBand5 + "\n"
                            + " Found:\n" + _existingPresetReverbBand5);
                }
                final HashMap<String, TableInfo.Column> _columnsPresetReverbBand10 = new HashMap<String, TableInfo.Column>(6);
                _columnsPresetReverbBand10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPresetReverbBand10.put("presetName", new TableInfo.Column("presetName", "TEXT", false, 0, null, 1));
                _columnsPresetReverbBand10.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand10.put("iconResId", new TableInfo.Column("iconResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand10.put("iconShowResId", new TableInfo.Column("iconShowResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand10.put("band10Info", new TableInfo.Column("band10Info", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPresetReverbBand10 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPresetReverbBand10 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPresetReverbBand10 = new TableInfo("preset_reverb_band10", _columnsPresetReverbBand10, _foreignKeysPresetReverbBand10, _indicesPresetReverbBand10);
                final TableInfo _existingPresetReverbBand10 = TableInfo.read(_db, "preset_reverb_band10");
                if (!_infoPresetReverbBand10.equals(_existingPresetReverbBand10)) {
                    return new RoomOpenHelper.ValidationResult(false, "preset_reverb_band10(com.evvinia.music.equalizer.bean.PresetReverbBand10Bean).\n"
                            + " Expected:\n" + _infoPresetReverbBand10 + "\n"
                            + " Found:\n" + _existingPresetReverbBand10);
                }
                // Both tables matched; a valid result carries a null message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "327c5de98a04153876b815f90913f3a4", "5777c7867a8749fe94dadf0c91fb7a12");
        // config is checked only after the delegate is built; the delegate does no work until the
        // helper opens the database.
        final Context context = config.context;
        final String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // name may be null, which with the framework helper gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The factory chosen in config builds the actual helper, so the SQLite implementation can
        // change without touching this class.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables are registered; observers are notified only for changes to
        // these two tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "preset_reverb_band5","preset_reverb_band10");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction, so they commit together. DELETE does not reset
            // SQLite's AUTOINCREMENT counters, so new rows get ids above the old highest.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `preset_reverb_band5`");
            _db.execSQL("DELETE FROM `preset_reverb_band10`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed; if setTransactionSuccessful was
            // not reached, both deletes are rolled back.
            super.endTransaction();
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Empty lists mean neither DAO needs a type converter.
        _typeConvertersMap.put(Band5PresetDao.class, Collections.emptyList());
        _typeConvertersMap.put(Band10PresetDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared for this schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Band5PresetDao getPresetDao() {
        // Fast path without locking once the DAO exists; the field is only ever set once and never
        // cleared, so the check and the return see the same object.
        if (presetDao != null) {
            return presetDao;
        } else {
            synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance; the lock is this object, which getReverbDao also uses.
                if(presetDao == null) {
                    presetDao = new Band5PresetDaoImpl(this);
                }
                return presetDao;
            }
        }
    }

    @Override
    public Band10PresetDao getReverbDao() {
        if (reverbDao != null) {
            return reverbDao;
        } else {
            synchronized(this) {
                // Same double check as in getPresetDao; both getters hold the same monitor, so
                // creating one DAO briefly blocks the other getter's slow path.
                if(reverbDao == null) {
                    reverbDao = new Band10PresetDaoImpl(this);
                }
                return reverbDao;
            }
        }
    }
}
