package nu.veldezo.event_core.feature.contact

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ContactInfo
import repository.ContactRepository
import theme.ThemeColors
import viewmodel.BaseViewModel

@HiltViewModel
class ContactViewModel @Inject constructor(
    val contactRepository: ContactRepository,
    val settings: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * The LiveData is taken once, with the theme colors current when the view model is built.
     */
    val contactInfo: LiveData<ContactInfo> = contactRepository.contactInfo.get(ThemeColors.current())

    init {
        // The contact list fetch finishes before contact info is fetched, because both run in
        // order in one coroutine.
        viewModelScope.launch {
            contactRepository.fetchContactList()
            contactRepository.fetchContactInfo()
        }
    }
}
