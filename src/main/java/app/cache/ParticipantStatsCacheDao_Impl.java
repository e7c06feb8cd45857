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
import ld.ParticipantStatsCacheEntity;
import nu.veldezo.event_core.data.model.MellaRelStatsItem;

/**
 * Room data access for cached mellarel stats, one row per participantId with the stats list
 * stored as JSON.
 */
public final class ParticipantStatsCacheDao_Impl implements ParticipantStatsCacheDao {
    public final RoomDatabase __db;
    public final ParticipantStatsInsertionAdapter __insertionAdapterOfParticipantStatsCacheEntity;
    public TypeConverters __typeConverters;
    
    public ParticipantStatsCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfParticipantStatsCacheEntity = new ParticipantStatsInsertionAdapter(__db);
        new AtomicBoolean(false);
    }
    
    /**
     * Creates the converters on first use under the DAO's lock and reuses them afterwards.
     */
    public static TypeConverters __getTypeConverters(final ParticipantStatsCacheDao_Impl dao) {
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
    public Object insertStats(final ParticipantStatsCacheEntity participantStatsCacheEntity, final da.d_2<? super aa.m_2> continuation) {
        return ci.e_2.b(this.__db, new Callable<aa.m_2>() {
            @Override
            public aa.m_2 call() {
                // The insert runs in a transaction that is only marked successful after the row is
                // bound and written.
                ParticipantStatsCacheDao_Impl.this.__db.c();
                try {
                    ParticipantStatsCacheDao_Impl.this.__insertionAdapterOfParticipantStatsCacheEntity.g(participantStatsCacheEntity);
                    ParticipantStatsCacheDao_Impl.this.__db.q();
                    return aa.m_2.a;
                }
                finally {
                    // Always ends the transaction; if marking success was skipped by an exception,
                    // the write is rolled back.
                    ParticipantStatsCacheDao_Impl.this.__db.m();
                }
            }
        }, continuation);
    }
    
    @Override
    public LiveData<ParticipantStatsCacheEntity> observeStats(final long participantId) {
        final j1.k_2 statement = j1.k_2.e("SELECT * FROM participant_mellarel_stats WHERE participantId=? LIMIT 1", 1);
        statement.f0(1, participantId);
        return this.__db.e.c(new String[] { "participant_mellarel_stats" }, new Callable<ParticipantStatsCacheEntity>() {
            @Override
            public ParticipantStatsCacheEntity call() {
                final Cursor cursor = ParticipantStatsCacheDao_Impl.this.__db.p(statement);
                try {
                    final int participantIdIndex = l1.b_2.a(cursor, "participantId");
                    final int statsIndex = l1.b_2.a(cursor, "stats");
                    ParticipantStatsCacheEntity participantStatsCacheEntity;
                    if (cursor.moveToFirst()) {
                        final long storedParticipantId = cursor.getLong(participantIdIndex);
                        String statsJson;
                        // A NULL stats column maps to a null list, not an empty one.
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
                        final ParameterizedType type = o8.o_2.e(List.class, MellaRelStatsItem.class);
                        List<MellaRelStatsItem> stats = null;
                        if (statsJson != null) {
                            stats = (List<MellaRelStatsItem>) typeConverters.json.b(type).b(statsJson);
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
                statement.g();
            }
        });
    }
    
    // Binds a cache entity to the insert statement, serializing the stats list as JSON.
    public final class ParticipantStatsInsertionAdapter extends j1.g_2 {
        public ParticipantStatsInsertionAdapter(final RoomDatabase database) {
            super(database);
        }
        
        @Override
        public final void d(final n1.f_2 insertStatement, final Object entity) {
            final ParticipantStatsCacheEntity participantStatsCacheEntity = (ParticipantStatsCacheEntity) entity;
            insertStatement.f0(1, participantStatsCacheEntity.participantId);
            final TypeConverters typeConverters = ParticipantStatsCacheDao_Impl.__getTypeConverters(ParticipantStatsCacheDao_Impl.this);
            final List<MellaRelStatsItem> stats = participantStatsCacheEntity.stats;
            Objects.requireNonNull(typeConverters);
            final ParameterizedType type = o8.o_2.e(List.class, MellaRelStatsItem.class);
            final String statsJson;
            if (stats != null) {
                statsJson = typeConverters.json.b(type).f(stats);
            }
            else {
                statsJson = null;
            }
            // A null stats list is written as SQL NULL so reads return null rather than an empty
            // list.
            if (statsJson == null) {
                insertStatement.I(2);
            }
            else {
                insertStatement.v(2, statsJson);
            }
        }
        
        @Override
        public final String b() {
            // Writing stats for an existing participantId replaces the previous row entirely.
            return "INSERT OR REPLACE INTO `participant_mellarel_stats` (`participantId`,`stats`) VALUES (?,?)";
        }
    }
}
