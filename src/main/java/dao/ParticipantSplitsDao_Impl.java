/*
 * Stores each participant's splits as one row whose splits column holds a JSON array of
 * SportSplits. Inserts bind the id and the serialized list through an insert-or-replace adapter
 * inside a coroutine transaction. observe returns LiveData that reads the row back and rebuilds
 * ParticipantSplits whenever participant_splits changes. Writes and reads build the same Moshi
 * List<SportSplits> type, so their formats match.
 */
package dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.ParticipantSplits;
import nu.veldezo.event_core.data.model.SportSplits;

public final class ParticipantSplitsDao_Impl implements ParticipantSplitsDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ParticipantSplits> __insertionAdapterOfParticipantSplits;
    /**
     * Filled lazily by the synchronized getter; read it through that getter.
     */
    public TypeConverters __typeConverters;

    public ParticipantSplitsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfParticipantSplits = new EntityInsertionAdapter<ParticipantSplits>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `participant_splits` (`participantId`,`splits`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ParticipantSplits entity) {
                statement.bindLong(1, entity.getParticipantId());
                // A new parameterized type and adapter are built on each bind. The reader in
                // observe must use the same List<SportSplits> type for the text to parse back.
                statement.bindString(2, __typeConverters().json.adapter(Types.newParameterizedType(List.class, SportSplits.class)).toJson(entity.getSplits()));
            }
        };
    }

    /**
     * Caches the converter after the first lookup; synchronized so concurrent binding and reading
     * share one instance.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    @Override
    public Object insert(final ParticipantSplits splits, final Continuation<? super Unit> continuation) {
        // Runs in the transaction context. A failure before setTransactionSuccessful rolls the row
        // back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfParticipantSplits.insert(splits);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<ParticipantSplits> observe(final long participantId) {
        // participantId fills the only placeholder, and LIMIT 1 returns at most one row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM participant_splits WHERE participantId = ? LIMIT 1", 1);
        statement.bindLong(1, participantId);
        // Reruns call() on every change to participant_splits while the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[] { "participant_splits" }, false, new Callable<ParticipantSplits>() {
            @Override
            public ParticipantSplits call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    // Column indexes are resolved before the cursor moves, so a column that is not
                    // there throws even when no row matches.
                    final int participantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
                    final int splitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splits");
                    // A participant with no row emits null.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // The splits column is read without a NULL check, relying on the writer always
                    // storing JSON text.
                    final List<SportSplits> splits = __typeConverters().json.<List<SportSplits>>adapter(Types.newParameterizedType(List.class, SportSplits.class)).fromJson(cursor.getString(splitsIndex));
                    return new ParticipantSplits(cursor.getLong(participantIdIndex), splits);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only in finalize, because each rerun reuses this bound statement.
                statement.release();
            }
        });
    }
}
