package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A shortcut's detail page. The server nests these values in "fields"; ShortcutConverter lifts
 * them to the top.
 */
@Entity(tableName = "shortcuts")
data class Shortcut(
    @PrimaryKey val id: Long,
    val name: String,
    val subtitle: String,
    val description: String?,
    @ColumnInfo(name = "btn_url") @Json(name = "btn_url") val btnUrl: String?,
    @ColumnInfo(name = "btn_text") @Json(name = "btn_text") val btnText: String?,
)
