package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R
import directions.ShortcutDetailDirections

/**
 * A shortcut tile; [type] is "program", "contact", "selfie", "custom" (a Shortcut page) or "faq" (an
 * FAQ article, opened as a sheet by the tile's click handler).
 */
data class ListShortcut(
    val id: Long,
    val title: String,
    val type: String,
) {
    /** The sheet the tile opens; null for "faq" and an unknown type. */
    fun directions(): NavDirections? = when (type) {
        "program" -> ActionOnlyNavDirections(R.id.action_global_program)
        "contact" -> ActionOnlyNavDirections(R.id.action_global_contact)
        "selfie" -> ActionOnlyNavDirections(R.id.action_global_selfie)
        "custom" -> ShortcutDetailDirections(id)
        else -> null
    }
}
