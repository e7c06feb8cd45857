/*
 * Holds the state of a ranking screen, driven by a race id and a ranking id. Those ids feed live
 * lookups of the race, the ranking's details, its stored filter and the list of rankings shown
 * with a selection flag. Whenever the filter or ranking details emit, the participant list is
 * reloaded: results are requested with the stored filter added, and locally stored results are
 * used if the request gives nothing. Further pages are appended through nextPageUrl. The selected
 * participant is paired with the race to give a progress state. The last viewed ranking id is
 * saved in preferences and restored on start.
 */
package nu.veldezo.event_core.feature.ranking

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.events.list.EventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.combine
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import app.prefs.AppPrefs
import repository.RaceRepository
import repository.RankingRepository
import theme.ThemeColors
import preferences.putValue
import tracking.ParticipantProgress
import util.dataOrNull

class RankingViewModel(
    private val raceRepository: RaceRepository,
    val rankingRepository: RankingRepository,
    @JvmField val tracker: EventTracker,
) : BaseViewModel() {

    /**
     * The running results load; getResultsForRanking cancels it before starting another, so an
     * older response cannot replace the list after a newer request.
     */
    private var resultsJob: Job? = null
    private var rankingJob: Job? = null
    private val raceId = MutableLiveData<Long?>()
    /**
     * Repeating the same race id does not start a new race lookup.
     */
    val raceIdData = raceId.distinctUntilChanged()
    /**
     * A null race id is looked up as -1L.
     */
    @JvmField
    val race = raceIdData.switchMap { raceRepository.getRace(it ?: -1L).distinctUntilChanged() }

    private val rankings = MutableLiveData<List<Ranking>>()
    private val rankingId = MutableLiveData<Long?>()
    /**
     * A null ranking id is observed as -1L.
     */
    @JvmField
    val rankingDetails = rankingId.switchMap { rankingRepository.rankingDao.observeRanking(it ?: -1L) }
    /**
     * Flags the ranking whose id matches the current ranking id. For rankings with ids 5 and 7 and
     * a ranking id of 7, the flags are false and true. A missing list gives an empty list.
     */
    val rankingItems: LiveData<List<RankingItem>> = combine(rankings, rankingId).map { (list, rankingId) ->
        list?.map { ranking ->
            RankingItem(ranking, rankingId != null && ranking.id == rankingId)
        } ?: listOf()
    }
    @JvmField
    val rankingFilter = rankingId.switchMap {
        // The same filter emitted twice does not trigger a second reload through the participants
        // source.
        rankingRepository.rankingFilterDao.observeFilter(it ?: -1L).distinctUntilChanged()
    }
    /**
     * True only when a filter exists and its parameters are not empty.
     */
    val hasActiveFilters: LiveData<Boolean> = rankingFilter.map {
        it != null && !it.parameters.isEmpty()
    }
    /**
     * Ready only once both a race id and a ranking id are set.
     */
    val isRankingReady: LiveData<Boolean> = combine(raceIdData, rankingId).map { (race, ranking) -> race != null && ranking != null }

    @JvmField
    val participants = MediatorLiveData<List<Participant>>()
    val participantList = participants

    @JvmField
    val selectedParticipant = MutableLiveData<Participant?>()
    /**
     * Pairs the selected participant with the race, for raceStateData.
     */
    private val participantWithRank = combine(selectedParticipant, race)
    val hasSelectedParticipant = selectedParticipant.map { it != null }

    private val raceStateData = MediatorLiveData<Pair<ParticipantProgress, RaceState>?>()
    val raceState: LiveData<Pair<ParticipantProgress, RaceState>?> = raceStateData

    private var previousPageUrl: String? = null
    /**
     * The next link from the last loaded page; null means loadNextPage does nothing.
     */
    @JvmField
    var nextPageUrl: String? = null

    /**
     * Asks the list to scroll to the selected participant (RankingRefreshObserver kind 2).
     */
    @JvmField
    val scrollToParticipant = MutableLiveData<Boolean>()
    /**
     * Taken from the meta participantLink of the last results load.
     */
    @JvmField
    var participantPageUrl: String? = null

    init {
        // The params are empty because withRankingCollection adds the stored filter itself.
        // Nothing is loaded until both ids are known.
        participants.addSource(rankingFilter) {
            val currentRace = raceId.value
            val currentRanking = rankingId.value
            if (currentRace != null && currentRanking != null) {
                getResultsForRanking(currentRace, currentRanking, emptyMap())
            }
        }
        // A ranking change can fire this source and the filter source; the second call cancels the
        // first through resultsJob.
        participants.addSource(rankingDetails) {
            val currentRace = raceId.value
            val currentRanking = rankingId.value
            if (currentRace != null && currentRanking != null) {
                getResultsForRanking(currentRace, currentRanking, emptyMap())
            }
        }
        // The state is cleared when either the participant or the race is null.
        raceStateData.addSource(participantWithRank) { (participant, race) ->
            if (participant == null || race == null) {
                raceStateData.value = null
            } else {
                raceStateData.value = Pair(ParticipantProgress(participant, race), race.raceState)
            }
        }
        viewModelScope.launch {
            // Restores the last ranking the user looked at
            val lastViewedRanking = AppPrefs.defaultPreferences.getLong("last_viewed_ranking", -1L)
            // -1L is what setRankingId saves for a cleared ranking, so nothing is restored then.
            if (lastViewedRanking != -1L) {
                rankingId.value = lastViewedRanking
            }
        }
    }

    fun getResultsForRanking(raceId: Long, rankingId: Long, params: Map<String, String>) {
        resultsJob?.cancel()
        resultsJob = viewModelScope.launch {
            startLoading()
            val data = withRankingCollection(raceId, rankingId, params)
            nextPageUrl = data?.pagination?.links?.next
            val meta = data?.meta
            // The selection is replaced by the participant in the response, and becomes null when
            // there is none.
            selectedParticipant.value = meta?.participant
            participantPageUrl = meta?.participantLink
            mergeParticipants(data, insertToTop = false, clear = true)
            stopLoading()
        }
    }

    // Falls back to the locally stored results when the request gives nothing
    private suspend fun withRankingCollection(raceId: Long, rankingId: Long, params: Map<String, String>): RankingPagedCollection? {
        // The stored filter of the ranking is sent along with the given params.
        val filter = rankingRepository.rankingFilterDao.get(rankingId)?.parameters.orEmpty()
        // On a key clash the filter value wins, since the right side of map plus overrides. With
        // params a=1 and filter a=2, a=2 is sent.
        return rankingRepository.getRankingResults(
            raceId,
            rankingId,
            params + filter
        ).dataOrNull() ?: rankingRepository.resultsDao.getResults(
            rankingId,
            ThemeColors.getActiveEventId()
        )?.collection
    }

    fun mergeParticipants(collection: RankingPagedCollection?, insertToTop: Boolean, clear: Boolean) {
        val newList: List<Participant> = collection?.participants ?: emptyList()
        if (clear) {
            // Emptying first makes the merge below produce just the new page.
            participants.value = emptyList()
        }
        val currentParticipants = participants.value?.toMutableList() ?: ArrayList()
        val mergedList: MutableList<Participant> = ArrayList()
        // insertToTop puts the new items in front, as for a previous page; otherwise they are
        // appended, as for a next page. Duplicates are not removed: merging the same page twice
        // lists its participants twice.
        if (insertToTop) {
            mergedList.addAll(newList)
            mergedList.addAll(currentParticipants)
        } else {
            mergedList.addAll(currentParticipants)
            mergedList.addAll(newList)
        }

        participants.value = mergedList
    }

    private var pageJob: Job? = null

    /** Appends the next results page (RankingAdapter's loading row); nothing while one is loading. */
    fun loadNextPage() {
        val url = nextPageUrl ?: return
        // Only one page loads at a time; further calls are dropped meanwhile.
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch {
            // On failure nextPageUrl stays the same, so the next call tries the same page again.
            val page = rankingRepository.getRankingResultsPage(url).dataOrNull() ?: return@launch
            nextPageUrl = page.pagination?.links?.next
            mergeParticipants(page, insertToTop = false, clear = false)
        }
    }

    fun refresh() {
        val currentRace = raceIdData.value
        if (currentRace != null) {
            viewModelScope.launch {
                // A missing ranking id is sent as -1L.
                getResultsForRanking(raceId = currentRace, rankingId = rankingId.value ?: -1L, params = emptyMap())
            }
        } else {
            // Without a race, only the saved ranking id is restored; no results are loaded.
            viewModelScope.launch {
                val lastViewedRanking = AppPrefs.defaultPreferences.getLong("last_viewed_ranking", -1L)
                if (lastViewedRanking != -1L) {
                    rankingId.value = lastViewedRanking
                }
            }
        }
    }

    /**
     * A profile change can change the linked participant, so the results are loaded again.
     */
    fun onProfileChanged() = refresh()

    fun setRaceId(raceId: Long?) {
        // Moving from one race to another clears the ranking id. Setting the first race keeps a
        // ranking restored from preferences.
        if (this.raceId.value != null && raceId != this.raceId.value) {
            rankingId.value = null
        }

        this.raceId.value = raceId
        raceId?.let {
            viewModelScope.launch {
                // Reads the ranking id after the possible clearing above, so a new race loads with
                // -1L. The call returns at once, because it launches its own job.
                getResultsForRanking(raceId = it, rankingId = rankingId.value ?: -1L, params = emptyMap())
                // The race's rankings, for the ranking picker
                rankings.value = rankingRepository.getRankings(it).dataOrNull()
            }
        }
    }

    fun setRankingId(id: Long?) {
        // Saves only on a change; a null id is saved as -1L, the value the restore code skips.
        if (id != rankingId.value) {
            AppPrefs.defaultPreferences.edit {
                putValue("last_viewed_ranking" to (id ?: -1L))
            }
            rankingId.value = id
        }
    }

}
