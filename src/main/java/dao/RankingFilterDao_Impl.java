package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.RankingFilter;

public final class RankingFilterDao_Impl implements RankingFilterDao {
    public final RoomDatabase __db;
    public TypeConverters __typeConverters;

    public RankingFilterDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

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
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<RankingFilter>() {
            @Override
            public RankingFilter call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    return cursor.moveToFirst() ? __entityCursorConverter_RankingFilter(cursor) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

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
