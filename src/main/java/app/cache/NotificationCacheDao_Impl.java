package app.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import id.TypeConverters;
import ld.NotificationCacheEntity;
import nu.veldezo.event_core.data.model.Notification;

/**
 * Room data access for the notifications cache, one row per eventId with the notifications list
 * stored as JSON.
 */
public final class NotificationCacheDao_Impl implements NotificationCacheDao {
    public final RoomDatabase __db;
    public final NotificationCacheDeleteQuery __deleteQuery;
    public final NotificationCacheInsertionAdapter __insertionAdapterOfNotificationCacheEntity;
    public TypeConverters __typeConverters;
    
    public NotificationCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationCacheEntity = new NotificationCacheInsertionAdapter(__db);
        this.__deleteQuery = new NotificationCacheDeleteQuery(__db);
    }
    
    /**
     * Creates the converters once per DAO under its lock so concurrent callers share one instance.
     */
    public static TypeConverters __getTypeConverters(final NotificationCacheDao_Impl dao) {
        TypeConverters typeConverters;
        synchronized (dao) {
            if (dao.__typeConverters == null) {
                dao.__typeConverters = dao.__db.j(TypeConverters.class);
            }
            typeConverters = dao.__typeConverters;
        }
        return typeConverters;
    }
    
    @Override
    public Object deleteNotifications(final da.d_2<? super aa.m_2> continuation) {
        // Clears every event's cached notifications, not just one event's.
        return ci.e_2.b(this.__db, new Callable<aa.m_2>() {
            @Override
            public aa.m_2 call() {
                // The shared delete statement is acquired before the transaction and released in
                // the finally block so it can be reused.
                final n1.f_2 statement = NotificationCacheDao_Impl.this.__deleteQuery.a();
                NotificationCacheDao_Impl.this.__db.c();
                try {
                    // Runs the delete; the transaction is only marked successful if this returns
                    // without throwing.
                    statement.B();
                    NotificationCacheDao_Impl.this.__db.q();
                    return aa.m_2.a;
                }
                finally {
                    NotificationCacheDao_Impl.this.__db.m();
                    // Releases the statement after the transaction ends, even when the delete
                    // fails.
                    NotificationCacheDao_Impl.this.__deleteQuery.c(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object insertNotifications(final NotificationCacheEntity notificationCacheEntity, final da.d_2<? super aa.m_2> continuation) {
        return ci.e_2.b(this.__db, new Callable<aa.m_2>() {
            @Override
            public aa.m_2 call() {
                // The insert is wrapped in a transaction so a failure while binding or serializing
                // leaves the table unchanged.
                NotificationCacheDao_Impl.this.__db.c();
                try {
                    NotificationCacheDao_Impl.this.__insertionAdapterOfNotificationCacheEntity.g(notificationCacheEntity);
                    NotificationCacheDao_Impl.this.__db.q();
                    return aa.m_2.a;
                }
                finally {
                    NotificationCacheDao_Impl.this.__db.m();
                }
            }
        }, continuation);
    }
    
    @Override
    public LiveData<NotificationCacheEntity> observeNotifications(final long eventId) {
        final j1.k_2 statement = j1.k_2.e("SELECT * FROM notifications_cache WHERE eventId=? LIMIT 1", 1);
        statement.f0(1, eventId);
        return this.__db.e.c(new String[] { "notifications_cache" }, new Callable<NotificationCacheEntity>() {
            @Override
            public NotificationCacheEntity call() {
                final Cursor cursor = NotificationCacheDao_Impl.this.__db.p(statement);
                try {
                    final int eventIdIndex = l1.b_2.a(cursor, "eventId");
                    final int notificationsIndex = l1.b_2.a(cursor, "notifications");
                    NotificationCacheEntity notificationCacheEntity;
                    if (cursor.moveToFirst()) {
                        final long storedEventId = cursor.getLong(eventIdIndex);
                        String notificationsJson;
                        // A NULL notifications column becomes a null list rather than an empty
                        // one.
                        if (cursor.isNull(notificationsIndex)) {
                            notificationsJson = null;
                        }
                        else {
                            notificationsJson = cursor.getString(notificationsIndex);
                        }
                        final TypeConverters typeConverters = NotificationCacheDao_Impl.__getTypeConverters(NotificationCacheDao_Impl.this);
                        Objects.requireNonNull(typeConverters);
                        // The element type must match Notification for the JSON adapter to decode
                        // the stored list back correctly.
                        final ParameterizedType type = o8.o_2.e(List.class, Notification.class);
                        List<Notification> notifications = null;
                        if (notificationsJson != null) {
                            notifications = (List<Notification>) typeConverters.json.b(type).b(notificationsJson);
                        }
                        notificationCacheEntity = new NotificationCacheEntity(storedEventId, notifications);
                    }
                    else {
                        notificationCacheEntity = null;
                    }
                    return notificationCacheEntity;
                }
                finally {
                    cursor.close();
                }
            }
            
            // Releases the query once the live data's callable is collected.
            @Override
            public final void finalize() {
                statement.g();
            }
        });
    }
    
    // Binds a cache entity to the insert statement, serializing the notifications list as JSON.
    public final class NotificationCacheInsertionAdapter extends j1.g_2 {
        public NotificationCacheInsertionAdapter(final RoomDatabase database) {
            super(database);
        }
        
        @Override
        public final void d(final n1.f_2 insertStatement, final Object entity) {
            final NotificationCacheEntity notificationCacheEntity = (NotificationCacheEntity) entity;
            insertStatement.f0(1, notificationCacheEntity.eventId);
            final TypeConverters typeConverters = NotificationCacheDao_Impl.__getTypeConverters(NotificationCacheDao_Impl.this);
            final List<Notification> notifications = notificationCacheEntity.notifications;
            Objects.requireNonNull(typeConverters);
            final ParameterizedType type = o8.o_2.e(List.class, Notification.class);
            final String notificationsJson;
            if (notifications != null) {
                notificationsJson = typeConverters.json.b(type).f(notifications);
            }
            else {
                notificationsJson = null;
            }
            // A null list is stored as SQL NULL so the reader can tell it apart from an empty JSON
            // array.
            if (notificationsJson == null) {
                insertStatement.I(2);
            }
            else {
                insertStatement.v(2, notificationsJson);
            }
        }
        
        @Override
        public final String b() {
            // Inserting for an eventId that already has a row replaces the whole row.
            return "INSERT OR REPLACE INTO `notifications_cache` (`eventId`,`notifications`) VALUES (?,?)";
        }
    }
}
