/*
 * Holds country and currency lookups in mutable global fields that other code must fill before any
 * lookup is made. Both lookups throw CountryDataException until both fields are non-null.
 * findCountry matches a code against alpha-2 or alpha-3 without regard to case, and returns WORLD
 * when nothing matches.
 */
package app.country

import com.mylaps.eventapp.boslandtrail2021.R
import country.Country
import nl.darkbyte.country_data.exception.CountryDataException
import nl.darkbyte.country_data.model.Continent
import nl.darkbyte.country_data.model.Currency

object CountryData {

    var currencyByCode: Map<String, Currency>? = null
    var countries: List<Country>? = null

    val WORLD = Country(
        "World",
        "xx",
        "xxx",
        Continent.UNIVERSE,
        R.drawable.flag_globe
    )

    @JvmName("countryList")
    fun getCountries(): List<Country> {
        return when {
            currencyByCode == null || countries == null -> throw CountryDataException()
            else -> countries!!
        }
    }

    fun findCountry(code: String): Country {
        when {
            currencyByCode == null || countries == null -> throw CountryDataException()
            else -> {
                // Countries are checked in list order, so the first match is the one returned.
                countries!!.forEach { country ->
                    if (country.alpha2.equals(code, ignoreCase = true)
                        || country.alpha3.equals(code, ignoreCase = true)
                    )
                        return country
                }
            }
        }

        // A code that matches no country returns WORLD instead of throwing.
        return WORLD
    }

}
