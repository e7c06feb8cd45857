/*
 * Speed unit choice, per hour in kilometres or in miles.
 */
package nu.veldezo.event_core.data.model

import units.MeasurementUnit

enum class UnitSpeed : MeasurementUnit {
    KILOMETERS_PER_HOUR,
    MILES_PER_HOUR,
}
