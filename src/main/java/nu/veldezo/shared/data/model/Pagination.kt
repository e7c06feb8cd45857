package nu.veldezo.shared.data.model

/**
 * Paging data of a list response; [Links.next] is the absolute URL of the next page.
 */
data class Pagination(
    val total: Int?,
    val links: Links?,
) {
    /**
     * Both links and next may be null, so callers must handle a missing next link.
     */
    data class Links(
        val next: String?,
    )
}
