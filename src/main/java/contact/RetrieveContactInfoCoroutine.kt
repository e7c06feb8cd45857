package contact

import nu.veldezo.event_core.feature.contact.ContactViewModel
import results.handleResponse

/**
 * Invoked as a function; the response result goes through handleResponse rather than being
 * returned.
 */
class RetrieveContactInfoCoroutine(private val viewModel: ContactViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.getContactInfo().handleResponse()
    }
}
