package nu.veldezo.event_core.feature.settings.feature

import androidx.lifecycle.MutableLiveData
import nu.veldezo.event_core.global.Feature
import viewmodel.MyViewModel

class SettingsFeaturesViewModel : MyViewModel() {
    /**
     * UNKNOWN is excluded so it never appears as a toggleable row.
     */
    val features = MutableLiveData(Feature.values().filter { it != Feature.UNKNOWN })
}
