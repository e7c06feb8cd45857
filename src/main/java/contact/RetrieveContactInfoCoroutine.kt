package contact

import nu.veldezo.event_core.feature.contact.ContactViewModel

/**
 * Invoked as a function; the fetched contact info reaches the screen through the stored row.
 */
class RetrieveContactInfoCoroutine(private val viewModel: ContactViewModel) {
    suspend operator fun invoke() {
        viewModel.contactRepository.fetchContactInfo()
    }
}
