/*
 * Room access to cached timetables: inserting replaces a row with the same key, and observing a
 * race id emits its cached row, or null.
 */
package app.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dao.TimetableCacheEntity

@Dao
interface TimetableCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimetable(timetableCacheEntity: TimetableCacheEntity)

    @Query("SELECT * FROM timetable_cache WHERE raceId = :raceId LIMIT 1")
    fun observeTimetable(raceId: Long): LiveData<TimetableCacheEntity?>
}
