package nu.veldezo.shared.data.network

/**
 * Outcome of a network call held by a Resource.
 */
enum class Status {
    /**
     * Only two outcomes; this enum has no loading state.
     */
    SUCCESS,
    ERROR,
}
