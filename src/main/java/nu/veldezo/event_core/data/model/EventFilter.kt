package nu.veldezo.event_core.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The event search filter; one stored row (id 0).
 */
@Parcelize
@Entity(tableName = "event_filter")
data class EventFilter(
    @PrimaryKey val id: Long = 0,
    val query: String? = null,
    val sport: String? = null,
    val date: String? = null,
    @ColumnInfo(name = "date_from") @Json(name = "date_from") val dateFrom: String? = null,
    val country: String? = null,
    val distance: String? = null,
    val state: String? = null,
    val radius: String? = null,
    @ColumnInfo(name = "sort_by") @Json(name = "sort_by") val sortBy: String? = null,
    @ColumnInfo(name = "sort_desc") @Json(name = "sort_desc") val sortDesc: Boolean? = null,
) : Parcelable
