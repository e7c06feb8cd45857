/*
 * Stores one timetable list per race id as JSON text and exposes it as observable data.
 * insertTimetable runs the nested adapter inside a write transaction through Room's coroutine
 * helper, and the adapter serializes the list with the Moshi instance found on the shared
 * TypeConverters. observeTimetable builds live data that re-reads the row after each write Room
 * tracks on timetable_cache and turns the JSON back into TimetableItem objects. The converters are
 * looked up once through a synchronized lazy getter and kept on the dao for both paths.
 */
package app.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import converters.TypeConverters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dao.TimetableCacheEntity;
import nu.veldezo.event_core.data.model.TimetableItem;

/**
 * raceId is the lookup column and items holds the JSON. Reads give null for a race with no row and
 * a null list when items is NULL.
 */
public final class TimetableCacheDao_Impl implements TimetableCacheDao {
    public final RoomDatabase __db;
    public final TimetableCacheInsertionAdapter __insertionAdapterOfTimetableCacheEntity;
    /**
     * Filled on the first call to __getTypeConverters and reused afterwards.
     */
    public TypeConverters __typeConverters;
    
    public TimetableCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTimetableCacheEntity = new TimetableCacheInsertionAdapter(__db);
        new AtomicBoolean(false);
    }
    
    /**
     * Returns the cached converters and asks the database only while the field is still null.
     * Synchronizing on the dao keeps two threads from both doing the lookup and storing different
     * results.
     */
    public static TypeConverters __getTypeConverters(final TimetableCacheDao_Impl dao) {
        TypeConverters typeConverters;
        synchronized (dao) {
            if (dao.__typeConverters == null) {
                dao.__typeConverters = dao.__db.getTypeConverter(TypeConverters.class);
            }
            typeConverters = dao.__typeConverters;
        }
        return typeConverters;
    }
    
    @Override
    public Object insertTimetable(final TimetableCacheEntity timetableCacheEntity, final Continuation<? super Unit> continuation) {
        // The write runs on Room's transaction executor, and the returned object is the coroutine
        // result for the suspended caller.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                TimetableCacheDao_Impl.this.__db.beginTransaction();
                try {
                    // Runs inside the transaction, so a failed insert never reaches
                    // setTransactionSuccessful and endTransaction rolls it back.
                    TimetableCacheDao_Impl.this.__insertionAdapterOfTimetableCacheEntity.insert(timetableCacheEntity);
                    TimetableCacheDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    TimetableCacheDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public LiveData<TimetableCacheEntity> observeTimetable(final long raceId) {
        // The bound statement outlives this method, because every invalidation re-runs the same
        // callable against it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM timetable_cache WHERE raceId=? LIMIT 1", 1);
        statement.bindLong(1, raceId);
        // Only timetable_cache is observed, so writes to other tables never re-run this query.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "timetable_cache" }, false, new Callable<TimetableCacheEntity>() {
            @Override
            public TimetableCacheEntity call() throws Exception {
                final Cursor cursor = TimetableCacheDao_Impl.this.__db.query(statement);
                try {
                    final int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "raceId");
                    final int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                    TimetableCacheEntity timetableCacheEntity;
                    if (cursor.moveToFirst()) {
                        final long storedRaceId = cursor.getLong(raceIdIndex);
                        String itemsJson;
                        // A NULL in items leaves the list null instead of decoding anything.
                        if (cursor.isNull(itemsIndex)) {
                            itemsJson = null;
                        }
                        else {
                            itemsJson = cursor.getString(itemsIndex);
                        }
                        final TypeConverters typeConverters = TimetableCacheDao_Impl.__getTypeConverters(TimetableCacheDao_Impl.this);
                        Objects.requireNonNull(typeConverters);
                        final ParameterizedType type = Types.newParameterizedType(List.class, TimetableItem.class);
                        List<TimetableItem> items = null;
                        if (itemsJson != null) {
                            // Example: "[]" yields an empty list. Text that is not a JSON array of
                            // TimetableItem makes fromJson throw out of call(), and the finally
                            // block still closes the cursor.
                            items = (List<TimetableItem>) typeConverters.json.adapter(type).fromJson(itemsJson);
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
                statement.release();
            }
        });
    }
    
    // Binds a cache entity to the insert statement, serializing the items list as JSON.
    public final class TimetableCacheInsertionAdapter extends EntityInsertionAdapter {
        public TimetableCacheInsertionAdapter(final RoomDatabase database) {
            super(database);
        }
        
        @Override
        public final void bind(final SupportSQLiteStatement insertStatement, final Object entity) {
            final TimetableCacheEntity timetableCacheEntity = (TimetableCacheEntity) entity;
            // raceId goes to placeholder 1 and the JSON to placeholder 2, in the column order of
            // createQuery.
            insertStatement.bindLong(1, timetableCacheEntity.raceId);
            final TypeConverters typeConverters = TimetableCacheDao_Impl.__getTypeConverters(TimetableCacheDao_Impl.this);
            final List<TimetableItem> items = timetableCacheEntity.items;
            Objects.requireNonNull(typeConverters);
            final ParameterizedType type = Types.newParameterizedType(List.class, TimetableItem.class);
            final String itemsJson;
            if (items != null) {
                itemsJson = typeConverters.json.adapter(type).toJson(items);
            }
            else {
                itemsJson = typeConverters.json.adapter(type).toJson(Collections.emptyList());
            }
            // The column is NOT NULL, so a null list is written as an empty JSON array.
            if (itemsJson == null) {
                insertStatement.bindNull(2);
            }
            else {
                insertStatement.bindString(2, itemsJson);
            }
        }
        
        @Override
        public final String createQuery() {
            // OR REPLACE overwrites the existing row when the insert conflicts on a unique or
            // primary-key column, instead of failing.
            return "INSERT OR REPLACE INTO `timetable_cache` (`raceId`,`items`) VALUES (?,?)";
        }
    }
}
