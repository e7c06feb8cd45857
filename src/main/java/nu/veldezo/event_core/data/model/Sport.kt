/*
 * Each sport bundles its server key with the name string, icon and colour resources used to show
 * it. The colour resource stays private and is read only through getColor.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Json

/**
 * Sport of a race; [key] is the server value. Unknown server values become [UNKNOWN].
 */
enum class Sport(
    val key: String,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes private val colorRes: Int,
) {
    @Json(name = "running") RUNNING("running", R.string.sport_running, R.drawable.sport_running, R.color.sport_running),
    @Json(name = "cycling") CYCLING("cycling", R.string.sport_cycling, R.drawable.sport_cycling, R.color.sport_cycling),
    @Json(name = "swimming") SWIMMING("swimming", R.string.sport_swimming, R.drawable.sport_swimming, R.color.sport_swimming),
    @Json(name = "mellarel") MELLAREL("mellarel", R.string.sport_mellarel, R.drawable.sport_mellarel, R.color.sport_mellarel),
    @Json(name = "unknown") UNKNOWN("unknown", R.string.sport_unknown, R.drawable.sport_unknown, R.color.sport_unknown);

    /** Multi-sport races have per-sport stats. */
    val isMellaRel: Boolean get() = this == MELLAREL

    /**
     * Resolves the colour resource to a colour int through the given context.
     */
    fun getColor(context: Context): Int = ContextCompat.getColor(context, colorRes)
}
