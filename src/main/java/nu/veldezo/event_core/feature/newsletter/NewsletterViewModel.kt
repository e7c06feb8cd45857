package nu.veldezo.event_core.feature.newsletter

import androidx.lifecycle.MutableLiveData
import nh.BaseViewModel
import qd.ProfileRepository
import uh.asImmutable

class NewsletterViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    /**
     * Holds no value until first set, so observers get nothing before the first loading change.
     */
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Read-only view of loadingData so only this view model changes the loading state.
     */
    val loading = loadingData.asImmutable()

}
