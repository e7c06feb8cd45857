package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.prefs.AppPrefs
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Json
import geojson.LineString
import java.text.DecimalFormat
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A race of the event. Plain race lists come without timelines and statistics, hence their
 * defaults. [distance] is in metres.
 */
@Parcelize
@Entity(tableName = "race")
data class Race(
    @PrimaryKey @JvmField val id: Long,
    val name: String,
    @ColumnInfo(name = "start") @Json(name = "start") val startTime: ZonedDateTime,
    val distance: Double,
    @ColumnInfo(name = "state") @Json(name = "state") val raceState: RaceState,
    val sport: Sport,
    @ColumnInfo(name = "start_type") @Json(name = "start_type") val startType: String,
    @ColumnInfo(name = "statistics") @Json(name = "statistics") val raceStats: RaceStats = RaceStats(),
    val route: LineString?,
    @ColumnInfo(name = "timelines") @Json(name = "timelines") val timingLoops: List<TimingLoop> = emptyList(),
    @ColumnInfo(name = "register_url") @Json(name = "register_url") val registerUrl: String?,
    @ColumnInfo(name = "trigger_type") @Json(name = "trigger_type") val triggerType: PassingTriggerType,
    @ColumnInfo(name = "average_speed") @Json(name = "average_speed") val averageSpeed: Double,
) : Parcelable {
    /** The route as map points, empty without a route. */
    fun routePoints(): List<LatLng> =
        route?.coordinates?.map { LatLng(it.latitude, it.longitude) } ?: emptyList()

    /** Time since the start; negative before the start. */
    fun durationSinceStart(): Duration = Duration.between(startTime, ZonedDateTime.now())

    /** The distance in the unit chosen in the settings, e.g. "21.1 km", or "21.1" without unit. */
    fun formatDistance(context: Context, withUnit: Boolean): String {
        // Read on each call, so a changed unit setting shows on the next format.
        val miles = AppPrefs.unitDistance == UnitDistance.MILES
        // 1609.344 metres per mile. "0.#" keeps at most one decimal and drops a trailing zero:
        // 21097.5 m gives "21.1" km or "13.1" miles, 10000 m gives "10" km. The decimal separator
        // follows the default locale, e.g. "21,1".
        val value = DecimalFormat("0.#").format(if (miles) distance / 1609.344 else distance / 1000)
        if (!withUnit) return value
        // The string resource is picked by the same miles flag as the value, so unit and number
        // always match.
        return context.getString(if (miles) R.string.race_distance_miles else R.string.race_distance_kilometers, value)
    }

    /** The local start date and time. */
    fun info(): String = startTime.withZoneSameInstant(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))
}
