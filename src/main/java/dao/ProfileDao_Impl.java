/*
 * Maps Profile objects to the profile table and back. The birth date goes through the shared date
 * converter, gender becomes its name, the private flag becomes 1 or 0, and event settings and
 * participant become JSON text. insert and clear each run a single statement in a coroutine
 * transaction, while replace wraps the interface's own clear-then-insert body in one database
 * transaction. get reads once, and observe returns LiveData that reruns the same cursor conversion
 * whenever the profile table changes.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.shared.data.model.Gender;
import shared.SharedTypeConverters;

public final class ProfileDao_Impl implements ProfileDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;
    /**
     * Shared DELETE statement reused by clear; each call acquires it and then releases it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;
    public TypeConverters __typeConverters;
    public SharedTypeConverters __sharedTypeConverters;

    public ProfileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
            @Override
            protected String createQuery() {
                // The placeholder order fixes the bind indexes below. Columns and getters do not
                // share names: pincode holds getValidationCode() and date_of_birth holds
                // birthDate. A rename must therefore touch this list, bind and the reader
                // together.
                return "INSERT OR REPLACE INTO `profile` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`country`,`pincode`,`gender`,`avatar_url`,`is_private`,`event_settings`,`participant`,`following_count`,`followers_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Profile entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.getFirstName());
                statement.bindString(3, entity.getLastName());
                // The date goes through the shared converter, and a null result is stored as NULL.
                bindNullable(statement, 4, __sharedTypeConverters().fromLocalDate(entity.birthDate));
                bindNullable(statement, 5, entity.getEmail());
                bindNullable(statement, 6, entity.country);
                bindNullable(statement, 7, entity.getValidationCode());
                bindNullable(statement, 8, entity.gender == null ? null : entity.gender.name());
                bindNullable(statement, 9, entity.getAvatarUrl());
                // Stored as 1 or 0 and read back with non-zero meaning true.
                statement.bindLong(10, entity.isPrivate() ? 1 : 0);
                bindNullable(statement, 11, entity.eventSettings == null ? null : __typeConverters().json.adapter(EventSettings.class).toJson(entity.eventSettings));
                // The participant is embedded as a JSON copy, not a reference to the participant
                // table, so later changes to that table do not show up here.
                bindNullable(statement, 12, entity.getParticipant() == null ? null : __typeConverters().json.adapter(Participant.class).toJson(entity.getParticipant()));
                // Counts are bound as long and read back with getInt.
                statement.bindLong(13, entity.getFollowingCount());
                statement.bindLong(14, entity.getFollowersCount());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM profile";
            }
        };
    }

    /**
     * Lazy lookup cached after the first call; synchronized for binding and reading on different
     * threads.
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
     * Maps null to bindNull for every nullable text column.
     */
    private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insert(final Profile profile, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // OR REPLACE overwrites only a row that conflicts on a key and leaves other
                    // rows in place, which is why replace clears the table first.
                    __insertionAdapterOfProfile.insert(profile);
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
                // Acquired outside the transaction and released in the outer finally, so the
                // shared statement is returned even when the delete throws.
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
    public Object replace(final Profile profile, final Continuation<? super Unit> continuation) {
        // withTransaction runs the interface's default replace body, so its clear and insert calls
        // join one transaction and either commit together or roll back together.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProfileDao.DefaultImpls.replace(ProfileDao_Impl.this, profile, __cont), continuation);
    }

    @Override
    public Object get(final Continuation<? super Profile> continuation) {
        // Used for a single read and released in the finally after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false skips opening a transaction, and the cancellation signal stops the query if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Profile>() {
            @Override
            public Profile call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // An empty table yields null.
                    return cursor.moveToFirst() ? __entityCursorConverter_Profile(cursor) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Profile> observe() {
        // Kept for the life of the LiveData and released in finalize, since each invalidation
        // reruns the query with it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"profile"}, false, new Callable<Profile>() {
            @Override
            public Profile call() throws IOException {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Emits null while the table is empty, for example between separate clear and
                    // insert calls made outside replace.
                    return cursor.moveToFirst() ? __entityCursorConverter_Profile(cursor) : null;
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
     * Resolves each column by name and rebuilds the Profile. A malformed JSON column throws
     * IOException, which get and observe pass on through their call() signatures.
     */
    private Profile __entityCursorConverter_Profile(final Cursor cursor) throws IOException {
        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
        final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
        final int dateOfBirthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
        final int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
        final int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int pincodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pincode");
        final int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
        final int isPrivateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_private");
        final int eventSettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_settings");
        final int participantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participant");
        final int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following_count");
        final int followersCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followers_count");
        // Arguments follow the constructor's order. Nullable text columns are checked with isNull
        // before reading, while a NULL birth date is passed to the converter as null.
        return new Profile(
                cursor.getLong(idIndex),
                cursor.getString(firstNameIndex),
                cursor.getString(lastNameIndex),
                __sharedTypeConverters().toLocalDate(cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex)),
                cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex),
                cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex),
                cursor.isNull(pincodeIndex) ? null : cursor.getString(pincodeIndex),
                cursor.isNull(genderIndex) ? null : Gender.valueOf(cursor.getString(genderIndex)),
                cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex),
                cursor.getInt(isPrivateIndex) != 0,
                cursor.isNull(eventSettingsIndex) ? null : __typeConverters().json.adapter(EventSettings.class).fromJson(cursor.getString(eventSettingsIndex)),
                cursor.isNull(participantIndex) ? null : __typeConverters().json.adapter(Participant.class).fromJson(cursor.getString(participantIndex)),
                cursor.getInt(followingCountIndex),
                cursor.getInt(followersCountIndex));
    }
}
