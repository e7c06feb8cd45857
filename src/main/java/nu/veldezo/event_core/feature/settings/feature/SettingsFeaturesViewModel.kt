/*
 * Holds the feature list for the settings screen as LiveData.
 */
package nu.veldezo.event_core.feature.settings.feature

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.global.Feature

@HiltViewModel
class SettingsFeaturesViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Every Feature value except UNKNOWN, fixed at creation.
     */
    val features = MutableLiveData(Feature.values().filter { it != Feature.UNKNOWN })
}
