package com.evvinia.music.equalizer.db.room;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.media.h_2;
import app.media.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.equalizer.presets2.Band10PresetDao;
import app.equalizer.presets2.Band10PresetDaoImpl;
import app.equalizer.presets2.Band5PresetDao;
import app.equalizer.presets2.Band5PresetDaoImpl;

/**
 * Room implementation for the two preset tables. The DAO fields are volatile so the double-checked
 * locking in the getters publishes fully built objects.
 */
public final class AppRoom_Impl extends AppRoom {
    public volatile Band5PresetDaoImpl presetDao;

    public volatile Band10PresetDaoImpl reverbDao;

    // Builds the open helper whose delegate creates, drops and validates both preset tables
    @Override
    public final i1.b_2 e(h_2 config) {
        u_2 _openCallback = new u_2(config, new u_2.a_2(1) {
            // Creates the tables
            @Override
            public final void a(i1.a_2 _db) {
                j1.a_2 db = (j1.a_2) _db;
                // IF NOT EXISTS lets creation run against a file that already has the table.
                // Columns, types and NOT NULL flags here must mirror the expectations in g, or
                // validation will fail.
                db.g("CREATE TABLE IF NOT EXISTS `preset_reverb_band5` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `presetName` TEXT, `isSelect` INTEGER NOT NULL, `iconResId` INTEGER NOT NULL, `iconShowResId` INTEGER NOT NULL, `band5Info` TEXT)");
                db.g("CREATE TABLE IF NOT EXISTS `preset_reverb_band10` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `presetName` TEXT, `isSelect` INTEGER NOT NULL, `iconResId` INTEGER NOT NULL, `iconShowResId` INTEGER NOT NULL, `band10Info` TEXT)");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under this key. The hash must equal the
                // first string passed to u_2 below, and both must change together with the schema.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '327c5de98a04153876b815f90913f3a4')");
            }

            // Drops the tables
            @Override
            public final void b(i1.a_2 _db) {
                j1.a_2 db = (j1.a_2) _db;
                // IF EXISTS keeps the drop from failing when a table was never created.
                db.g("DROP TABLE IF EXISTS `preset_reverb_band5`");
                db.g("DROP TABLE IF EXISTS `preset_reverb_band10`");
                if (AppRoom_Impl.this.f != null) {
                    // Only null-checks each registered callback. A null entry throws
                    // NullPointerException.
                    for (int _i = 0, _size = AppRoom_Impl.this.f.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppRoom_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public final void c() {
                if (AppRoom_Impl.this.f != null) {
                    for (int _i = 0, _size = AppRoom_Impl.this.f.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppRoom_Impl.this.f.get(_i));
                    }
                }
            }

            // Stores the opened database and notifies the callbacks
            @Override
            public final void d(i1.a_2 _db) {
                // The field is assigned first, so it is already set when l and every callback
                // receive the same handle.
                AppRoom_Impl.this.a = _db;
                AppRoom_Impl.this.l(_db);
                if (AppRoom_Impl.this.f != null) {
                    for (int _i = 0, _size = AppRoom_Impl.this.f.size(); _i < _size; _i++) {
                        // Callbacks run in list order. A null entry throws NullPointerException.
                        AppRoom_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(i1.a_2 _db) {
                g1.c_2.a(_db);
            }

            // Compares the expected schema of both tables with the one found on disk
            @Override
            public final u_2.b_2 g(i1.a_2 _db) {
                // Six entries for six columns. Only id carries primary-key position 1, and the
                // other columns carry 0. The notNull flag is true exactly for the INTEGER columns
                // declared NOT NULL; the TEXT columns are nullable.
                final HashMap<String, g1.d.a_2> _columnsPresetReverbBand5 = new HashMap<String, g1.d.a_2>(6);
                _columnsPresetReverbBand5.put("id", new g1.d.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPresetReverbBand5.put("presetName", new g1.d.a_2("presetName", "TEXT", false, 0, null, 1));
                _columnsPresetReverbBand5.put("isSelect", new g1.d.a_2("isSelect", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand5.put("iconResId", new g1.d.a_2("iconResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand5.put("iconShowResId", new g1.d.a_2("iconShowResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand5.put("band5Info", new g1.d.a_2("band5Info", "TEXT", false, 0, null, 1));
                final HashSet<g1.d.b_2> _foreignKeysPresetReverbBand5 = new HashSet<g1.d.b_2>(0);
                final HashSet<g1.d.d_2> _indicesPresetReverbBand5 = new HashSet<g1.d.d_2>(0);
                final g1.d _infoPresetReverbBand5 = new g1.d("preset_reverb_band5", _columnsPresetReverbBand5, _foreignKeysPresetReverbBand5, _indicesPresetReverbBand5);
                final g1.d _existingPresetReverbBand5 = g1.d.a(_db, "preset_reverb_band5");
                // On the first mismatch, returns a failed result whose message shows both the
                // expected and the found schema. The band10 table is then not checked at all.
                if (!_infoPresetReverbBand5.equals(_existingPresetReverbBand5)) {
                    return new u_2.b_2(false, "preset_reverb_band5(com.evvinia.music.equalizer.bean.PresetReverbBand5Bean).\n"
                            + " Expected:\n" + _infoPresetReverbBand5 + "\n"
                            + " Found:\n" + _existingPresetReverbBand5);
                }
                final HashMap<String, g1.d.a_2> _columnsPresetReverbBand10 = new HashMap<String, g1.d.a_2>(6);
                _columnsPresetReverbBand10.put("id", new g1.d.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPresetReverbBand10.put("presetName", new g1.d.a_2("presetName", "TEXT", false, 0, null, 1));
                _columnsPresetReverbBand10.put("isSelect", new g1.d.a_2("isSelect", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand10.put("iconResId", new g1.d.a_2("iconResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand10.put("iconShowResId", new g1.d.a_2("iconShowResId", "INTEGER", true, 0, null, 1));
                _columnsPresetReverbBand10.put("band10Info", new g1.d.a_2("band10Info", "TEXT", false, 0, null, 1));
                final HashSet<g1.d.b_2> _foreignKeysPresetReverbBand10 = new HashSet<g1.d.b_2>(0);
                final HashSet<g1.d.d_2> _indicesPresetReverbBand10 = new HashSet<g1.d.d_2>(0);
                final g1.d _infoPresetReverbBand10 = new g1.d("preset_reverb_band10", _columnsPresetReverbBand10, _foreignKeysPresetReverbBand10, _indicesPresetReverbBand10);
                final g1.d _existingPresetReverbBand10 = g1.d.a(_db, "preset_reverb_band10");
                if (!_infoPresetReverbBand10.equals(_existingPresetReverbBand10)) {
                    return new u_2.b_2(false, "preset_reverb_band10(com.evvinia.music.equalizer.bean.PresetReverbBand10Bean).\n"
                            + " Expected:\n" + _infoPresetReverbBand10 + "\n"
                            + " Found:\n" + _existingPresetReverbBand10);
                }
                // Reached only when both tables match their expected schema.
                return new u_2.b_2(true, null);
            }
        }, "327c5de98a04153876b815f90913f3a4", "5777c7867a8749fe94dadf0c91fb7a12");
        final Context context = config.b;
        final String name = config.c;
        // A null context is rejected before any helper is built. name is passed through unchecked.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final i1.b_2.b_3 _sqliteConfig = new i1.b_2.b_3(context, name, _openCallback, false);
        final i1.b_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker d() {
        // No shadow tables and no views exist, so only the two named tables are tracked. Any new
        // table must be added to this list to get change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "preset_reverb_band5","preset_reverb_band10");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO maps to an empty list: neither requires type converters.
        _typeConvertersMap.put(Band5PresetDao.class, Collections.emptyList());
        _typeConvertersMap.put(Band10PresetDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends f1.a_2>> g() {
        return new HashSet<>();
    }

    @Override
    public List f() {
        return Arrays.asList(new f1.b_2[0]);
    }

    /**
     * Double-checked locking on this. The unsynchronized read serves later calls, and the locked
     * recheck ensures at most one Band5PresetDaoImpl per database instance.
     */
    @Override
    public Band5PresetDao getPresetDao() {
        if (presetDao != null) {
            return presetDao;
        } else {
            synchronized(this) {
                if(presetDao == null) {
                    presetDao = new Band5PresetDaoImpl(this);
                }
                return presetDao;
            }
        }
    }

    /**
     * Same pattern as getPresetDao: at most one Band10PresetDaoImpl per database instance.
     */
    @Override
    public Band10PresetDao getReverbDao() {
        if (reverbDao != null) {
            return reverbDao;
        } else {
            synchronized(this) {
                if(reverbDao == null) {
                    reverbDao = new Band10PresetDaoImpl(this);
                }
                return reverbDao;
            }
        }
    }
}
