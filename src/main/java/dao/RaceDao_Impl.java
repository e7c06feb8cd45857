/*
 * Maps Race objects to and from the race table through Room. A single insertion adapter built in
 * the constructor turns each Race into a thirteen-column INSERT OR REPLACE for both insertRaces
 * and replaceRaces, and __readRace reverses that mapping for both LiveData queries. Those queries
 * re-run whenever the invalidation tracker reports a write to race. Both converter objects come
 * from the database on first use and are then cached in fields.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import converters.TypeConverters;
import geojson.LineString;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.PassingTriggerType;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.TimingLoop;
import shared.SharedTypeConverters;

/**
 * Room data access for the `race` table; statistics, route and timing loops are stored as JSON.
 */
public final class RaceDao_Impl implements RaceDao {
    /**
     * Database that owns every statement, transaction and invalidation LiveData created here.
     */
    public final RoomDatabase __db;
    /**
     * Reuses one compiled insert statement, rebinding it for each race in a list.
     */
    public final EntityInsertionAdapter<Race> __insertionAdapterOfRace;
    /**
     * Used only by replaceRaces, to clear the table before reinserting.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public TypeConverters __typeConverters;
    public SharedTypeConverters __sharedTypeConverters;

    public RaceDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRace = new EntityInsertionAdapter<Race>(__db) {
            @Override
            protected String createQuery() {
                // Parameter indexes in bind follow this column order, from 1 for id to 13 for
                // average_speed, so adding or reordering a column means renumbering bind.
                return "INSERT OR REPLACE INTO `race` (`id`,`name`,`start`,`distance`,`state`,`sport`,`start_type`,`statistics`,`route`,`timelines`,`register_url`,`trigger_type`,`average_speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Race entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.getName());
                // getRaces sorts by this stored value, so the converter's text form decides race
                // order.
                statement.bindString(3, __sharedTypeConverters().fromZonedDateTime(entity.getStartTime()));
                statement.bindDouble(4, entity.getDistance());
                // Enums are stored by name, so renaming a constant makes valueOf in __readRace
                // throw for rows already stored under the old name.
                statement.bindString(5, entity.getRaceState().name());
                statement.bindString(6, entity.getSport().name());
                statement.bindString(7, entity.getStartType());
                statement.bindString(8, __typeConverters().json.adapter(RaceStats.class).toJson(entity.getRaceStats()));
                // A missing route is stored as SQL NULL rather than JSON text, and __readRace
                // checks isNull before parsing.
                if (entity.getRoute() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, __typeConverters().json.adapter(LineString.class).toJson(entity.getRoute()));
                }
                // Needs the parameterized List<TimingLoop> type so that reading back yields
                // TimingLoop elements.
                statement.bindString(10, __timingLoopsAdapter().toJson(entity.getTimingLoops()));
                if (entity.getRegisterUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRegisterUrl());
                }
                statement.bindString(12, entity.getTriggerType().name());
                statement.bindDouble(13, entity.getAverageSpeed());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM race";
            }
        };
    }

    /**
     * Lazily fetches the converter instance registered with the database and caches it;
     * synchronized so concurrent callers on Room's executors don't both assign the field.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    private synchronized SharedTypeConverters __sharedTypeConverters() {
        if (__sharedTypeConverters == null) {
            __sharedTypeConverters = __db.getTypeConverter(SharedTypeConverters.class);
        }
        return __sharedTypeConverters;
    }

    private JsonAdapter<List<TimingLoop>> __timingLoopsAdapter() {
        return __typeConverters().json.adapter(Types.newParameterizedType(List.class, TimingLoop.class));
    }

    /**
     * Maps the cursor's current row to a Race, resolving each column index by name, so a missing
     * column throws from getColumnIndexOrThrow. The route and register_url indexes are kept
     * because each is used twice, for the null check and the read. An unknown enum name or
     * malformed JSON throws, hence throws Exception.
     */
    private Race __readRace(final Cursor cursor) throws Exception {
        final int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route");
        final int registerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "register_url");
        return new Race(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                __sharedTypeConverters().toZonedDateTime(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "start"))),
                cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "distance")),
                RaceState.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "state"))),
                Sport.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sport"))),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "start_type")),
                __typeConverters().json.adapter(RaceStats.class).fromJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "statistics"))),
                cursor.isNull(routeIndex) ? null : __typeConverters().json.adapter(LineString.class).fromJson(cursor.getString(routeIndex)),
                __timingLoopsAdapter().fromJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "timelines"))),
                cursor.isNull(registerUrlIndex) ? null : cursor.getString(registerUrlIndex),
                PassingTriggerType.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "trigger_type"))),
                cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "average_speed")));
    }

    @Override
    public LiveData<List<Race>> getRaces() {
        // Pooled query with no arguments; it stays acquired for the LiveData's lifetime and is
        // only released in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM race ORDER BY start", 0);
        // The callable re-runs on Room's query executor whenever the race table is invalidated
        // while the LiveData is active; false means it does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] { "race" }, false, new Callable<List<Race>>() {
            @Override
            public List<Race> call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    final List<Race> races = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        races.add(__readRace(cursor));
                    }
                    return races;
                } finally {
                    cursor.close();
                }
            }

            // Each re-run reuses the statement, so it can only go back to the pool once the
            // callable itself is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<Race> getRace(final long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM race WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        return __db.getInvalidationTracker().createLiveData(new String[] { "race" }, false, new Callable<Race>() {
            @Override
            public Race call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    // No matching row yields null, so observers of an unknown id see null instead
                    // of an exception.
                    return cursor.moveToFirst() ? __readRace(cursor) : null;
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
    public Object insertRaces(final List<Race> races, final Continuation<? super Unit> continuation) {
        // true routes the work to Room's transaction executor; the call suspends until the inserts
        // finish.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful is reached only if every insert succeeds; if one
                // throws, endTransaction rolls the batch back so no partial list stays stored.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRace.insert(races);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceRaces(final List<Race> races, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released after endTransaction in finally, so
                // the shared statement returns to the pool even on failure.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The delete and the inserts commit together or not at all: with stored ids 1,
                    // 2 and 3, replacing with races 2 and 4 leaves exactly 2 and 4, whereas
                    // insertRaces would leave 1, 2, 3 and 4.
                    statement.executeUpdateDelete();
                    __insertionAdapterOfRace.insert(races);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }
}
