// Stand-in for the country-data library (not served here): thrown when country data is not available.
package nl.darkbyte.country_data.exception

class CountryDataException(error: String = "Country data is not initialised") : UnsupportedOperationException(error)
