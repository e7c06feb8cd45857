/*
 * Detaches the scroll listener and adapter from the participants recycler, so the recycler no
 * longer holds them after the view goes.
 */
package nu.veldezo.event_core.feature.participants

import nu.veldezo.event_core.databinding.FragmentSearchParticipantsBinding

internal object BindingCleaner : (FragmentSearchParticipantsBinding) -> Unit {
    override fun invoke(binding: FragmentSearchParticipantsBinding) {
        binding.recycler.setOnScrollChangeListener(null)
        binding.recycler.adapter = null
    }
}
