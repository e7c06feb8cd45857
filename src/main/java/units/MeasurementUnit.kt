package units

/**
 * A unit the user can choose in the unit settings (distance, speed, temperature).
 */
interface MeasurementUnit
