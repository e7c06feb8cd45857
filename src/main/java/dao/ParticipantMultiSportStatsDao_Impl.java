/*
 * Holds only the database, since the interface it implements declares no queries.
 */
package dao;

import androidx.room.RoomDatabase;

public final class ParticipantMultiSportStatsDao_Impl implements ParticipantMultiSportStatsDao {
    public final RoomDatabase __db;

    public ParticipantMultiSportStatsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
