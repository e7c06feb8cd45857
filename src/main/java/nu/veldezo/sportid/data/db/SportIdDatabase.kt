package nu.veldezo.sportid.data.db

import androidx.room.RoomDatabase
import dao.UserDao

/**
 * The account database (table `user`); Room builds [SportIdDatabase_Impl].
 */
abstract class SportIdDatabase : RoomDatabase() {
    /**
     * Room supplies the implementation; callers get the DAO from the built database.
     */
    abstract fun userDao(): UserDao
}
