/*
 * Holds the loading flag and runs the newsletter sign-up request through the profile repository,
 * reporting failures through the base class's error channel.
 */
package nu.veldezo.event_core.feature.newsletter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.shared.data.network.Status
import base.BaseViewModel
import repository.ProfileRepository

class NewsletterViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    /** Signs the user up for the open event's newsletter; [onDone] runs on success, errors go to [errors]. */
    fun signUp(onDone: () -> Unit) {
        viewModelScope.launch {
            // Loading goes true before the request and false after it whatever the outcome, so
            // observers always see the pair.
            loadingData.value = true
            val result = profileRepository.updateEventProfile(mapOf("event_settings" to mapOf("newsletter" to true)))
            loadingData.value = false
            // Any status other than SUCCESS is passed to postError with the result's error.
            if (result.status == Status.SUCCESS) onDone() else postError(result.error)
        }
    }
}
