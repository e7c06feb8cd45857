/*
 * Maps Ranking objects to and from the ranking table. insertAll binds every ranking in the list
 * into a five-column INSERT OR REPLACE inside one transaction, and observeRanking returns a
 * LiveData whose callable re-reads the row whenever the ranking table is invalidated. Status is
 * stored by enum name and filterable as the integer 1 or 0.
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

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.data.model.RankingStatus;

public final class RankingDao_Impl implements RankingDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Ranking> __insertionAdapterOfRanking;

    public RankingDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRanking = new EntityInsertionAdapter<Ranking>(__db) {
            @Override
            protected String createQuery() {
                // bind numbers its parameters in this column order, id at 1 through filterable at
                // 5.
                return "INSERT OR REPLACE INTO `ranking` (`id`,`name`,`race_id`,`status`,`filterable`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Ranking entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.getName());
                statement.bindLong(3, entity.getRaceId());
                statement.bindString(4, entity.getStatus().name());
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(5, entity.getFilterable() ? 1 : 0);
            }
        };
    }

    @Override
    public Object insertAll(final List<Ranking> rankings, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One transaction covers the whole list: if any insert throws, none of the list is
                // committed.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRanking.insert(rankings);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Ranking> observeRanking(final long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ranking WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // Re-runs on Room's query executor each time the ranking table is invalidated while
        // observed.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ranking"}, false, new Callable<Ranking>() {
            @Override
            public Ranking call() {
                // false and null: the cursor is not copied and no cancellation signal is attached.
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Indexes are resolved before moving to a row, so a missing column throws even
                    // when no ranking matches.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_id");
                    final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int filterableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filterable");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new Ranking(
                            cursor.getLong(idIndex),
                            cursor.getString(nameIndex),
                            cursor.getLong(raceIdIndex),
                            RankingStatus.valueOf(cursor.getString(statusIndex)),
                            cursor.getInt(filterableIndex) != 0);
                } finally {
                    cursor.close();
                }
            }

            // The bound statement serves every re-run, so it returns to the pool only when the
            // callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
