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
 * An event's shortcut tiles ([shortcutDao], per event) and shortcut pages ([dao], per shortcut).
 */
class ShortcutRepository(
    val shortcutDao: ListShortcutsCacheDao,
    val dao: ShortcutDao,
    private val shortcutApi: ShortcutApi,
) {
    suspend fun refreshShortcuts(eventId: Long): Resource<List<ListShortcut>> = sportIdApiCall {
        shortcutApi.getShortcuts(eventId).also { shortcutDao.insertShortcuts(ListShortcutsCache(eventId, it)) }
    }

    /** Fetches a shortcut's page into [dao]. */
    suspend fun refreshShortcut(id: Long, eventId: Long): Resource<Shortcut> = sportIdApiCall {
        shortcutApi.getShortcut(id, eventId).also { dao.insertShortcut(it) }
    }
}
