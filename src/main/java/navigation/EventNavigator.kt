package navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Event

/** The event search's screen moves; the NavController is looked up at each call. */
class EventNavigator(val fragment: Fragment) {
    fun popUp() = fragment.findNavController().popBackStack()

    /**
     * The bundle keys eventId and eventName have to match the argument names of the timeline
     * destination, or the values are not found there.
     */
    fun openEvent(event: Event) =
        fragment.findNavController().navigate(R.id.timeline, bundleOf("eventId" to event.id, "eventName" to event.name))

    /** The results live in the event's own screens, so the event is opened. */
    fun openEventResults(event: Event) = openEvent(event)
}

/** Opens [directions] from the event search's navigator. */
fun EventNavigator.navigateTo(directions: NavDirections) = fragment.findNavController().navigateSafe(directions)

/**
 * Lazy, so the navigator is made on first use rather than while the fragment is constructed.
 */
fun Fragment.lazyNavigator() = lazy { EventNavigator(this) }
