/*
 * Stores and watches timeline rows through Room. The pagination, header, shortcuts and updates
 * fields are written to and read from JSON text columns with the database's registered
 * TypeConverters. insert runs the shared insertion adapter inside a transaction on Room's
 * coroutine executor. observe gives Room's invalidation tracker a query callable that reruns
 * whenever the timeline table changes. Both paths get the converters through one lazy synchronized
 * getter and use the same three Moshi list types, so each column is read back with the element
 * type it was written with.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Timeline;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.shared.data.model.Pagination;

public final class TimelineDao_Impl implements TimelineDao {
    /**
     * Moshi needs the full List-of-element type to choose the element adapter. Building these once
     * lets bind and observe share them.
     */
    private static final Type HEADER_TYPE = Types.newParameterizedType(List.class, TimelineHeaderComponent.class);
    private static final Type SHORTCUTS_TYPE = Types.newParameterizedType(List.class, ListShortcut.class);
    private static final Type UPDATES_TYPE = Types.newParameterizedType(List.class, ListUpdate.class);

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Timeline> __insertionAdapterOfTimeline;
    /**
     * Filled on first use by __typeConverters(), not in the constructor.
     */
    public TypeConverters __typeConverters;

    public TimelineDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTimeline = new EntityInsertionAdapter<Timeline>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE matches the REPLACE conflict strategy: a row that clashes on a unique
                // key is removed and this one is written in its place. Placeholders 1 to 5 follow
                // this column list, and bind must keep the same order.
                return "INSERT OR REPLACE INTO `timeline` (`id`,`pagination`,`header`,`shortcuts`,`updates`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Timeline entity) {
                statement.bindLong(1, entity.getId());
                // Only pagination may be stored as SQL NULL. observe turns a NULL column back into
                // a null Pagination without calling Moshi.
                if (entity.getPagination() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, __typeConverters().json.adapter(Pagination.class).toJson(entity.getPagination()));
                }
                // The three list columns are always bound as JSON strings, never as SQL NULL.
                statement.bindString(3, __typeConverters().json.adapter(HEADER_TYPE).toJson(entity.getHeaderComponents()));
                statement.bindString(4, __typeConverters().json.adapter(SHORTCUTS_TYPE).toJson(entity.getShortcuts()));
                statement.bindString(5, __typeConverters().json.adapter(UPDATES_TYPE).toJson(entity.getUpdates()));
            }
        };
    }

    /**
     * synchronized, so concurrent first calls from the insert executor and the LiveData query
     * thread look up and store the converter instance only once.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    @Override
    public Object insert(final Timeline timeline, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If the adapter throws, endTransaction runs without setTransactionSuccessful and
                // SQLite rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTimeline.insert(timeline);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Timeline> observe(final long id) {
        // The pooled statement is bound once with id and reused by every rerun of the callable
        // below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM timeline WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // false means the callable is not wrapped in a transaction. Room reruns it while the
        // LiveData is active and the timeline table is invalidated, for example after insert.
        return __db.getInvalidationTracker().createLiveData(new String[] {"timeline"}, false, new Callable<Timeline>() {
            @Override
            public Timeline call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int paginationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pagination");
                    final int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                    final int shortcutsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortcuts");
                    final int updatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updates");
                    // A missing row for this id yields null, which is why the interface declares
                    // Timeline?.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    final TypeConverters converters = __typeConverters();
                    // Arguments follow the constructor order id, pagination, header, shortcuts,
                    // updates. Malformed JSON makes fromJson throw IOException out of call.
                    return new Timeline(
                            cursor.getLong(idIndex),
                            cursor.isNull(paginationIndex) ? null : converters.json.adapter(Pagination.class).fromJson(cursor.getString(paginationIndex)),
                            converters.json.<List<TimelineHeaderComponent>>adapter(HEADER_TYPE).fromJson(cursor.getString(headerIndex)),
                            converters.json.<List<ListShortcut>>adapter(SHORTCUTS_TYPE).fromJson(cursor.getString(shortcutsIndex)),
                            converters.json.<List<ListUpdate>>adapter(UPDATES_TYPE).fromJson(cursor.getString(updatesIndex)));
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the acquired statement to Room's query pool once the callable is garbage
                // collected.
                statement.release();
            }
        });
    }
}
