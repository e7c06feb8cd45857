/*
 * Caches one RankingPagedCollection per rankings_cache row as JSON text. insert writes the row in
 * a transaction, replacing a conflicting one, and getResults runs a single lookup on a coroutine,
 * returning null when nothing matches. Both directions go through __json, which fetches the
 * database's TypeConverters once and returns its Moshi.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.Moshi;

import converters.TypeConverters;
import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.RankingPagedCollection;
import nu.veldezo.event_core.data.model.RankingsCache;

/**
 * The required-converter map lists none for this DAO, so the JSON column goes through the Moshi of
 * the converters registered for the others.
 */
public final class RankingsCacheDao_Impl implements RankingsCacheDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RankingsCache> __insertionAdapterOfRankingsCache;
    /**
     * Null until __json first runs; only __json reads or assigns it.
     */
    public TypeConverters __typeConverters;

    public RankingsCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRankingsCache = new EntityInsertionAdapter<RankingsCache>(__db) {
            @Override
            protected String createQuery() {
                // bind fills eventId at 1, rankingId at 2 and the serialized collection at 3.
                return "INSERT OR REPLACE INTO `rankings_cache` (`eventId`,`rankingId`,`rankings`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final RankingsCache entity) {
                statement.bindLong(1, entity.getEventId());
                statement.bindLong(2, entity.getRankingId());
                statement.bindString(3, __json().adapter(RankingPagedCollection.class).toJson(entity.getCollection()));
            }
        };
    }

    /**
     * Synchronized so concurrent first calls look the converters up once; later calls return the
     * cached instance's Moshi.
     */
    private synchronized Moshi __json() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters.json;
    }

    @Override
    public Object insert(final RankingsCache cache, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If the insert throws, endTransaction rolls back and the previous cache row
                // stays.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRankingsCache.insert(cache);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getResults(final long rankingId, final long eventId, final Continuation<? super RankingsCache> continuation) {
        // Parameter order follows the WHERE clause, rankingId then eventId, the reverse of the
        // insert's column order: getResults(7, 3) matches rankingId 7 and eventId 3.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM rankings_cache WHERE rankingId = ? AND eventId = ? LIMIT 1", 2);
        statement.bindLong(1, rankingId);
        statement.bindLong(2, eventId);
        // Lets cancelling the calling coroutine cancel the query.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<RankingsCache>() {
            @Override
            public RankingsCache call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Indexes are resolved before the row check, so a missing column throws even
                    // for an absent cache entry.
                    final int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    final int rankingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankingId");
                    final int rankingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankings");
                    // Nothing cached for the pair yields null.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new RankingsCache(
                            cursor.getLong(eventIdIndex),
                            cursor.getLong(rankingIdIndex),
                            __json().adapter(RankingPagedCollection.class).fromJson(cursor.getString(rankingsIndex)));
                } finally {
                    cursor.close();
                    // The query is used once, so it is released as soon as the read ends.
                    statement.release();
                }
            }
        }, continuation);
    }
}
