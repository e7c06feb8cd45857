/*
 * Navigation arguments holding the event id. fromBundle reads the "eventId" key and gives 0 when
 * it is absent.
 */
package nu.veldezo.event_core.feature.event_detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class EventDetailBottomSheetFragmentArgs(val eventId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EventDetailBottomSheetFragmentArgs(bundle.getLong("eventId"))
    }
}
