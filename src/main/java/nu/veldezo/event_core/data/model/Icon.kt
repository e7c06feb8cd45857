package nu.veldezo.event_core.data.model

import androidx.annotation.DrawableRes
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Json

/**
 * Icons the server names for markers, buttons and links. Unknown server values become null.
 */
enum class Icon(@DrawableRes val imageRes: Int) {
    /**
     * The Json names are the server strings; each maps to a bundled drawable.
     */
    @Json(name = "start") START(R.drawable.icon_start),
    @Json(name = "finish") FINISH(R.drawable.icon_finish),
    @Json(name = "general_social") GENERAL_SOCIAL(R.drawable.icon_general_social),
}
