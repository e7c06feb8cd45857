/*
 * Holds the profile setup page index and the role chosen during setup, shared by the flow's pages.
 * Pages advance through nextPage. onConnectRequested either advances or emits a start-number
 * event. publishChanges sends the role to the profile repository and then advances.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.ProfileRole
import repository.ProfileRepository
import theme.ThemeColors

@HiltViewModel
class ProfileSetupViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    var profileRole: ProfileRole = ProfileRole.PARTICIPANT

    private val currentPage = MutableLiveData(0)
    val page: LiveData<Int> = currentPage

    val startNumberEvent = LiveEvent<Boolean>()
    val startNumberEvents: LiveData<Boolean> = startNumberEvent

    /**
     * Without a start number this advances at once. With one, enableCrossEventProfile picks
     * between advancing and emitting true.
     */
    fun onConnectRequested(needsStartNumber: Boolean) {
        if (!needsStartNumber) {
            nextPage()
        } else if (ThemeColors.enableCrossEventProfile) {
            viewModelScope.launch {
                nextPage()
            }
        } else {
            startNumberEvent.value = true
        }
    }

    fun setPageNumber(number: Int) {
        // An equal value is not reassigned, so page observers are not notified twice for one page.
        if (currentPage.value != number) {
            currentPage.value = number
        }
    }

    fun nextPage() {
        setPageNumber((page.value ?: 0) + 1)
    }

    /**
     * Sends the chosen role as the event profile's role, then moves past the last page.
     */
    fun publishChanges() {
        viewModelScope.launch {
            startLoading()
            // Sends {event_settings: {role: profileRole}}. The steps below run whether or not
            // result.error is set, so the page also advances after a failure.
            val result = profileRepository.updateEventProfile(mapOf("event_settings" to mapOf("role" to profileRole)))
            postError(result.error)
            stopLoading()
            nextPage()
        }
    }
}
