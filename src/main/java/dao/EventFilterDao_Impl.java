/*
 * Persists the event filter in a single-table layout: an insertion adapter writes all eleven
 * columns, getFilter observes the first row as LiveData, and deleteFilter empties the table. The
 * delete statement is compiled once in the constructor and reused through acquire and release.
 * Every column except id and sort_desc is handled as text through the Columns helpers, and
 * sort_desc keeps three states: null, true and false.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.EventFilter;

public final class EventFilterDao_Impl implements EventFilterDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<EventFilter> __insertionAdapterOfEventFilter;
    /**
     * A shared, reusable DELETE statement; each caller must return what it acquires with release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteFilter;

    public EventFilterDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventFilter = new EntityInsertionAdapter<EventFilter>(__db) {
            @Override
            protected String createQuery() {
                // Eleven placeholders in the order that bind fills, from 1 for id to 11 for
                // sort_desc; OR REPLACE overwrites a conflicting row.
                return "INSERT OR REPLACE INTO `event_filter` (`id`,`query`,`sport`,`date`,`date_from`,`country`,`distance`,`state`,`radius`,`sort_by`,`sort_desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final EventFilter entity) {
                statement.bindLong(1, entity.getId());
                Columns.bindText(statement, 2, entity.getQuery());
                Columns.bindText(statement, 3, entity.getSport());
                Columns.bindText(statement, 4, entity.getDate());
                Columns.bindText(statement, 5, entity.getDateFrom());
                Columns.bindText(statement, 6, entity.getCountry());
                Columns.bindText(statement, 7, entity.getDistance());
                Columns.bindText(statement, 8, entity.getState());
                Columns.bindText(statement, 9, entity.getRadius());
                Columns.bindText(statement, 10, entity.getSortBy());
                // The nullable Boolean keeps three states: null is stored as SQL NULL, true as 1
                // and false as 0, and getFilter reads them back the same way.
                final Boolean sortDesc = entity.getSortDesc();
                if (sortDesc == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, sortDesc ? 1 : 0);
                }
            }
        };
        this.__preparedStmtOfDeleteFilter = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM event_filter";
            }
        };
    }

    @Override
    public LiveData<EventFilter> getFilter() {
        // LIMIT 1 reads one row even if the table ever holds more.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event_filter LIMIT 1", 0);
        // Re-runs the query whenever event_filter changes while observed, so an insert or delete
        // updates the observers.
        return __db.getInvalidationTracker().createLiveData(new String[] { "event_filter" }, false, new Callable<EventFilter>() {
            @Override
            public EventFilter call() {
                final Cursor cursor = __db.query(statement);
                try {
                    // An empty table gives null.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // The index is looked up once because sort_desc is both null-checked and read.
                    final int sortDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_desc");
                    return new EventFilter(
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                            Columns.readText(cursor, "query"),
                            Columns.readText(cursor, "sport"),
                            Columns.readText(cursor, "date"),
                            Columns.readText(cursor, "date_from"),
                            Columns.readText(cursor, "country"),
                            Columns.readText(cursor, "distance"),
                            Columns.readText(cursor, "state"),
                            Columns.readText(cursor, "radius"),
                            Columns.readText(cursor, "sort_by"),
                            cursor.isNull(sortDescIndex) ? null : cursor.getInt(sortDescIndex) != 0);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object insertFilter(final EventFilter filter, final Continuation<? super Unit> continuation) {
        // true runs the block in Room's transaction context; a failure before
        // setTransactionSuccessful makes endTransaction roll the insert back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEventFilter.insert(filter);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteFilter(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquire hands out the shared compiled statement, or a new one if another caller
                // holds it.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteFilter.acquire();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The release comes after endTransaction, so the statement goes back to the
                    // shared slot whether or not the delete succeeded.
                    __preparedStmtOfDeleteFilter.release(statement);
                }
            }
        }, continuation);
    }
}
