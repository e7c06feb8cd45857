/*
 * Maps RankingFilter objects to and from ranking_filter, with the parameters map held as JSON text
 * produced by the Moshi instance of the database's TypeConverters. insert writes one filter inside
 * a transaction; observeFilter and get run the same lookup and share
 * __entityCursorConverter_RankingFilter to build the result. observeFilter keeps its pooled query
 * for the LiveData's lifetime and re-runs on invalidation, while get runs once and releases the
 * query straight after.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.RankingFilter;

public final class RankingFilterDao_Impl implements RankingFilterDao {
    public final RoomDatabase __db;
    /**
     * Null until __typeConverters() first runs.
     */
    public TypeConverters __typeConverters;
    public final EntityInsertionAdapter<RankingFilter> __insertionAdapterOfRankingFilter;

    public RankingFilterDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRankingFilter = new EntityInsertionAdapter<RankingFilter>(__db) {
            @Override
            protected String createQuery() {
                // bind fills parameters 1 to 4 in this column order.
                return "INSERT OR REPLACE INTO `ranking_filter` (`rankingId`,`eventId`,`name`,`parameters`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final RankingFilter entity) {
                statement.bindLong(1, entity.getRankingId());
                statement.bindLong(2, entity.getEventId());
                statement.bindString(3, entity.getName());
                // The Map<String, String> type must match the one used when reading; a map such as
                // category to M40 is stored as the text {"category":"M40"}.
                statement.bindString(4, __typeConverters().json.adapter(
                        Types.newParameterizedType(Map.class, String.class, String.class)).toJson(entity.getParameters()));
            }
        };
    }

    /**
     * Lazily looks up and caches the converter registered with the database; synchronized so
     * concurrent first calls assign the field once.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    @Override
    public LiveData<RankingFilter> observeFilter(final long rankingId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1", 1);
        statement.bindLong(1, rankingId);
        // Re-runs whenever ranking_filter is invalidated while observed; no matching row yields
        // null.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ranking_filter"}, false, new Callable<RankingFilter>() {
            @Override
            public RankingFilter call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    return cursor.moveToFirst() ? __entityCursorConverter_RankingFilter(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            // The statement is reused by every re-run, so it goes back to the pool only when the
            // callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object get(final long rankingId, final Continuation<? super RankingFilter> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1", 1);
        statement.bindLong(1, rankingId);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false: a plain read, not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<RankingFilter>() {
            @Override
            public RankingFilter call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    return cursor.moveToFirst() ? __entityCursorConverter_RankingFilter(cursor) : null;
                } finally {
                    cursor.close();
                    // Released right after the single read, since this statement is not reused.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final RankingFilter filter, final Continuation<? super Unit> continuation) {
        // true sends the write to Room's transaction executor; if the insert throws,
        // endTransaction rolls it back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRankingFilter.insert(filter);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Builds a RankingFilter from the cursor's current row, so callers position the cursor with
     * moveToFirst first. Columns are found by name, so a missing one throws, and a parse failure
     * of the parameters JSON surfaces as IOException to both lookups.
     */
    private RankingFilter __entityCursorConverter_RankingFilter(final Cursor cursor) throws IOException {
        final int rankingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankingId");
        final int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
        final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int parametersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
        final Map<String, String> parameters = __typeConverters().json.<Map<String, String>>adapter(
                Types.newParameterizedType(Map.class, String.class, String.class)).fromJson(cursor.getString(parametersIndex));
        return new RankingFilter(
                cursor.getLong(rankingIdIndex),
                cursor.getLong(eventIdIndex),
                cursor.getString(nameIndex),
                parameters);
    }
}
