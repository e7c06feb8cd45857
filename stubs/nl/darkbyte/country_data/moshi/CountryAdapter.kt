// Stand-in for the country-data library (not served here): a Country is written and read as its ISO code.
package nl.darkbyte.country_data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nl.darkbyte.country_data.World
import nl.darkbyte.country_data.model.Country

class CountryAdapter {
    @ToJson
    fun toJson(country: Country): String = country.alpha2

    /** Accepts alpha-2 or alpha-3, any case; an unknown code gives the "World" country. */
    @FromJson
    fun fromJson(code: String): Country = World.getCountryFrom(code)
}
