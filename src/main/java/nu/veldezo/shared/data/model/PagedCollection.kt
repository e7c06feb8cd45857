package nu.veldezo.shared.data.model

/**
 * One page of a list response.
 */
data class PagedCollection<T>(
    val pagination: Pagination?,
    val items: List<T>,
)
