/*
 * Stores ContactInfo rows in the contact_info table and serves one back by id as LiveData. Writes
 * go through the insertion adapter built in the constructor, which binds the plain columns
 * directly and turns the address and social link list into JSON text. Reads parse those two
 * columns back with adapters for the same types. Both directions fetch the converters through
 * __typeConverters, so the database must have a TypeConverters instance registered before the
 * first row is bound or read.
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

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.ContactInfo;

public final class ContactInfoDao_Impl implements ContactInfoDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;
    public TypeConverters __typeConverters;

    public ContactInfoDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an insert that conflicts with an existing row overwrite it
                // instead of failing, so saving the same contact twice leaves one row.
                return "INSERT OR REPLACE INTO `contact_info` (`id`,`description`,`address`,`phone_number`,`email_address`,`website`,`social_links`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ContactInfo entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                // The address is stored as JSON text, and get parses it with an adapter for the
                // same class, so the two sides must stay in step.
                statement.bindString(3, __typeConverters().json.adapter(ContactInfo.Address.class).toJson(entity.getAddress()));
                Columns.bindText(statement, 4, entity.getPhoneNumber());
                Columns.bindText(statement, 5, entity.getEmail());
                Columns.bindText(statement, 6, entity.getWebsite());
                statement.bindString(7, __socialLinksAdapter().toJson(entity.getSocialLinks()));
            }
        };
    }

    /**
     * Lazy and synchronized, so threads that bind or read at the same moment do one lookup and
     * then share the cached instance.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    /**
     * The parameterized List type keeps the element class, so elements decode as SocialLink
     * objects and not as generic maps.
     */
    private JsonAdapter<List<ContactInfo.SocialLink>> __socialLinksAdapter() {
        return __typeConverters().json.adapter(Types.newParameterizedType(List.class, ContactInfo.SocialLink.class));
    }

    @Override
    public LiveData<ContactInfo> get(final long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_info WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // The callable reruns each time contact_info changes while the LiveData is observed, so
        // the bound statement must outlive each run and is released only in finalize.
        return __db.getInvalidationTracker().createLiveData(new String[] { "contact_info" }, false, new Callable<ContactInfo>() {
            @Override
            public ContactInfo call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    // A missing id gives null rather than an exception.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new ContactInfo(
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                            Columns.readText(cursor, "description"),
                            __typeConverters().json.adapter(ContactInfo.Address.class).fromJson(Columns.readText(cursor, "address")),
                            Columns.readText(cursor, "phone_number"),
                            Columns.readText(cursor, "email_address"),
                            Columns.readText(cursor, "website"),
                            __socialLinksAdapter().fromJson(Columns.readText(cursor, "social_links")));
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
    public Object insertContactInfo(final ContactInfo contactInfo, final Continuation<? super Unit> continuation) {
        // true runs the block in Room's transaction context; if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactInfo.insert(contactInfo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
