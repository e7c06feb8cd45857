package app.repository

import app.network.EventSettingsApi
import dao.AnonymousSettingsDao

/**
 * Event settings kept on the device while no one is logged in ([settings], per event).
 */
class SettingsRepository(
    private val eventSettingsApi: EventSettingsApi,
    val settings: AnonymousSettingsDao,
)
