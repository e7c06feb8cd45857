/*
 * Maps Shortcut objects to and from the shortcuts table. insertShortcut binds one shortcut into a
 * six-column INSERT OR REPLACE inside a transaction, and getShortcut returns a LiveData that
 * re-reads the row whenever shortcuts is invalidated. name and subtitle are bound with bindString,
 * while description, btn_url and btn_text are bound through Columns.bindText, and every text
 * column is read through Columns.readText.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Shortcut;

public final class ShortcutDao_Impl implements ShortcutDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Shortcut> __insertionAdapterOfShortcut;

    public ShortcutDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShortcut = new EntityInsertionAdapter<Shortcut>(__db) {
            @Override
            protected String createQuery() {
                // bind numbers its parameters in this column order, id at 1 through btn_text at 6.
                return "INSERT OR REPLACE INTO `shortcuts` (`id`,`name`,`subtitle`,`description`,`btn_url`,`btn_text`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Shortcut entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getSubtitle());
                Columns.bindText(statement, 4, entity.getDescription());
                Columns.bindText(statement, 5, entity.getBtnUrl());
                Columns.bindText(statement, 6, entity.getBtnText());
            }
        };
    }

    @Override
    public Object insertShortcut(final Shortcut shortcut, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // If the insert throws, endTransaction rolls it back.
                    __insertionAdapterOfShortcut.insert(shortcut);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Shortcut> getShortcut(final long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM shortcuts WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // Re-runs on Room's query executor whenever the shortcuts table is invalidated while
        // observed.
        return __db.getInvalidationTracker().createLiveData(new String[] { "shortcuts" }, false, new Callable<Shortcut>() {
            @Override
            public Shortcut call() {
                // Queried without a cancellation signal; the cursor is closed in finally whatever
                // happens.
                final Cursor cursor = __db.query(statement);
                try {
                    // No row for the id delivers null to observers.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new Shortcut(
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                            Columns.readText(cursor, "name"),
                            Columns.readText(cursor, "subtitle"),
                            Columns.readText(cursor, "description"),
                            Columns.readText(cursor, "btn_url"),
                            Columns.readText(cursor, "btn_text"));
                } finally {
                    cursor.close();
                }
            }

            // The statement serves every re-run, so it returns to the pool only when the callable
            // is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
