package model

import nu.veldezo.event_core.data.model.FilterOption

/**
 * A filter row: the option and its chosen value (null = none chosen).
 */
data class FilterItem(val option: FilterOption, val value: String?)
