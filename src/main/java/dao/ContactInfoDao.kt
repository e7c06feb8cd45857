/*
 * Room access to contact info: a LiveData of one entry by id, which holds null while the entry is
 * absent, and a suspend insert that replaces a conflicting row.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.ContactInfo

@Dao
interface ContactInfoDao {
    @Query("SELECT * FROM contact_info WHERE id = :id LIMIT 1")
    fun get(id: Long): LiveData<ContactInfo?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactInfo(contactInfo: ContactInfo)
}
