/*
 * Writes a measurement unit's name into the default shared preferences, with the key chosen by the
 * unit's type. As a function object it can be passed wherever a (MeasurementUnit) -> Unit callback
 * is expected.
 */
package nu.veldezo.event_core.feature.settings.units

import app.prefs.AppPrefs
import units.MeasurementUnit
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature

// Stores the chosen unit under the preference key of its kind.
object UnitPreferenceSaver : (MeasurementUnit) -> Unit {

    override fun invoke(unit: MeasurementUnit) {
        // A unit of any other type matches no branch, so nothing is written.
        when (unit) {
            is UnitSpeed -> {
                val editor = AppPrefs.defaultPreferences.edit()
                // The stored value is the name, such as KILOMETERS for UnitDistance.KILOMETERS, so
                // a reader has to map it back by that name.
                editor.putString("unit_speed", unit.name)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, without reporting failure.
                editor.apply()
            }
            is UnitDistance -> {
                val editor = AppPrefs.defaultPreferences.edit()
                editor.putString("unit_distance", unit.name)
                editor.apply()
            }
            is UnitTemperature -> {
                val editor = AppPrefs.defaultPreferences.edit()
                editor.putString("unit_temperature", unit.name)
                editor.apply()
            }
        }
    }
}
