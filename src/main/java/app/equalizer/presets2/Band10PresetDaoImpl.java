package app.equalizer.presets2;

import android.database.Cursor;

import app.eventloop.AppSettings;
import app.json.BandInfoJsonCodec;
import app.model.Band10Preset;

import app.media.j_2;
import app.media.t_2;
import app.media.v_2;

import i1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes and reads the same six columns of preset_reverb_band10.
 */
public final class Band10PresetDaoImpl implements Band10PresetDao {

    public final t_2 database;

    public final j_2 insertionAdapter;

    public final AppSettings converter = new AppSettings();

    public Band10PresetDaoImpl(final t_2 database) {
        this.database = database;
        this.insertionAdapter = new j_2(database) {
            @Override
            public String c() {
                // nullif binds id 0 as NULL; any other id is inserted as given, and OR ABORT fails
                // the statement on a constraint clash.
                return "INSERT OR ABORT INTO `preset_reverb_band10` (`id`,`presetName`,`isSelect`,`iconResId`,`iconShowResId`,`band10Info`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void e(e_2 statement,
                               Object item) {
                final Band10Preset value = (Band10Preset) item;
                // Bind indexes 1 to 6 must follow the column order listed in c().
                statement.v(1, value.id);
                if (value.presetName == null) {
                    statement.o(2);
                } else {
                    statement.h(2, value.presetName);
                }

                // Stored as 1 or 0; getAll reads any non-zero value as true.
                final int _tmp = value.isSelect ? 1 : 0;
                statement.v(3, _tmp);
                statement.v(4, value.iconResId);
                statement.v(5, value.iconShowResId);
                // band10Info is stored as JSON text and parsed back by BandInfoJsonCodec.fromJson
                // in getAll.
                final String _tmp_1 = BandInfoJsonCodec.toJson(value.band10Info);
                statement.h(6, _tmp_1);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Band10Preset... presets) {
        database.b();
        // o() is reached only when g() returns without throwing; k() runs in every case, including
        // after an aborted row.
        database.c();
        try {
            insertionAdapter.g(presets);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public List<Band10Preset> getAll() {
        final String _sql = "SELECT * FROM preset_reverb_band10";
        // No bind arguments. An empty table yields an empty list, never null.
        final v_2 _statement = v_2.j(_sql, 0);
        database.b();
        final Cursor _cursor = database.n(_statement);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            final int _cursorIndexOfId = g1.b_2.a(_cursor, "id");
            final int _cursorIndexOfPresetName = g1.b_2.a(_cursor, "presetName");
            final int _cursorIndexOfIsSelect = g1.b_2.a(_cursor, "isSelect");
            final int _cursorIndexOfIconResId = g1.b_2.a(_cursor, "iconResId");
            final int _cursorIndexOfIconShowResId = g1.b_2.a(_cursor, "iconShowResId");
            final int _cursorIndexOfBand10Info = g1.b_2.a(_cursor, "band10Info");
            final List<Band10Preset> _result = new ArrayList<Band10Preset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Band10Preset _item;
                _item = new Band10Preset();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpPresetName;
                // A NULL presetName is read back as null rather than as an empty string.
                if (_cursor.isNull(_cursorIndexOfPresetName)) {
                    _tmpPresetName = null;
                } else {
                      _tmpPresetName = _cursor.getString(_cursorIndexOfPresetName);
                }
                _item.presetName = _tmpPresetName;
                final boolean _tmpIsSelect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp != 0;
                _item.isSelect = _tmpIsSelect;
                final int _tmpIconResId;
                _tmpIconResId = _cursor.getInt(_cursorIndexOfIconResId);
                _item.iconResId = _tmpIconResId;
                final int _tmpIconShowResId;
                _tmpIconShowResId = _cursor.getInt(_cursorIndexOfIconShowResId);
                _item.iconShowResId = _tmpIconShowResId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBand10Info)) {
                    _tmp_1 = null;
                } else {
                      _tmp_1 = _cursor.getString(_cursorIndexOfBand10Info);
                }
                _item.band10Info = BandInfoJsonCodec.fromJson(_tmp_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
