package theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.Constants
import nu.veldezo.event_core.data.model.Event

/**
 * The open event and what the screens read from it.
 */
object ThemeColors {
    private var event: Event? = null
    private val liveEvent = MutableLiveData<Event?>()

    /** The open event for observers; null when none is open. */
    val currentEvent: LiveData<Event?> = liveEvent

    /** Holds [event] as the open event; callable from any thread. */
    fun setEvent(event: Event?) {
        this.event = event
        liveEvent.postValue(event)
    }

    /** True when [eventId] is not the open event. */
    fun isOutdated(eventId: Long): Boolean = eventId != getActiveEventId()

    /** The open event's id, or -1 when none is open. */
    fun getActiveEventId(): Long = event?.id ?: -1L

    /** The open event's name, or empty when none is open. */
    fun getActiveEventName(): String = event?.name ?: ""

    /** The event this build is made for, or null for a build that lists events. */
    fun getEventId(): Long? = Constants.EVENT_ID

    fun isSingleEvent(): Boolean = getEventId() != null
}
