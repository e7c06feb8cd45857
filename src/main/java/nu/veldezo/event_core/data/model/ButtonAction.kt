package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Json

/**
 * What a header button does.
 */
enum class ButtonAction {
    @Json(name = "selfie") SELFIE,
    @Json(name = "live_tracking") LIVE_TRACKING,
    @Json(name = "ranking") RANKING,
    @Json(name = "registration") REGISTRATION;

    /** The screen the button opens; null means its url is opened instead. */
    val directions: NavDirections?
        get() = when (this) {
            SELFIE -> ActionOnlyNavDirections(R.id.action_global_selfie)
            LIVE_TRACKING -> ActionOnlyNavDirections(R.id.action_global_tracking_map)
            RANKING -> ActionOnlyNavDirections(R.id.action_global_ranking_list)
            REGISTRATION -> null
        }
}
