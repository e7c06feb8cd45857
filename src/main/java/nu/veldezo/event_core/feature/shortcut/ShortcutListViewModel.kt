/*
 * Exposes the active event's shortcuts from the cache as LiveData and refreshes them from the
 * repository once, on creation, with the refresh wrapped in the loading flag.
 */
package nu.veldezo.event_core.feature.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ListShortcut
import app.circuitbreaker.ViewTracker
import repository.ShortcutRepository
import theme.ThemeColors

class ShortcutListViewModel(
    private val shortcutRepository: ShortcutRepository,
    val analytics: ViewTracker,
) : BaseViewModel() {

    /**
     * The event id is read once, at construction, so this list stays bound to that event.
     */
    val shortcuts: LiveData<List<ListShortcut>> =
        shortcutRepository.shortcutCacheDao.getShortcuts(ThemeColors.getActiveEventId())

    init {
        viewModelScope.launch {
            startLoading()
            shortcutRepository.refreshShortcuts(ThemeColors.getActiveEventId())
            stopLoading()
        }
    }
}
