/*
 * Stores a GPS tracking session as one row whose participant, race and last passing are JSON text
 * and whose service type is an enum name. The insertion adapter encodes those fields, and
 * __entityCursorConverter_GpsLiveTrackingSession decodes them for both getSession and
 * observeSession. The converters are fetched lazily and shared by both directions. The clear
 * statement is compiled once and reused, and each caller returns it after the delete.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.TypeConverters;
import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.GpsLiveTrackingSession;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import nu.veldezo.event_core.gps_tracking.LastGpsPassing;

public final class GpsLiveTrackingSessionDao_Impl implements GpsLiveTrackingSessionDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<GpsLiveTrackingSession> __insertionAdapterOfGpsLiveTrackingSession;
    public final SharedSQLiteStatement __preparedStmtOfClear;
    /**
     * Null until the first bind or read, then cached by __typeConverters.
     */
    public TypeConverters __typeConverters;

    public GpsLiveTrackingSessionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGpsLiveTrackingSession = new EntityInsertionAdapter<GpsLiveTrackingSession>(__db) {
            @Override
            protected String createQuery() {
                // Five placeholders in the order bind fills them; OR REPLACE lets save overwrite a
                // conflicting session row.
                return "INSERT OR REPLACE INTO `gps_live_tracking_session` (`id`,`participant`,`race`,`lastPassing`,`serviceType`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final GpsLiveTrackingSession entity) {
                // Fetched once per bind so the three JSON encodings share one lookup.
                final TypeConverters converters = __typeConverters();
                statement.bindLong(1, entity.getId());
                statement.bindString(2, converters.json.adapter(Participant.class).toJson(entity.getParticipant()));
                statement.bindString(3, converters.json.adapter(Race.class).toJson(entity.getRace()));
                statement.bindString(4, converters.json.adapter(LastGpsPassing.class).toJson(entity.getLastPassing()));
                // The enum is stored by name and restored with valueOf, so renaming a constant
                // makes stored rows unreadable.
                statement.bindString(5, entity.getServiceType().name());
            }
        };
        // A shared compiled DELETE, reused by every clear call through acquire and release.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM gps_live_tracking_session";
            }
        };
    }

    /**
     * Synchronized lazy lookup so concurrent first uses do a single getTypeConverter call.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    @Override
    public Object save(final GpsLiveTrackingSession session, final Continuation<? super Unit> continuation) {
        // true runs the write in Room's transaction context; a throw before
        // setTransactionSuccessful rolls it back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfGpsLiveTrackingSession.insert(session);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The outer try returns the statement to the shared slot even if beginning or
                // ending the transaction throws.
                final SupportSQLiteStatement statement = __preparedStmtOfClear.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClear.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getSession(final Continuation<? super GpsLiveTrackingSession> continuation) {
        // One-shot read with no placeholders; the statement is released in the finally block after
        // its single run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM gps_live_tracking_session LIMIT 1", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<GpsLiveTrackingSession>() {
            @Override
            public GpsLiveTrackingSession call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    return cursor.moveToFirst() ? __entityCursorConverter_GpsLiveTrackingSession(cursor) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<GpsLiveTrackingSession> observeSession() {
        // Kept alive across reruns and released only in the callable's finalize, because the
        // LiveData re-queries on each table change.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM gps_live_tracking_session LIMIT 1", 0);
        // The listed table makes observers see every save and clear while they are active.
        return __db.getInvalidationTracker().createLiveData(new String[] {"gps_live_tracking_session"}, false, new Callable<GpsLiveTrackingSession>() {
            @Override
            public GpsLiveTrackingSession call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    return cursor.moveToFirst() ? __entityCursorConverter_GpsLiveTrackingSession(cursor) : null;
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

    /**
     * Decodes the cursor's current row, so callers must have moved it to a row first. Each JSON
     * column goes through an adapter for its class, and a column missing from the result makes
     * getColumnIndexOrThrow throw.
     */
    private GpsLiveTrackingSession __entityCursorConverter_GpsLiveTrackingSession(final Cursor cursor) throws IOException {
        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int participantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participant");
        final int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
        final int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPassing");
        final int serviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
        // One converters lookup serves all three decodings.
        final TypeConverters converters = __typeConverters();
        return new GpsLiveTrackingSession(
                cursor.getLong(idIndex),
                converters.json.adapter(Participant.class).fromJson(cursor.getString(participantIndex)),
                converters.json.adapter(Race.class).fromJson(cursor.getString(raceIndex)),
                converters.json.adapter(LastGpsPassing.class).fromJson(cursor.getString(lastPassingIndex)),
                GpsTrackingService.Type.valueOf(cursor.getString(serviceTypeIndex)));
    }
}
