/*
 * Keeps a profile table that is read as a single row through LIMIT 1. replace clears the table
 * before inserting, so only the newest profile remains.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import nu.veldezo.event_core.data.model.Profile

@Dao
interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: Profile)

    @Query("DELETE FROM profile")
    suspend fun clear()

    /** Clears and inserts in one transaction, so observers never see the table empty. */
    @Transaction
    suspend fun replace(profile: Profile) {
        // Clearing first matters when the new profile has a different id: with old id 1 and new id
        // 2, insert alone would leave both rows, and LIMIT 1 could return either.
        clear()
        insert(profile)
    }

    @Query("SELECT * FROM profile LIMIT 1")
    suspend fun get(): Profile?

    @Query("SELECT * FROM profile LIMIT 1")
    fun observe(): LiveData<Profile?>
}
