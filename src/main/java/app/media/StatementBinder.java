/*
 * Routes typed bind calls either into a list of values or straight into a SQLiteProgram, chosen by
 * mode. Each bind method switches on mode the same way. The constructor shown always sets mode 1,
 * so instances built through it forward every call to the program. In list mode, close does
 * nothing.
 */
package app.media;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

import db.BindingTarget;

public class StatementBinder implements BindingTarget {
    // 0: values are collected in a List held by target; otherwise target is a SQLiteProgram
    public final int mode;
    /**
     * In mode 0 this is a List of bound values, otherwise a SQLiteProgram; the casts rely on that
     * pairing.
     */
    public Object target;

    @Override
    public final void bindBlob2(int index, byte[] bb) {
        switch (mode) {
            case 0:
                setSlot(index, bb);
                break;
            default:
                ((SQLiteProgram) target).bindBlob(index, bb);
                break;
        }
    }
    public final void bindDouble2(int index, double dd) {
        switch (mode) {
            case 0:
                setSlot(index, dd);
                break;
            default:
                ((SQLiteProgram) target).bindDouble(index, dd);
                break;
        }
    }

    @Override
    public final void bindString2(int index, String str) {
        switch (mode) {
            case 0:
                setSlot(index, str);
                break;
            default:
                ((SQLiteProgram) target).bindString(index, str);
                break;
        }
    }

    @Override
    public final void bindNull2(int index) {
        switch (mode) {
            case 0:
                setSlot(index, null);
                break;
            default:
                ((SQLiteProgram) target).bindNull(index);
                break;
        }
    }

    @Override
    public final void bindLong2(int index, long ll) {
        switch (mode) {
            case 0:
                setSlot(index, ll);
                break;
            default:
                ((SQLiteProgram) target).bindLong(index, ll);
                break;
        }
    }

    public StatementBinder(SQLiteProgram ss) {
        this.mode = 1;
        this.target = ss;
    }

    @Override
    public final void close() {
        switch (mode) {
            case 0:
                // A list holds no native resource, so there is nothing to release.
                break;
            default:
                ((SQLiteProgram) target).close();
                break;
        }
    }

    // Bind indexes are 1-based; the list is padded with nulls until the slot exists.
    public final void setSlot(int index, Object obj) {
        // With an empty list and index 3, i is 2; the loop appends three nulls, then set(2, obj)
        // gives [null, null, obj].
        int i = index - 1;
        if (i >= ((List<Object>) this.target).size()) {
            int size = ((List<Object>) this.target).size();
            while (size <= i) {
                ((List<Object>) this.target).add(null);
                size++;
            }
        }
        ((List<Object>) this.target).set(i, obj);
    }
}
