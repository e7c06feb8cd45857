/*
 * Caches notifications per event id as JSON text, clears that cache, and exposes a cached row as
 * live data. Both writes run in a write transaction through Room's coroutine helper. Inserting
 * goes through the nested adapter, which encodes the list with the Moshi instance from the shared
 * TypeConverters, while deleting borrows the shared delete statement. observeNotifications re-runs
 * a bound query after every write to notifications_cache and decodes the JSON into Notification
 * objects. The converters come from one synchronized lazy getter cached on the dao.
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

import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import converters.TypeConverters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Notification;

public final class NotificationsCacheDao_Impl implements NotificationsCacheDao {
    public final RoomDatabase __db;
    /**
     * Shared compiled DELETE. acquire hands out the cached statement and release returns it, so
     * later deletes can reuse it.
     */
    public final NotificationCacheDeleteQuery __deleteQuery;
    public final NotificationCacheInsertionAdapter __insertionAdapterOfNotificationCacheEntity;
    public TypeConverters __typeConverters;
    
    public NotificationsCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationCacheEntity = new NotificationCacheInsertionAdapter(__db);
        this.__deleteQuery = new NotificationCacheDeleteQuery(__db);
    }
    
    /**
     * Looks up and caches the TypeConverters on first use; the lock on the dao keeps the adapter
     * thread and the live-data thread from racing on the first lookup.
     */
    public static TypeConverters __getTypeConverters(final NotificationsCacheDao_Impl dao) {
        TypeConverters typeConverters;
        synchronized (dao) {
            if (dao.__typeConverters == null) {
                dao.__typeConverters = dao.__db.getTypeConverter(TypeConverters.class);
            }
            typeConverters = dao.__typeConverters;
        }
        return typeConverters;
    }
    
    @Override
    public Object deleteNotifications(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released in finally after endTransaction, so
                // the statement goes back whether the delete succeeds or throws.
                final SupportSQLiteStatement statement = NotificationsCacheDao_Impl.this.__deleteQuery.acquire();
                NotificationsCacheDao_Impl.this.__db.beginTransaction();
                try {
                    // An exception here skips setTransactionSuccessful, so endTransaction rolls
                    // the delete back.
                    statement.executeUpdateDelete();
                    NotificationsCacheDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    NotificationsCacheDao_Impl.this.__db.endTransaction();
                    NotificationsCacheDao_Impl.this.__deleteQuery.release(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object insertNotifications(final NotificationCacheEntity notificationCacheEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NotificationsCacheDao_Impl.this.__db.beginTransaction();
                try {
                    NotificationsCacheDao_Impl.this.__insertionAdapterOfNotificationCacheEntity.insert(notificationCacheEntity);
                    NotificationsCacheDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    NotificationsCacheDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public LiveData<NotificationCacheEntity> observeNotifications(final long eventId) {
        // Bound once. The live data re-runs this same statement each time Room invalidates
        // notifications_cache, and it emits null while no row has the given eventId.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notifications_cache WHERE eventId=? LIMIT 1", 1);
        statement.bindLong(1, eventId);
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "notifications_cache" }, false, new Callable<NotificationCacheEntity>() {
            @Override
            public NotificationCacheEntity call() throws Exception {
                final Cursor cursor = NotificationsCacheDao_Impl.this.__db.query(statement);
                try {
                    // Columns are looked up by name, so a missing column throws
                    // IllegalArgumentException instead of reading the wrong field.
                    final int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    final int notificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifications");
                    NotificationCacheEntity notificationCacheEntity;
                    if (cursor.moveToFirst()) {
                        final long storedEventId = cursor.getLong(eventIdIndex);
                        String notificationsJson;
                        // A NULL column gives a null list without calling the decoder.
                        if (cursor.isNull(notificationsIndex)) {
                            notificationsJson = null;
                        }
                        else {
                            notificationsJson = cursor.getString(notificationsIndex);
                        }
                        final TypeConverters typeConverters = NotificationsCacheDao_Impl.__getTypeConverters(NotificationsCacheDao_Impl.this);
                        Objects.requireNonNull(typeConverters);
                        final ParameterizedType type = Types.newParameterizedType(List.class, Notification.class);
                        List<Notification> notifications = null;
                        if (notificationsJson != null) {
                            // Example: stored "[]" becomes an empty list, while malformed text
                            // makes fromJson throw.
                            notifications = (List<Notification>) typeConverters.json.adapter(type).fromJson(notificationsJson);
                        }
                        notificationCacheEntity = new NotificationCacheEntity(storedEventId, notifications);
                    }
                    else {
                        notificationCacheEntity = null;
                    }
                    return notificationCacheEntity;
                }
                finally {
                    // Runs on every exit from call(), including decode failures, so each
                    // invalidation-driven re-run frees its cursor.
                    cursor.close();
                }
            }
            
            // Releases the query once the live data's callable is collected.
            @Override
            public final void finalize() {
                statement.release();
            }
        });
    }
    
    // Binds a cache entity to the insert statement, serializing the notifications list as JSON.
    public final class NotificationCacheInsertionAdapter extends EntityInsertionAdapter {
        public NotificationCacheInsertionAdapter(final RoomDatabase database) {
            super(database);
        }
        
        @Override
        public final void bind(final SupportSQLiteStatement insertStatement, final Object entity) {
            final NotificationCacheEntity notificationCacheEntity = (NotificationCacheEntity) entity;
            // eventId fills placeholder 1 and the JSON fills placeholder 2, matching the column
            // list in createQuery.
            insertStatement.bindLong(1, notificationCacheEntity.eventId);
            final TypeConverters typeConverters = NotificationsCacheDao_Impl.__getTypeConverters(NotificationsCacheDao_Impl.this);
            final List<Notification> notifications = notificationCacheEntity.notifications;
            Objects.requireNonNull(typeConverters);
            final ParameterizedType type = Types.newParameterizedType(List.class, Notification.class);
            final String notificationsJson;
            if (notifications != null) {
                // Encodes with the same List<Notification> adapter that observeNotifications
                // decodes with.
                notificationsJson = typeConverters.json.adapter(type).toJson(notifications);
            }
            else {
                notificationsJson = typeConverters.json.adapter(type).toJson(Collections.emptyList());
            }
            // The column is NOT NULL, so a null list is stored as an empty JSON array.
            if (notificationsJson == null) {
                insertStatement.bindNull(2);
            }
            else {
                insertStatement.bindString(2, notificationsJson);
            }
        }
        
        @Override
        public final String createQuery() {
            // OR REPLACE replaces the existing row when the insert conflicts on a unique or
            // primary-key column, so a repeated insert overwrites rather than fails.
            return "INSERT OR REPLACE INTO `notifications_cache` (`eventId`,`notifications`) VALUES (?,?)";
        }
    }
}
