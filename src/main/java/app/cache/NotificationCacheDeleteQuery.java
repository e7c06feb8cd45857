package app.cache;

import androidx.room.RoomDatabase;

/**
 * Reusable statement that deletes all rows of notifications_cache regardless of event.
 */
public final class NotificationCacheDeleteQuery extends j1.m_2
{
    public NotificationCacheDeleteQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public final String b() {
        return "DELETE FROM notifications_cache";
    }
}
