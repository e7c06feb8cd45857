package repository

import app.network.CountryApi

/**
 * Built by the DI for the country list; nothing calls it yet.
 */
class CountryRepository(private val countryApi: CountryApi)
