/*
 * Implements FavouriteEventsCacheDao, which declares no methods, so it only holds the given
 * database.
 */
package dao;

import androidx.room.RoomDatabase;

public final class FavouriteEventsCacheDao_Impl implements FavouriteEventsCacheDao {
    public final RoomDatabase __db;

    public FavouriteEventsCacheDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
