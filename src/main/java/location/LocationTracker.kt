package location

/**
 * A running source of location updates for the tracking map.
 */
interface LocationTracker {
    fun stop(notify: Boolean)
}
