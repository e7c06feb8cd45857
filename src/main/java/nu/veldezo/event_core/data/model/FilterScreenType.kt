package nu.veldezo.event_core.data.model

/**
 * Screens a button filter row opens to pick its value.
 */
enum class FilterScreenType {
    /**
     * The only screen; a FilterOption without one leaves screenType null.
     */
    LOCATIONS,
}
