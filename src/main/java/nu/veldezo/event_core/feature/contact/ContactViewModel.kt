/*
 * Exposes contact info for the active event and starts loading it as soon as the view model is
 * created.
 */
package nu.veldezo.event_core.feature.contact

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import contact.RetrieveContactInfoCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ContactInfo
import repository.ContactRepository
import theme.ThemeColors
import base.BaseViewModel

@HiltViewModel
class ContactViewModel @Inject constructor(
    val contactRepository: ContactRepository,
    val tracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * The event id is read once, at construction, so this LiveData stays bound to that event.
     */
    val contactInfo: LiveData<ContactInfo?> = contactRepository.contactInfo.get(ThemeColors.getActiveEventId())

    init {
        // viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch {
            RetrieveContactInfoCoroutine(this@ContactViewModel)()
        }
    }
}
