package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation argument of the events filter map: a filter to apply when the map opens.
 */
@Parcelize
data class EventFilterPreset(
    val filter: EventFilter?,
) : Parcelable
