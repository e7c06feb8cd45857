/*
 * Kinds of FilterOption row; each picks the view that row uses.
 */
package nu.veldezo.event_core.data.model

enum class FilterType {
    TEXT_PICKER,
    RANGE_SLIDER,
    TOGGLE,
}
