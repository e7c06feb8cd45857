package nu.veldezo.event_core.data.model

/**
 * One row of a filter form; [key] is the filter's parameter name, [type] picks the row's view.
 */
data class FilterOption(
    val key: String,
    val title: String?,
    val placeholder: String? = null,
    val type: FilterType,
    val options: List<TextOption>? = null,
    val min: Double? = null,
    val max: Double? = null,
    val buttonText: String? = null,
    val screenType: FilterScreenType? = null,
    val position: Int,
)
