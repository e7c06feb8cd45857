/*
 * Fetches the contact details of one event, parsed as a ContactInfo model.
 */
package app.network

import nu.veldezo.event_core.data.model.ContactInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface ContactInfoApi {
    @GET("events/{eventId}/contact")
    suspend fun getContactInfo(@Path("eventId") eventId: Long): ContactInfo
}
