/*
 * Declares one Retrofit call that sends the continent as the continent query parameter and returns
 * the grouped lists.
 */
package app.network

import nu.veldezo.event_core.data.model.ContinentCountries
import retrofit2.http.GET
import retrofit2.http.Query

/** Countries grouped by continent. */
interface CountryApi {
    @GET("countries")
    suspend fun getCountries(@Query("continent") continent: String): List<ContinentCountries>
}
