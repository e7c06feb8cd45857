package nu.veldezo.event_core.data.model

/**
 * The countries (ISO codes) of one continent.
 */
data class ContinentCountries(
    val continent: String,
    val countries: List<String>,
)
