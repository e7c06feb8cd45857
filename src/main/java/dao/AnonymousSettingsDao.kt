/*
 * Room query for the anonymous settings stored for one event.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import nu.veldezo.event_core.data.model.AnonymousSettings

@Dao
interface AnonymousSettingsDao {
    /**
     * LIMIT 1 returns at most one row; the LiveData holds null while no row exists.
     */
    @Query("SELECT * FROM anonymous_settings WHERE eventId = :eventId LIMIT 1")
    fun load(eventId: Long): LiveData<AnonymousSettings?>
}
