// Stand-in for the country-data library (not served here): a country's currency.
package nl.darkbyte.country_data.model

data class Currency(
    val country: String,
    val name: String,
    val code: String,
    val symbol: String = "",
)
