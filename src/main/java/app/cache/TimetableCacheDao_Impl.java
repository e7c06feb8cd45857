package app.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import id.TypeConverters;
import ld.TimetableCacheEntity;
import nu.veldezo.event_core.data.model.TimetableItem;

/**
 * Room data access for the timetable cache, one row per raceId whose item list is stored as a JSON
 * string column.
 */
public final class TimetableCacheDao_Impl implements TimetableCacheDao {
    public final RoomDatabase __db;
    public final TimetableCacheInsertionAdapter __insertionAdapterOfTimetableCacheEntity;
    public TypeConverters __typeConverters;
    
    public TimetableCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTimetableCacheEntity = new TimetableCacheInsertionAdapter(__db);
        new AtomicBoolean(false);
    }
    
    /**
     * Creates the converters on first use and caches them on this DAO; locking on the DAO keeps
     * two threads from each creating one.
     */
    public static TypeConverters __getTypeConverters(final TimetableCacheDao_Impl dao) {
        TypeConverters typeConverters;
        synchronized (dao) {
            if (dao.__typeConverters == null) {
                dao.__typeConverters = dao.__db.j(TypeConverters.class);
            }
            typeConverters = dao.__typeConverters;
        }
        return typeConverters;
    }
    
    @Override
    public Object insertTimetable(final TimetableCacheEntity timetableCacheEntity, final da.d_2<? super aa.m_2> continuation) {
        return ci.e_2.b(this.__db, new Callable<aa.m_2>() {
            @Override
            public aa.m_2 call() {
                // The write happens inside a transaction; it is only marked successful after the
                // insert returns, so a serialization failure rolls it back.
                TimetableCacheDao_Impl.this.__db.c();
                try {
                    TimetableCacheDao_Impl.this.__insertionAdapterOfTimetableCacheEntity.g(timetableCacheEntity);
                    TimetableCacheDao_Impl.this.__db.q();
                    return aa.m_2.a;
                }
                finally {
                    // Always ends the transaction, committing only if it was marked successful
                    // above.
                    TimetableCacheDao_Impl.this.__db.m();
                }
            }
        }, continuation);
    }
    
    @Override
    public LiveData<TimetableCacheEntity> observeTimetable(final long raceId) {
        // LIMIT 1 matters only if raceId is not unique; with INSERT OR REPLACE keyed on it there
        // is at most one row.
        final j1.k_2 statement = j1.k_2.e("SELECT * FROM timetable_cache WHERE raceId=? LIMIT 1", 1);
        statement.f0(1, raceId);
        return this.__db.e.c(new String[] { "timetable_cache" }, new Callable<TimetableCacheEntity>() {
            @Override
            public TimetableCacheEntity call() {
                final Cursor cursor = TimetableCacheDao_Impl.this.__db.p(statement);
                try {
                    final int raceIdIndex = l1.b_2.a(cursor, "raceId");
                    final int itemsIndex = l1.b_2.a(cursor, "items");
                    TimetableCacheEntity timetableCacheEntity;
                    if (cursor.moveToFirst()) {
                        final long storedRaceId = cursor.getLong(raceIdIndex);
                        String itemsJson;
                        // A NULL items column comes back as a null list, not an empty one, so
                        // callers must handle both.
                        if (cursor.isNull(itemsIndex)) {
                            itemsJson = null;
                        }
                        else {
                            itemsJson = cursor.getString(itemsIndex);
                        }
                        final TypeConverters typeConverters = TimetableCacheDao_Impl.__getTypeConverters(TimetableCacheDao_Impl.this);
                        Objects.requireNonNull(typeConverters);
                        // Builds the List of TimetableItem type so the JSON adapter decodes
                        // elements as TimetableItem rather than generic maps.
                        final ParameterizedType type = o8.o_2.e(List.class, TimetableItem.class);
                        List<TimetableItem> items = null;
                        if (itemsJson != null) {
                            items = (List<TimetableItem>) typeConverters.json.b(type).b(itemsJson);
                        }
                        timetableCacheEntity = new TimetableCacheEntity(storedRaceId, items);
                    }
                    else {
                        timetableCacheEntity = null;
                    }
                    return timetableCacheEntity;
                }
                finally {
                    cursor.close();
                }
            }
            
            // Releases the query once the live data's callable is collected.
            @Override
            public final void finalize() {
                statement.g();
            }
        });
    }
    
    // Binds a cache entity to the insert statement, serializing the items list as JSON.
    public final class TimetableCacheInsertionAdapter extends j1.g_2 {
        public TimetableCacheInsertionAdapter(final RoomDatabase database) {
            super(database);
        }
        
        @Override
        public final void d(final n1.f_2 insertStatement, final Object entity) {
            final TimetableCacheEntity timetableCacheEntity = (TimetableCacheEntity) entity;
            insertStatement.f0(1, timetableCacheEntity.raceId);
            final TypeConverters typeConverters = TimetableCacheDao_Impl.__getTypeConverters(TimetableCacheDao_Impl.this);
            final List<TimetableItem> items = timetableCacheEntity.items;
            Objects.requireNonNull(typeConverters);
            final ParameterizedType type = o8.o_2.e(List.class, TimetableItem.class);
            final String itemsJson;
            if (items != null) {
                itemsJson = typeConverters.json.b(type).f(items);
            }
            else {
                itemsJson = null;
            }
            // A null list is written as SQL NULL, which the read side turns back into null.
            if (itemsJson == null) {
                insertStatement.I(2);
            }
            else {
                insertStatement.v(2, itemsJson);
            }
        }
        
        @Override
        public final String b() {
            // REPLACE overwrites any existing row with the same key, so inserting again for a race
            // replaces its whole cached list.
            return "INSERT OR REPLACE INTO `timetable_cache` (`raceId`,`items`) VALUES (?,?)";
        }
    }
}
