package nu.veldezo.event_core.feature.shortcut

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.Shortcut
import theme.ThemeColors
import repository.ShortcutRepository
import app.circuitbreaker.ViewTracker

@HiltViewModel
class ShortcutViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val shortcutRepository: ShortcutRepository,
    private val shortcutTracker: ViewTracker
) : BaseViewModel() {

    // Get shortcut ID from route
    val shortcutId: Long = run {
        // A missing "id" key fails construction right away instead of loading shortcut zero or
        // some other default.
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        handle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }
    /**
     * shortcutName follows this observable, so it turns null whenever the shortcut row is absent.
     */
    val shortcut = shortcutRepository.shortcutDao.getShortcut(shortcutId)
    val shortcutName = shortcut.map { it?.name }

    /** Set to the shortcut to share; the screen opens the share sheet for it. */
    val shareEvent = LiveEvent<Shortcut>()

    init {
        viewModelScope.launch {
            // Tracking runs once per ViewModel instance, so configuration changes do not count the
            // same open twice.
            shortcutTracker.trackView()
            // The stored page shows at once; the fetch writes the current one through.
            startLoading()
            shortcutRepository.refreshShortcut(shortcutId, ThemeColors.getActiveEventId())
            stopLoading()
        }
    }

    fun share() {
        shortcut.value?.let { shareEvent.value = it }
    }
}
