/*
 * Maps Participant objects to and from the participant table, column by column. Writes bind 22
 * columns through an insert-or-replace adapter. Times are flattened through the shared date
 * converter, enums become their names, booleans become 1 or 0, and nested objects become JSON text
 * through Moshi. The cursor converter reverses each mapping by column name. One-shot reads and
 * writes run as coroutines, while observe methods return LiveData that reruns the same conversion
 * whenever the participant table changes.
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

import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantEvent;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.shared.data.model.Gender;
import shared.SharedTypeConverters;

public final class ParticipantDao_Impl implements ParticipantDao {
    /**
     * Built once and reused for writing and reading positions. A map {"x"=1} is stored as the text
     * {"x":1} and parsed back into Map<String, Integer>.
     */
    private static final Type POSITIONS_TYPE = Types.newParameterizedType(Map.class, String.class, Integer.class);

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Participant> __insertionAdapterOfParticipant;
    /**
     * Holds the bulk UPDATE that clearFollowing reuses; each use must acquire it and then release
     * it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearFollowing;
    /**
     * Both converter fields stay null until the synchronized getters fill them, so code should go
     * through the getters.
     */
    public TypeConverters __typeConverters;
    public SharedTypeConverters __sharedTypeConverters;

    public ParticipantDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfParticipant = new EntityInsertionAdapter<Participant>(__db) {
            @Override
            protected String createQuery() {
                // The placeholder order fixes the bind indexes below. Adding a column means
                // updating this list, bind and the cursor converter together.
                return "INSERT OR REPLACE INTO `participant` (`id`,`first_name`,`last_name`,`chip_code`,`start_number`,`start`,`ranking_start`,`finish_time`,`race_id`,`race_distance`,`current_position`,`gender`,`state`,`positions`,`speed`,`is_following`,`is_linked_participant`,`profile`,`event`,`race`,`last_passing`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Participant entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.getFirstName());
                statement.bindString(3, entity.getLastName());
                bindNullable(statement, 4, entity.getChipCode());
                bindNullable(statement, 5, entity.getStartNumber());
                // If the converter yields null the column is stored as NULL, but the reader
                // rejects a null start. A participant therefore needs a start time to be read
                // back.
                final String start = __sharedTypeConverters().fromZonedDateTime(entity.getStartTime());
                if (start == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, start);
                }
                bindNullable(statement, 7, __sharedTypeConverters().fromZonedDateTime(entity.getRankingStart()));
                bindNullable(statement, 8, __sharedTypeConverters().fromZonedDateTime(entity.getFinishTime()));
                statement.bindLong(9, entity.getRaceId());
                statement.bindDouble(10, entity.getDistance());
                // currentPosition is a nullable Integer, so it is checked before being unboxed
                // into bindLong.
                if (entity.getCurrentPosition() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getCurrentPosition());
                }
                // Gender is stored by its constant name. Renaming a constant makes older rows fail
                // in Gender.valueOf on read.
                bindNullable(statement, 12, entity.getGender() == null ? null : entity.getGender().name());
                // State must be non-null, since its name() is bound directly. It is read back with
                // ParticipantState.valueOf, so renamed constants break old rows here too.
                statement.bindString(13, entity.getState().name());
                // Positions is always written as JSON text, and the reader parses this column
                // without a NULL check.
                statement.bindString(14, __typeConverters().json.adapter(POSITIONS_TYPE).toJson(entity.getPositions()));
                statement.bindDouble(15, entity.getSpeed());
                // Booleans are stored as 1 or 0 and read back with any non-zero value meaning
                // true.
                statement.bindLong(16, entity.isFollowing() ? 1 : 0);
                statement.bindLong(17, entity.isLinkedParticipant() ? 1 : 0);
                // Each nested object is serialized with its own Moshi adapter. A null object
                // becomes SQL NULL rather than JSON text.
                bindNullable(statement, 18, entity.profile == null ? null : __typeConverters().json.adapter(ParticipantProfile.class).toJson(entity.profile));
                bindNullable(statement, 19, entity.getEvent() == null ? null : __typeConverters().json.adapter(ParticipantEvent.class).toJson(entity.getEvent()));
                bindNullable(statement, 20, entity.race == null ? null : __typeConverters().json.adapter(Race.class).toJson(entity.race));
                bindNullable(statement, 21, entity.getLastPassing() == null ? null : __typeConverters().json.adapter(LastPassing.class).toJson(entity.getLastPassing()));
                // order is a nullable Integer, so it is checked before unboxing.
                if (entity.getOrder() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getOrder());
                }
            }
        };
        // A plain UPDATE with no arguments; the shared statement is compiled once and reused on
        // each call.
        this.__preparedStmtOfClearFollowing = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE participant SET is_following = 0";
            }
        };
    }

    /**
     * Cached after the first lookup. It is synchronized because binding and cursor reads can run
     * on different threads.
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

    /**
     * Used for every nullable text column, so the bind code needs no separate null branch for each
     * one.
     */
    private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insert(final Participant participant, final Continuation<? super Unit> continuation) {
        // true runs the write in the transaction context, and the inner begin/end pair commits
        // only after setTransactionSuccessful.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfParticipant.insert(participant);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<Participant> participants, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The whole list is written in one transaction: if any row throws, success is
                    // never marked and every row is rolled back.
                    __insertionAdapterOfParticipant.insert(participants);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearFollowing(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it goes back to the shared slot even when the update throws.
                final SupportSQLiteStatement statement = __preparedStmtOfClearFollowing.acquire();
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
                    __preparedStmtOfClearFollowing.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(final long id, final Continuation<? super Participant> continuation) {
        // This bound query serves one read only and is released in the finally below, after the
        // cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // Lets the query be cancelled along with the calling coroutine. The false flag means no
        // transaction is opened for the read.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Participant>() {
            @Override
            public Participant call() {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Returns null when no row has the id.
                    return cursor.moveToFirst() ? __entityCursorConverter_Participant(cursor) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Participant> observe(final long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // LiveData reruns call() whenever participant is invalidated while observed, emitting a
        // fresh object or null.
        return __db.getInvalidationTracker().createLiveData(new String[] {"participant"}, false, new Callable<Participant>() {
            @Override
            public Participant call() {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    return cursor.moveToFirst() ? __entityCursorConverter_Participant(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released in finalize rather than after each query, since every rerun reuses the
                // same bound statement.
                statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Participant>> observeFollowing() {
        // The query takes no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE is_following = 1 ORDER BY `order`", 0);
        return __observeList(statement);
    }

    @Override
    public LiveData<List<Participant>> observeFollowing(final long raceId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE is_following = 1 AND race_id = ? ORDER BY `order`", 1);
        // raceId fills the only placeholder; the shared helper then takes care of observing and
        // releasing.
        statement.bindLong(1, raceId);
        return __observeList(statement);
    }

    /**
     * Serves both observeFollowing overloads. It takes ownership of the bound statement and
     * releases it when the callable is finalized.
     */
    private LiveData<List<Participant>> __observeList(final RoomSQLiteQuery statement) {
        return __db.getInvalidationTracker().createLiveData(new String[] {"participant"}, false, new Callable<List<Participant>>() {
            @Override
            public List<Participant> call() {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // getCount sizes the list up front. moveToNext starts before the first row and
                    // visits each row, so an empty result gives an empty list, never null.
                    final List<Participant> result = new ArrayList<Participant>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(__entityCursorConverter_Participant(cursor));
                    }
                    return result;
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

    private Participant __entityCursorConverter_Participant(final Cursor cursor) {
        // Indexes are resolved by name, so the column order of SELECT * does not matter; a column
        // that is not there throws.
        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
        final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
        final int chipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chip_code");
        final int startNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_number");
        final int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
        final int rankingStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranking_start");
        final int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_time");
        final int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_id");
        final int raceDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_distance");
        final int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_position");
        final int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
        final int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
        final int isFollowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_following");
        final int isLinkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_linked_participant");
        final int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
        final int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
        final int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
        final int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_passing");
        final int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");

        // A NULL start is passed to the converter as null, and a null result is rejected because
        // Participant needs a start.
        final ZonedDateTime start = __sharedTypeConverters().toZonedDateTime(cursor.isNull(startIndex) ? null : cursor.getString(startIndex));
        if (start == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
        }
        // Unlike start, ranking start and finish time may remain null.
        final ZonedDateTime rankingStart = __sharedTypeConverters().toZonedDateTime(cursor.isNull(rankingStartIndex) ? null : cursor.getString(rankingStartIndex));
        final ZonedDateTime finishTime = __sharedTypeConverters().toZonedDateTime(cursor.isNull(finishTimeIndex) ? null : cursor.getString(finishTimeIndex));
        // Parsed without a NULL check, since the writer always stores positions as text.
        final Map<String, Integer> positions = __fromJson(POSITIONS_TYPE, cursor.getString(positionsIndex));
        // Arguments follow the constructor's order. The last three are always null, so those
        // fields are never restored from a row.
        return new Participant(
                cursor.getLong(idIndex),
                cursor.getString(firstNameIndex),
                cursor.getString(lastNameIndex),
                cursor.isNull(chipCodeIndex) ? null : cursor.getString(chipCodeIndex),
                cursor.isNull(startNumberIndex) ? null : cursor.getString(startNumberIndex),
                start,
                rankingStart,
                finishTime,
                cursor.getLong(raceIdIndex),
                cursor.getDouble(raceDistanceIndex),
                cursor.isNull(currentPositionIndex) ? null : cursor.getInt(currentPositionIndex),
                cursor.isNull(genderIndex) ? null : Gender.valueOf(cursor.getString(genderIndex)),
                ParticipantState.valueOf(cursor.getString(stateIndex)),
                positions,
                cursor.getDouble(speedIndex),
                cursor.getInt(isFollowingIndex) != 0,
                cursor.getInt(isLinkedIndex) != 0,
                cursor.isNull(profileIndex) ? null : __fromJson(ParticipantProfile.class, cursor.getString(profileIndex)),
                cursor.isNull(eventIndex) ? null : __fromJson(ParticipantEvent.class, cursor.getString(eventIndex)),
                cursor.isNull(raceIndex) ? null : __fromJson(Race.class, cursor.getString(raceIndex)),
                cursor.isNull(lastPassingIndex) ? null : __fromJson(LastPassing.class, cursor.getString(lastPassingIndex)),
                cursor.isNull(orderIndex) ? null : cursor.getInt(orderIndex),
                null,
                null,
                null);
    }

    /**
     * Shared by every JSON column. The result is cast to whatever type the call site expects, so
     * the Type passed in and the target must match.
     */
    private <T> T __fromJson(final Type type, final String json) {
        try {
            return __typeConverters().json.<T>adapter(type).fromJson(json);
        } catch (java.io.IOException e) {
            // The callables that reach this declare no checked exceptions, so malformed JSON is
            // rethrown as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
