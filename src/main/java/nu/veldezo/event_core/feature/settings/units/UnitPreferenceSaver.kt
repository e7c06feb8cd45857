package nu.veldezo.event_core.feature.settings.units

import app.prefs.AppPrefs
import units.MeasurementUnit
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature

// Stores the chosen unit under the preference key of its kind.
object UnitPreferenceSaver : (MeasurementUnit) -> Unit {

    override fun invoke(type: MeasurementUnit) {
        // Each unit kind writes its own key, so choosing one kind leaves the other kinds' saved
        // values untouched.
        when (type) {
            is UnitSpeed -> {
                val editMe = AppPrefs.defaultPreferences.edit()
                // The enum constant's name is stored, so renaming a constant makes previously
                // saved values stop matching.
                editMe.putString("unit_speed", type.name)
                // apply() writes asynchronously and returns at once, so a read right after sees
                // the new value in memory before it reaches disk.
                editMe.apply()
            }
            is UnitDistance -> {
                val editMe = AppPrefs.defaultPreferences.edit()
                editMe.putString("unit_distance", type.name)
                editMe.apply()
            }
            is UnitTemperature -> {
                val editMe = AppPrefs.defaultPreferences.edit()
                editMe.putString("unit_temperature", type.name)
                editMe.apply()
            }
        }
    }
}
