/*
 * Holds the unit choices for the units settings screen: a single distance group offering
 * kilometers and miles, each paired with its label string resource.
 */
package nu.veldezo.event_core.feature.settings.units

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.mylaps.eventapp.boslandtrail2021.R
import units.UnitOption
import units.UnitSettingItem
import nu.veldezo.event_core.data.model.UnitDistance

class SettingsUnitsViewModel : BaseViewModel() {

    /**
     * This value is set at construction and never changed here, so each observer gets this one
     * list.
     */
    val unitOptions =
        MutableLiveData(
            listOf(
                UnitSettingItem.Distance(
                    listOf(
                        UnitOption(UnitDistance.KILOMETERS, R.string.settings_unit_distance_kilometers),
                        UnitOption(UnitDistance.MILES, R.string.settings_unit_distance_miles),
                    ),
                ),
            ),
        )
}
