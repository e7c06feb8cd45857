/*
 * Reacts to each non-null value by loading the event's image URL and logo URL into the fragment's
 * header image and logo views through Coil.
 */
package app.timeline

import androidx.lifecycle.Observer
import coil.load
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class EventHeaderObserver<T>(private val fragment: TimelineFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (value == null) return

        // A value that is not an Event throws ClassCastException here.
        val event = value as Event

        // Set the header image
        val headerImage = fragment.binding.headerImage
        headerImage.load(event.imageUrl)

        // Set the logo
        val headerLogo = fragment.binding.headerLogo
        headerLogo.load(event.logoUrl)
    }
}
