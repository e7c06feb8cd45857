package nu.veldezo.event_core.feature.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import model.ShortcutList
import app.circuitbreaker.ViewNavigation
import repository.ShortcutRepository
import theme.ThemeColors

class ShortcutListViewModel(
    private val shortcutRepository: ShortcutRepository,
    val settings: ViewNavigation,
) : BaseViewModel() {

    /**
     * Room-style LiveData read from the local database, so stored shortcuts show before the
     * network refresh ends.
     */
    val shortcuts: LiveData<ShortcutList> =
        shortcutRepository.shortcutDao.getShortcuts(ThemeColors.eventId())

    /**
     * The refresh runs once per view model, and a rotation does not trigger it again.
     */
    init {
        viewModelScope.launch {
            shortcutRepository.refreshShortcuts(ThemeColors.eventId())
        }
    }
}
