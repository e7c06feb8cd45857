package nu.veldezo.event_core.data.model

/**
 * A shortcut tile; [type] is "program", "contact", "selfie" or "custom" (a Shortcut page).
 */
data class ListShortcut(
    val id: Long,
    val title: String,
    val type: String,
)
