/*
 * Navigation directions from the events list. actionToAppGraph packs an event id and name into the
 * action that leads to the app graph.
 */
package nu.veldezo.event_core.feature.events_list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

class EventsListFragmentDirections private constructor() {
    data class ActionToAppGraph(val eventId: Long, val eventName: String) : NavDirections {
        override val actionId: Int get() = R.id.action_to_app_graph
        /**
         * The destination must read the keys "eventId" and "eventName". The getter builds a new
         * Bundle on every access.
         */
        override val arguments: Bundle get() = bundleOf("eventId" to eventId, "eventName" to eventName)
    }

    companion object {
        fun actionToAppGraph(eventId: Long, eventName: String): NavDirections = ActionToAppGraph(eventId, eventName)
    }
}
