/*
 * Reusable Room statement that clears the whole notifications cache table, every event's row at
 * once; the dao acquires it before use and releases it afterwards.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationCacheDeleteQuery extends SharedSQLiteStatement
{
    public NotificationCacheDeleteQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM notifications_cache";
    }
}
