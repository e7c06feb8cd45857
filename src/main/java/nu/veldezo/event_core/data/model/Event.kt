/*
 * A Room entity and Moshi model of one event, which is also nested in EventsOverviewCategory and
 * FavouriteEventsCache lists. Renamed fields carry matching @ColumnInfo and @Json names, so one
 * snake_case key serves both the table and the JSON.
 */
package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.time.ZonedDateTime
import nu.veldezo.event_core.global.Feature

/**
 * It is keyed by the server id. No field has a default, so every construction, from the database,
 * from JSON or in code, must supply all of them. The sports field is stored and read under
 * all_sports.
 */
@Entity(tableName = "event")
data class Event(
    @PrimaryKey val id: Long,
    val name: String,
    @ColumnInfo(name = "image_url") @Json(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "logo_url") @Json(name = "logo_url") val logoUrl: String?,
    @ColumnInfo(name = "timeline_welcome_image_url") @Json(name = "timeline_welcome_image_url") val timelineWelcomeImageUrl: String?,
    @ColumnInfo(name = "timeline_welcome_title") @Json(name = "timeline_welcome_title") val timelineWelcomeTitle: String?,
    @ColumnInfo(name = "timeline_welcome_text") @Json(name = "timeline_welcome_text") val timelineWelcomeText: String?,
    @ColumnInfo(name = "tracking_image_url") @Json(name = "tracking_image_url") val trackingImageUrl: String?,
    @ColumnInfo(name = "live_tracking_title") @Json(name = "live_tracking_title") val liveTrackingTitle: String?,
    @ColumnInfo(name = "live_tracking_text") @Json(name = "live_tracking_text") val liveTrackingText: String?,
    @ColumnInfo(name = "date_from") @Json(name = "date_from") val dateFrom: ZonedDateTime?,
    @ColumnInfo(name = "color_primary") @Json(name = "color_primary") val colorPrimary: String?,
    @ColumnInfo(name = "color_secondary") @Json(name = "color_secondary") val colorSecondary: String?,
    val city: String,
    val country: String,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    @ColumnInfo(name = "all_sports") @Json(name = "all_sports") val sports: List<Sport>,
    val state: String,
    @ColumnInfo(name = "register_url") @Json(name = "register_url") val registerUrl: String?,
    val website: String?,
    @ColumnInfo(name = "active_runner_count") @Json(name = "active_runner_count") val activeRunnerCount: Int?,
    val application: String?,
    @ColumnInfo(name = "is_favorite") @Json(name = "is_favorite") val isFavorite: Boolean,
    @ColumnInfo(name = "privacy_policy_url") @Json(name = "privacy_policy_url") val privacyPolicyUrl: String?,
    @ColumnInfo(name = "terms_conditions_url") @Json(name = "terms_conditions_url") val termsConditionsUrl: String?,
    @ColumnInfo(name = "selfie_overlay_type") @Json(name = "selfie_overlay_type") val selfieOverlayType: DynamicOverlayType?,
    val features: List<Feature>,
)
