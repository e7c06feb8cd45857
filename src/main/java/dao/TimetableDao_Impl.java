/*
 * Implements a query-less DAO, keeping only the Room database it was given.
 */
package dao;

import androidx.room.RoomDatabase;

public final class TimetableDao_Impl implements TimetableDao {
    public final RoomDatabase __db;

    public TimetableDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
