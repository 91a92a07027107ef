/*
 * Stores Band10Preset objects in the preset_reverb_band10 table through Room and reads them back.
 * The constructor builds an insertion adapter whose SQL column list and bind positions fix the row
 * layout. insert runs that adapter inside one transaction, and getAll turns every row of a
 * full-table SELECT into a new object. The shared converter writes the gains as JSON and parses
 * them on read, so both directions must agree on the format.
 */
package app.equalizer.presets;

import android.database.Cursor;

import app.converter.Band10TypeConverter;
import app.model.Band10Preset;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Band10PresetDaoImpl implements Band10PresetDao {

    public final RoomDatabase database;

    /**
     * Built once in the constructor and used by every insert call. For each preset it fills the
     * statement from createQuery through bind, then executes it.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * The single converter instance used both by bind when writing and by getAll when reading.
     */
    public final Band10TypeConverter converter = new Band10TypeConverter();

    public Band10PresetDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL instead of an id of 0, while any other id is written as
                // given. OR ABORT makes a constraint conflict fail the statement with an
                // exception.
                return "INSERT OR ABORT INTO `preset_reverb_band10` (`id`,`presetName`,`isSelect`,`iconResId`,`iconShowResId`,`band10Info`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                               Object item) {
                final Band10Preset value = (Band10Preset) item;
                // Bind indexes 1 to 6 must follow the column order listed in createQuery().
                statement.bindLong(1, value.id);
                // A null name is bound as SQL NULL, which getAll maps back to null.
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }

                // Stored as 1 or 0. getAll reads any nonzero value as true, so the flag
                // round-trips unchanged.
                final int _tmp = value.selected ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, value.iconRes);
                statement.bindLong(5, value.selectedIconRes);
                // band10Info is stored as JSON text and parsed back by converter.fromJson
                // in getAll.
                final String _tmp_1 = converter.toJson(value.gains);
                statement.bindString(6, _tmp_1);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Band10Preset... presets) {
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful() is reached only when insert returns without throwing; endTransaction() runs in every case, including
        // after an aborted row.
        database.beginTransaction();
        try {
            // All presets of one call share the transaction. If the third of three rows aborts,
            // the first two are rolled back as well.
            insertionAdapter.insert(presets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Band10Preset> getAll() {
        final String _sql = "SELECT * FROM preset_reverb_band10";
        // The query has no placeholders, so it takes zero bind arguments. The pooled query object
        // is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Columns are looked up by name once, before the loop, so the column order that SELECT
            // * returns does not matter. A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "presetName");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIconResId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResId");
            final int _cursorIndexOfIconShowResId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconShowResId");
            final int _cursorIndexOfBand10Info = CursorUtil.getColumnIndexOrThrow(_cursor, "band10Info");
            // An empty table gives an empty list, never null.
            final List<Band10Preset> _result = new ArrayList<Band10Preset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Band10Preset _item;
                _item = new Band10Preset();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpPresetName;
                if (_cursor.isNull(_cursorIndexOfPresetName)) {
                    _tmpPresetName = null;
                } else {
                      _tmpPresetName = _cursor.getString(_cursorIndexOfPresetName);
                }
                _item.name = _tmpPresetName;
                final boolean _tmpIsSelect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp != 0;
                _item.selected = _tmpIsSelect;
                final int _tmpIconResId;
                _tmpIconResId = _cursor.getInt(_cursorIndexOfIconResId);
                _item.iconRes = _tmpIconResId;
                final int _tmpIconShowResId;
                _tmpIconShowResId = _cursor.getInt(_cursorIndexOfIconShowResId);
                _item.selectedIconRes = _tmpIconShowResId;
                final String _tmp_1;
                // A NULL band10Info reaches fromJson as null, and what the gains become in that
                // case depends on the converter.
                if (_cursor.isNull(_cursorIndexOfBand10Info)) {
                    _tmp_1 = null;
                } else {
                      _tmp_1 = _cursor.getString(_cursorIndexOfBand10Info);
                }
                _item.gains = converter.fromJson(_tmp_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs after both a normal return and an exception, so the cursor is closed and the
            // query released before the method exits.
            _cursor.close();
            _statement.release();
        }
    }
}
