/*
 * Backs the explore tab for the event whose id ThemeColors reports when this view model is
 * created. It keeps the header and featured lists in its own LiveData, set from single repository
 * calls. Races, shortcuts and social links are exposed as LiveData straight from the repositories.
 * refresh reloads all of them one after another inside a single coroutine, between startLoading
 * and stopLoading.
 */
package nu.veldezo.event_core.feature.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import repository.ContactRepository
import repository.EventRepository
import repository.NotificationsRepository
import repository.RaceRepository
import repository.ShortcutRepository
import base.BaseViewModel
import base.OnceLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import explore.ExploreTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Race
import theme.ThemeColors

/**
 * The explore tab of the open event: header action, races, shortcuts, featured articles and
 * whether the organisation has social links.
 */
@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val contactRepository: ContactRepository,
    private val raceRepository: RaceRepository,
    private val shortcutRepository: ShortcutRepository,
    notificationsRepository: NotificationsRepository,
    val tracker: ExploreTracker,
) : BaseViewModel() {

    /**
     * Read once at construction. If the active event changes later, this view model keeps the old
     * id.
     */
    private val eventId = ThemeColors.getActiveEventId()

    private val mutableHeader = MutableLiveData<List<ExploreHeaderComponent>>()
    val header: LiveData<List<ExploreHeaderComponent>> = mutableHeader

    private val mutableFeatured = MutableLiveData<List<ListUpdate.Featured>>()
    val featured: LiveData<List<ListUpdate.Featured>> = mutableFeatured

    // Races, shortcuts and contact info come from the store, which refresh() fills.
    val races: LiveData<List<Race>> = raceRepository.races()
    val shortcuts: LiveData<List<ListShortcut>> = shortcutRepository.shortcutCacheDao.getShortcuts(eventId)
    /**
     * A missing contact record or a null socialLinks becomes an empty list, so observers never
     * receive null.
     */
    val contactInfo: LiveData<List<ContactInfo.SocialLink>> =
        contactRepository.contactInfo.get(eventId).map { it?.socialLinks ?: emptyList() }

    /** Loads the screen's data the first time it is asked for. */
    val dataSource = OnceLoader { refresh() }

    /**
     * The steps run in sequence, so loading stays on until the last call returns. A header or
     * featured call that yields no data leaves the previous value in place.
     */
    fun refresh() {
        viewModelScope.launch {
            startLoading()
            // The single header component is wrapped in a one-item list to fit header's type.
            eventRepository.getExploreHeader(eventId).data?.let { mutableHeader.value = listOf(it) }
            eventRepository.getFeatured(eventId).data?.let { mutableFeatured.value = it }
            // The return values of these three calls are ignored. Their data reaches the screen
            // only through races, shortcuts and contactInfo.
            raceRepository.loadRaces()
            shortcutRepository.refreshShortcuts(eventId)
            contactRepository.fetchContactInfo()
            stopLoading()
        }
    }
}
