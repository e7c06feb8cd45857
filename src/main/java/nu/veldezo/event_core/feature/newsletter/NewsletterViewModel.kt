package nu.veldezo.event_core.feature.newsletter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import repository.ProfileRepository

class NewsletterViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    /**
     * Holds no value until first set, so observers get nothing before the first loading change.
     */
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Read-only view of loadingData so only this view model changes the loading state.
     */
    val loading: LiveData<Boolean> = loadingData

}
