/*
 * Caches one shortcut list per event in list_shortcuts_cache, holding the whole list as JSON text
 * in the items column. Writes go through an insert-or-replace adapter inside a coroutine
 * transaction. Reads return LiveData that reruns the query whenever that table changes. Both
 * directions use the same Moshi List<ListShortcut> adapter, taken from the converter instance
 * registered on the database, so stored text must stay readable by that adapter.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.ListShortcutsCache;

public final class ListShortcutsCacheDao_Impl implements ListShortcutsCacheDao {
    public final RoomDatabase __db;
    /**
     * Binds eventId and the serialized items. OR REPLACE turns a key conflict into an overwrite
     * instead of an error.
     */
    public final EntityInsertionAdapter<ListShortcutsCache> __insertionAdapterOfListShortcutsCache;
    /**
     * Stays null until the synchronized getter first fills it, so code should call the getter
     * rather than read this field.
     */
    public TypeConverters __typeConverters;

    public ListShortcutsCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfListShortcutsCache = new EntityInsertionAdapter<ListShortcutsCache>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `list_shortcuts_cache` (`eventId`,`items`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ListShortcutsCache entity) {
                statement.bindLong(1, entity.getEventId());
                statement.bindString(2, __itemsAdapter().toJson(entity.getItems()));
            }
        };
    }

    /**
     * Looks up the converter once and caches it. It is synchronized because binding on the write
     * executor and LiveData reads on another thread can reach it at the same time.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    private JsonAdapter<List<ListShortcut>> __itemsAdapter() {
        // The parameterized type is what makes the items serialize as a JSON array of ListShortcut
        // objects; a plain List.class would lose the element type.
        return __typeConverters().json.adapter(Types.newParameterizedType(List.class, ListShortcut.class));
    }

    @Override
    public LiveData<List<ListShortcut>> getShortcuts(final long eventId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT items FROM list_shortcuts_cache WHERE eventId = ? LIMIT 1", 1);
        // eventId fills the only placeholder, and LIMIT 1 keeps the result to at most one row.
        statement.bindLong(1, eventId);
        // LiveData reruns call() whenever list_shortcuts_cache is invalidated while it is
        // observed.
        return __db.getInvalidationTracker().createLiveData(new String[] { "list_shortcuts_cache" }, false, new Callable<List<ListShortcut>>() {
            @Override
            public List<ListShortcut> call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    // A missing row or a NULL items column yields an empty list instead of null,
                    // so observers need no null check for an unknown event.
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        return Collections.emptyList();
                    }
                    return __itemsAdapter().fromJson(cursor.getString(0));
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound query is released only when the callable is finalized, because every
                // rerun of call() reuses it.
                statement.release();
            }
        });
    }

    @Override
    public Object insertShortcuts(final ListShortcutsCache cache, final Continuation<? super Unit> continuation) {
        // true runs the write in the transaction context. The continuation resumes after the
        // commit finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfListShortcutsCache.insert(cache);
                    // Without this mark, endTransaction rolls back and the row is discarded.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
