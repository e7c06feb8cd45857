/*
 * Keeps null handling for text columns in one place, for the DAO bind and read code.
 */
package dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Nullable text binding and reading shared by the DAO implementations. */
final class Columns {
    private Columns() {
    }

    static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * A missing column throws through getColumnIndexOrThrow; a NULL cell returns null.
     */
    static String readText(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
