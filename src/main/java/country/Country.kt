package country

import nl.darkbyte.country_data.model.Continent
import java.util.Locale

/**
 * Only alpha2 feeds the localized name; name is kept as given and never localized here.
 */
data class Country(
    val name: String,
    val alpha2: String,
    val alpha3: String,
    val continent: Continent,
    val flagResource: Int,
) {

    /**
     * Country display name in the default locale
     */
    val displayName: String
        get() = Locale("", alpha2).displayCountry
}
