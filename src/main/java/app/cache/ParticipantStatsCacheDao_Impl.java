/*
 * Writes and observes one cached stats row per key. insertStats passes an entity to the nested
 * insertion adapter inside a write transaction started through Room's coroutine helper. The
 * adapter encodes the list with the Moshi instance held by the shared TypeConverters. observeStats
 * returns live data whose callable re-runs a bound query whenever Room's invalidation tracker sees
 * a write to the table, and it decodes the JSON back into a list. Both paths get the converters
 * through one synchronized lazy getter that caches them on the dao.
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
import nu.veldezo.event_core.data.model.MellaRelStatsItem;
import dao.ParticipantStatsCacheEntity;

/**
 * Room data access for cached mellarel stats, one row per participantId with the stats list
 * stored as JSON.
 */
public final class ParticipantStatsCacheDao_Impl implements ParticipantStatsCacheDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert; it compiles the statement from
     * createQuery and calls bind for each entity.
     */
    public final ParticipantStatsInsertionAdapter __insertionAdapterOfParticipantStatsCacheEntity;
    public TypeConverters __typeConverters;
    
    public ParticipantStatsCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfParticipantStatsCacheEntity = new ParticipantStatsInsertionAdapter(__db);
        new AtomicBoolean(false);
    }
    
    /**
     * Fetches the TypeConverters registered with the database on first use and caches it on the
     * dao. Locking on the dao makes the null check and the assignment one step, because the insert
     * adapter and the live-data callable can call this from different threads and must share one
     * instance.
     */
    public static TypeConverters __getTypeConverters(final ParticipantStatsCacheDao_Impl dao) {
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
    public Object insertStats(final ParticipantStatsCacheEntity participantStatsCacheEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // beginTransaction comes before the try, so endTransaction pairs only with a
                // transaction that began. If insert throws, setTransactionSuccessful is skipped
                // and endTransaction rolls the write back.
                ParticipantStatsCacheDao_Impl.this.__db.beginTransaction();
                try {
                    ParticipantStatsCacheDao_Impl.this.__insertionAdapterOfParticipantStatsCacheEntity.insert(participantStatsCacheEntity);
                    ParticipantStatsCacheDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    ParticipantStatsCacheDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public LiveData<ParticipantStatsCacheEntity> observeStats(final long participantId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM participant_mellarel_stats WHERE participantId=? LIMIT 1", 1);
        statement.bindLong(1, participantId);
        // A write to participant_mellarel_stats for any participant invalidates this live data and
        // re-runs the query; the false flag runs it outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "participant_mellarel_stats" }, false, new Callable<ParticipantStatsCacheEntity>() {
            @Override
            public ParticipantStatsCacheEntity call() throws Exception {
                final Cursor cursor = ParticipantStatsCacheDao_Impl.this.__db.query(statement);
                try {
                    final int participantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
                    final int statsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stats");
                    ParticipantStatsCacheEntity participantStatsCacheEntity;
                    // LIMIT 1 leaves at most one row, so moveToFirst alone decides between found
                    // and empty.
                    if (cursor.moveToFirst()) {
                        final long storedParticipantId = cursor.getLong(participantIdIndex);
                        String statsJson;
                        // A SQL NULL bypasses the decoder and gives the entity a null list.
                        if (cursor.isNull(statsIndex)) {
                            statsJson = null;
                        }
                        else {
                            statsJson = cursor.getString(statsIndex);
                        }
                        final TypeConverters typeConverters = ParticipantStatsCacheDao_Impl.__getTypeConverters(ParticipantStatsCacheDao_Impl.this);
                        Objects.requireNonNull(typeConverters);
                        // Decodes elements as MellaRelStatsItem; changing the stored class
                        // breaks reading rows written earlier.
                        final ParameterizedType type = Types.newParameterizedType(List.class, MellaRelStatsItem.class);
                        List<MellaRelStatsItem> stats = null;
                        if (statsJson != null) {
                            // Example: stored text "[]" decodes to an empty list. Malformed text
                            // makes fromJson throw, and the exception leaves call() after the
                            // finally block has closed the cursor.
                            stats = (List<MellaRelStatsItem>) typeConverters.json.adapter(type).fromJson(statsJson);
                        }
                        participantStatsCacheEntity = new ParticipantStatsCacheEntity(storedParticipantId, stats);
                    }
                    else {
                        participantStatsCacheEntity = null;
                    }
                    return participantStatsCacheEntity;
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
    
    // Binds a cache entity to the insert statement, serializing the stats list as JSON.
    public final class ParticipantStatsInsertionAdapter extends EntityInsertionAdapter {
        public ParticipantStatsInsertionAdapter(final RoomDatabase database) {
            super(database);
        }
        
        @Override
        public final void bind(final SupportSQLiteStatement insertStatement, final Object entity) {
            final ParticipantStatsCacheEntity participantStatsCacheEntity = (ParticipantStatsCacheEntity) entity;
            insertStatement.bindLong(1, participantStatsCacheEntity.participantId);
            final TypeConverters typeConverters = ParticipantStatsCacheDao_Impl.__getTypeConverters(ParticipantStatsCacheDao_Impl.this);
            final List<MellaRelStatsItem> stats = participantStatsCacheEntity.stats;
            Objects.requireNonNull(typeConverters);
            final ParameterizedType type = Types.newParameterizedType(List.class, MellaRelStatsItem.class);
            final String statsJson;
            // Uses the same List<MellaRelStatsItem> adapter as observeStats, so anything written
            // here decodes back to the same element type.
            if (stats != null) {
                statsJson = typeConverters.json.adapter(type).toJson(stats);
            }
            else {
                statsJson = typeConverters.json.adapter(type).toJson(Collections.emptyList());
            }
            // The column is NOT NULL, so a null stats list is written as an empty JSON array.
            if (statsJson == null) {
                insertStatement.bindNull(2);
            }
            else {
                insertStatement.bindString(2, statsJson);
            }
        }
        
        @Override
        public final String createQuery() {
            // OR REPLACE turns a conflict on a unique or primary-key column into
            // delete-then-insert, so saving an entity whose key already exists overwrites that
            // row. The column order here fixes placeholders 1 and 2 used in bind.
            return "INSERT OR REPLACE INTO `participant_mellarel_stats` (`participantId`,`stats`) VALUES (?,?)";
        }
    }
}
