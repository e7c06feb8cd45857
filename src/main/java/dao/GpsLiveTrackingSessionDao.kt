/*
 * Tracking session access: save replaces a conflicting row, clear deletes every row, and the first
 * row is either fetched once by suspending or observed as LiveData, with null when the table is
 * empty.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.GpsLiveTrackingSession

@Dao
interface GpsLiveTrackingSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(session: GpsLiveTrackingSession)

    @Query("DELETE FROM gps_live_tracking_session")
    suspend fun clear()

    @Query("SELECT * FROM gps_live_tracking_session LIMIT 1")
    suspend fun getSession(): GpsLiveTrackingSession?

    @Query("SELECT * FROM gps_live_tracking_session LIMIT 1")
    fun observeSession(): LiveData<GpsLiveTrackingSession?>
}
