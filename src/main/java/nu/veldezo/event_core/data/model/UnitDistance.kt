package nu.veldezo.event_core.data.model

import ld.MeasurementUnit

enum class UnitDistance : MeasurementUnit {
    KILOMETERS,
    MILES,
}
