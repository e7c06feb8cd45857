/*
 * Fetches shortcut data for an event id passed in by the caller rather than read from ThemeColors,
 * and stores each successful result: the tile list as one entry under the event id, and each
 * shortcut page on its own.
 */
package repository

import app.network.ShortcutApi
import dao.ListShortcutsCacheDao
import dao.ShortcutDao
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListShortcutsCache
import nu.veldezo.event_core.data.model.Shortcut
import resource.Resource
import sportid.sportIdApiCall

/**
 * An event's shortcut tiles ([shortcutCacheDao], per event) and shortcut pages ([shortcutDao], per
 * shortcut).
 */
class ShortcutRepository(
    val shortcutCacheDao: ListShortcutsCacheDao,
    val shortcutDao: ShortcutDao,
    private val shortcutApi: ShortcutApi,
) {
    /**
     * Writes the fetched tiles as one cache entry for the event, only after the request returned.
     */
    suspend fun refreshShortcuts(eventId: Long): Resource<List<ListShortcut>> = sportIdApiCall {
        shortcutApi.getShortcuts(eventId).also { shortcutCacheDao.insertShortcuts(ListShortcutsCache(eventId, it)) }
    }

    /** Fetches a shortcut's page into [shortcutDao]. */
    suspend fun refreshShortcut(id: Long, eventId: Long): Resource<Shortcut> = sportIdApiCall {
        shortcutApi.getShortcut(id, eventId).also { shortcutDao.insertShortcut(it) }
    }
}
