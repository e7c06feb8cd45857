package callbacks

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Receives the event MainViewModel.checkEvent found and shows it in the main activity.
 */
class EventCheckCallback(private val activity: MainActivity) : (Event) -> Unit {
    /**
     * Each found event goes straight to showEvent, with nothing filtered.
     */
    override fun invoke(event: Event) = activity.showEvent(event)
}
