/*
 * Writes User rows into the user table through Room, inside a transaction on Room's coroutine
 * executor. The insertion adapter maps each User field to one of nine placeholders. It converts
 * the birth date to a Long with the database's Converters instance, which is fetched lazily on the
 * first bind.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.sportid.data.model.User;

public final class UserDao_Impl implements UserDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    public Converters __converters;

    public UserDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                // Placeholders 1 to 9 follow this column list, and bind must use the same
                // positions.
                return "INSERT OR REPLACE INTO `user` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`country`,`gender`,`avatar`,`age`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final User entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getFirstName());
                statement.bindString(3, entity.getLastName());
                // A null Long from the converter is stored as SQL NULL instead of being unboxed.
                final Long dateOfBirth = __converters().fromDate(entity.getDateOfBirth());
                if (dateOfBirth == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dateOfBirth);
                }
                bindNullable(statement, 5, entity.getEmail());
                bindNullable(statement, 6, entity.getCountry());
                bindNullable(statement, 7, entity.getGender());
                statement.bindString(8, entity.getAvatar());
                // Age is boxed, so null is checked first; a present value is unboxed into the long
                // binding.
                if (entity.getAge() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getAge());
                }
            }
        };
    }

    /**
     * A synchronized check-and-set, so the converter is looked up from the database at most once
     * per DAO.
     */
    private synchronized Converters __converters() {
        if (__converters == null) {
            __converters = __db.getTypeConverter(Converters.class);
        }
        return __converters;
    }

    /**
     * Shared by the three optional text columns: null becomes SQL NULL, and anything else is bound
     * as text.
     */
    private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insertUser(final User user, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If the insert throws, endTransaction runs without setTransactionSuccessful and
                // the insert is rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUser.insert(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
