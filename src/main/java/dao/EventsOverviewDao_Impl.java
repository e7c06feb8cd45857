/*
 * Implements EventsOverviewDao, which declares no methods, so it only holds the given database.
 */
package dao;

import androidx.room.RoomDatabase;

public final class EventsOverviewDao_Impl implements EventsOverviewDao {
    public final RoomDatabase __db;

    public EventsOverviewDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
