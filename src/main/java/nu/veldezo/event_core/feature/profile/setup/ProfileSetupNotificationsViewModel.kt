/*
 * Holds the latest channel-enabled map. The fragment writes mutableSettings and observes the
 * read-only settings.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

class ProfileSetupNotificationsViewModel : BaseViewModel() {
    val mutableSettings = MutableLiveData<Map<String, Boolean>>()
    val settings: LiveData<Map<String, Boolean>> = mutableSettings
}
