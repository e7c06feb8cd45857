// Stand-in for the country-data library (not served here): one country; the stand-in ships no flag drawables (flagResource 0).
package nl.darkbyte.country_data.model

data class Country(
    val name: String,
    val alpha2: String,
    val alpha3: String,
    val continent: Continent,
    val flagResource: Int,
)
