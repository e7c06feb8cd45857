package session

import location.LocationTracker
import marker.MarkerAnimation

/**
 * State of one tracking map: the race it follows, its location updates and its marker animations.
 */
class TrackingSession {
    /**
     * Both start null and are set by whoever owns the session.
     */
    var raceId: Long? = null
    var locationCallback: LocationTracker? = null

    suspend fun animate(animation: MarkerAnimation) = animation.run()
}
