/*
 * Temperature unit choice, in degrees Celsius or in Fahrenheit.
 */
package nu.veldezo.event_core.data.model

import units.MeasurementUnit

enum class UnitTemperature : MeasurementUnit {
    CELSIUS,
    FAHRENHEIT,
}
