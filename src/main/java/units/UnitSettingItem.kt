package units

import androidx.annotation.StringRes

/**
 * A choosable unit of the unit settings and its label.
 */
data class UnitOption(val unit: MeasurementUnit, @StringRes val label: Int)

/**
 * A group of the unit settings list.
 */
sealed class UnitSettingItem {
    /**
     * Each option becomes one radio button in the distance group.
     */
    data class Distance(val options: List<UnitOption>) : UnitSettingItem()
}
