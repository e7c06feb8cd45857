/*
 * Stored group of sponsors; Room generates the id when one is inserted with the default 0.
 */
package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sponsor_category")
data class SponsorCategory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String?,
    val items: List<Sponsor>,
    val description: String?,
)
