/*
 * A Room entity and Moshi model of a news article. Each renamed field carries the same snake_case
 * name in @ColumnInfo and @Json, so one class maps both the table and the JSON.
 */
package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * It is keyed by the server id; description lives under the name contents in both the table and
 * the JSON.
 */
@Entity(tableName = "article")
data class Article(
    @PrimaryKey val id: Long,
    val type: String,
    @ColumnInfo(name = "image_url") @Json(name = "image_url") val imageUrl: String?,
    val title: String,
    val subtitle: String,
    /** The article text (HTML). */
    @ColumnInfo(name = "contents") @Json(name = "contents") val description: String,
    @ColumnInfo(name = "btn_text") @Json(name = "btn_text") val btnText: String?,
    @ColumnInfo(name = "btn_url") @Json(name = "btn_url") val btnUrl: String?,
    @ColumnInfo(name = "published_from") @Json(name = "published_from") val publishedFrom: ZonedDateTime,
    val featured: Boolean,
    val sponsored: Boolean,
)
