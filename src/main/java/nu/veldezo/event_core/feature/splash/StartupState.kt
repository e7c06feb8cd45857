/*
 * Startup outcomes as a parcelable sealed set: EventApp carries the event ID to open; Initial and
 * Unavailable carry nothing.
 */
package nu.veldezo.event_core.feature.splash

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed interface StartupState : Parcelable {
    @Parcelize
    data class EventApp(val eventId: Long) : StartupState

    @Parcelize
    object Initial : StartupState

    @Parcelize
    object Unavailable : StartupState
}
