package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * The last timing point a participant passed.
 */
@Parcelize
data class LastPassing(
    @Json(name = "timeline")
    val timingPoint: String,
    @Json(name = "passing_time")
    val timestamp: ZonedDateTime,
) : Parcelable
