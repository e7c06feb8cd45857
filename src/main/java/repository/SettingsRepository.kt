package repository

import app.network.EventSettingsApi
import dao.AnonymousSettingsDao
import nu.veldezo.event_core.data.model.EventSettings
import theme.ThemeColors
import resource.Resource
import sportid.sportIdApiCall

/**
 * Event settings: kept on the device while no one is logged in ([settings], per event), sent for
 * the signed-in user.
 */
class SettingsRepository(
    private val eventSettingsApi: EventSettingsApi,
    val settings: AnonymousSettingsDao,
) {
    /** Sends only the given flags for the current event. */
    suspend fun patchSettings(fields: Map<String, Boolean>): Resource<EventSettings> =
        sportIdApiCall { eventSettingsApi.patchEventSettings(fields, ThemeColors.getActiveEventId()) }
}
