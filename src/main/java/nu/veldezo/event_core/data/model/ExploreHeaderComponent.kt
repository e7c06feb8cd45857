package nu.veldezo.event_core.data.model

/**
 * Header of the explore screen: an in-app [action], or else a link to open.
 */
data class ExploreHeaderComponent(
    private val action: ButtonAction?,
    private val url: String?,
) {
    /**
     * Returns the action unchanged; null when the header has none.
     */
    fun action(): ButtonAction? = action

    /**
     * Returns the raw url; null when the header carries no link.
     */
    fun link(): String? = url
}
