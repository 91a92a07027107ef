/*
 * Writes Band5Preset objects to the preset_reverb_band5 table through Room and loads them again.
 * The constructor creates an insertion adapter whose column list and bind order define each row.
 * insert pushes every preset through that adapter in a single transaction, and getAll maps each
 * row of a full-table SELECT to a fresh object. One converter serializes the gains to JSON on
 * write and decodes them on read, so the two directions must use the same format.
 */
package app.equalizer.presets;

import android.database.Cursor;

import app.converter.Band5TypeConverter;
import app.model.Band5Preset;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Band5PresetDaoImpl implements Band5PresetDao {

    public final RoomDatabase database;

    /**
     * Created once in the constructor and reused by each insert call. It prepares the createQuery
     * statement, fills it through bind for every preset, and executes it.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Shared by bind for writing and by getAll for reading, so gains are encoded and decoded by
     * the same converter.
     */
    public final Band5TypeConverter converter = new Band5TypeConverter();

    public Band5PresetDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // With nullif(?, 0), an id of 0 is written as NULL and any other id is written
                // unchanged. OR ABORT turns a constraint conflict into an exception for that
                // statement.
                return "INSERT OR ABORT INTO `preset_reverb_band5` (`id`,`presetName`,`isSelect`,`iconResId`,`iconShowResId`,`band5Info`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                               final Object item) {
                final Band5Preset value = (Band5Preset) item;
                // Bind positions 1 to 6 must match the column list in createQuery().
                statement.bindLong(1, value.id);
                // A null name becomes SQL NULL, and getAll turns NULL back into null.
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                // true is stored as 1 and false as 0. On reading, any nonzero value counts as
                // true.
                final int _tmp = value.selected ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, value.iconRes);
                statement.bindLong(5, value.selectedIconRes);
                // band5Info is written as JSON text and decoded by converter.fromJson in
                // getAll.
                final String _tmp_1 = converter.toJson(value.gains);
                statement.bindString(6, _tmp_1);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Band5Preset... presets) {
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful() runs only if insert completes without an exception; endTransaction() runs on every path, including
        // after an abort.
        database.beginTransaction();
        try {
            // Every preset passed in one call shares this transaction. If the second of two rows
            // aborts, the first is rolled back too.
            insertionAdapter.insert(presets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Band5Preset> getAll() {
        final String _sql = "SELECT * FROM preset_reverb_band5";
        // The query takes zero bind arguments because the SQL has no placeholders. The pooled
        // object is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are resolved by name before the loop, so the column order of SELECT
            // * is irrelevant. Any missing column throws before rows are read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "presetName");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIconResId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResId");
            final int _cursorIndexOfIconShowResId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconShowResId");
            final int _cursorIndexOfBand5Info = CursorUtil.getColumnIndexOrThrow(_cursor, "band5Info");
            // A table with no rows yields an empty list rather than null.
            final List<Band5Preset> _result = new ArrayList<Band5Preset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Band5Preset _item;
                _item = new Band5Preset();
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
                // A NULL band5Info is handed to fromJson as null, and the resulting gains depend
                // on the converter.
                if (_cursor.isNull(_cursorIndexOfBand5Info)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBand5Info);
                }
                _item.gains = converter.fromJson(_tmp_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both the return path and the exception path, so the cursor and query are
            // always freed.
            _cursor.close();
            _statement.release();
        }
    }
}
