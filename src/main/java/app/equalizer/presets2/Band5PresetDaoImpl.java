package app.equalizer.presets2;

import android.database.Cursor;

import app.converter.Band5TypeConverter;
import app.json.BandInfoJsonCodec;
import app.model.Band5Preset;

import app.media.j_2;
import app.media.t_2;
import app.media.v_2;

import i1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes and reads the same six columns of preset_reverb_band5.
 */
public final class Band5PresetDaoImpl implements Band5PresetDao {

    public final t_2 database;

    public final j_2 insertionAdapter;

    public final Band5TypeConverter converter = new Band5TypeConverter();

    public Band5PresetDaoImpl(final t_2 database) {
        this.database = database;
        this.insertionAdapter = new j_2(database) {
            @Override
            public String c() {
                // An id of 0 becomes NULL through nullif; any other id is kept, and OR ABORT fails
                // the statement if it clashes with a constraint.
                return "INSERT OR ABORT INTO `preset_reverb_band5` (`id`,`presetName`,`isSelect`,`iconResId`,`iconShowResId`,`band5Info`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void e(final e_2 statement,
                               final Object item) {
                final Band5Preset value = (Band5Preset) item;
                // Bind positions 1 to 6 must match the column list in c().
                statement.v(1, value.id);
                if (value.presetName == null) {
                    statement.o(2);
                } else {
                    statement.h(2, value.presetName);
                }
                // Stored as 1 or 0; reading treats any non-zero value as true.
                final int _tmp = value.isSelect ? 1 : 0;
                statement.v(3, _tmp);
                statement.v(4, value.iconResId);
                statement.v(5, value.iconShowResId);
                // band5Info is written as JSON text and decoded by BandInfoJsonCodec.fromJson in
                // getAll.
                final String _tmp_1 = BandInfoJsonCodec.toJson(value.band5Info);
                statement.h(6, _tmp_1);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Band5Preset... presets) {
        database.b();
        // o() runs only if g() completes without an exception; k() runs on every path, including
        // after an abort.
        database.c();
        try {
            insertionAdapter.g(presets);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public List<Band5Preset> getAll() {
        final String _sql = "SELECT * FROM preset_reverb_band5";
        // Takes no bind arguments. With no rows the result is an empty list, never null.
        final v_2 _statement = v_2.j(_sql, 0);
        database.b();
        final Cursor _cursor = database.n(_statement);
        try {
            // Looking columns up by name keeps this independent of the column order in SELECT *.
            final int _cursorIndexOfId = g1.b_2.a(_cursor, "id");
            final int _cursorIndexOfPresetName = g1.b_2.a(_cursor, "presetName");
            final int _cursorIndexOfIsSelect = g1.b_2.a(_cursor, "isSelect");
            final int _cursorIndexOfIconResId = g1.b_2.a(_cursor, "iconResId");
            final int _cursorIndexOfIconShowResId = g1.b_2.a(_cursor, "iconShowResId");
            final int _cursorIndexOfBand5Info = g1.b_2.a(_cursor, "band5Info");
            final List<Band5Preset> _result = new ArrayList<Band5Preset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Band5Preset _item;
                _item = new Band5Preset();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpPresetName;
                // A NULL presetName comes back as null, not as an empty string.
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
                if (_cursor.isNull(_cursorIndexOfBand5Info)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBand5Info);
                }
                _item.band5Info = BandInfoJsonCodec.fromJson(_tmp_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are freed even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
