package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import base.BaseViewModel

/**
 * Holds the last channel state read by the fragment; settings exposes it read-only to observers.
 */
@HiltViewModel
class ProfileSetupNotificationsViewModel @Inject constructor() : BaseViewModel() {
    val mutableSettings = MutableLiveData<Map<String, Boolean>>()
    val settings: LiveData<Map<String, Boolean>> = mutableSettings
}
