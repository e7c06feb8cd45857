package repository

import app.network.ContactInfoApi
import dao.ContactInfoDao
import nu.veldezo.event_core.data.model.ContactInfo
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

/**
 * The current event's contact details; the stored row's id is the event id.
 */
class ContactRepository(
    private val contactInfoApi: ContactInfoApi,
    val contactInfo: ContactInfoDao,
) {
    suspend fun fetchContactInfo(): Resource<ContactInfo> = sportIdApiCall {
        // The id is read once, so the request and the stored row use the same event id.
        val eventId = ThemeColors.getActiveEventId()
        // The server's id is replaced with the event id, so the stored row is keyed by event.
        contactInfoApi.getContactInfo(eventId).also { contactInfo.insertContactInfo(it.copy(id = eventId)) }
    }
}
