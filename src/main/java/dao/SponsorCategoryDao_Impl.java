/*
 * Implements SponsorCategoryDao, keeping only the Room database passed to its constructor.
 */
package dao;

import androidx.room.RoomDatabase;

public final class SponsorCategoryDao_Impl implements SponsorCategoryDao {
    public final RoomDatabase __db;

    public SponsorCategoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
