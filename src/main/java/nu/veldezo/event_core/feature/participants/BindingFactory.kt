/*
 * Binds an already inflated view to the search participants binding, as a plain function object
 * that can be passed around.
 */
package nu.veldezo.event_core.feature.participants

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSearchParticipantsBinding

internal object BindingFactory : (View) -> FragmentSearchParticipantsBinding {
    override fun invoke(view: View): FragmentSearchParticipantsBinding =
        FragmentSearchParticipantsBinding.bind(view)
}
