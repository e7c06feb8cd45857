/*
 * Runs participant searches for one race and category and publishes the results as LiveData. Each
 * search replaces the previous coroutine and reads saved filter parameters for the category. On
 * success it stores the next page link and rebuilds the participant list. Emissions on
 * queryLiveData start a search while participantsView is observed.
 */
package nu.veldezo.event_core.feature.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.switchMap
import base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.clearItems
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RankingRepository
import repository.RaceRepository
import util.dataOrNull

class SearchRankingViewModel(
    private val rankingRepository: RankingRepository,
    private val raceRepository: RaceRepository
) : BaseViewModel() {

    var searchQuery: String? = null
    var nextPageUrl: String? = null

    private var searchJob: Job? = null

    val queryLiveData = MutableLiveData<String>()
    val raceIdLiveData = MutableLiveData<Long>()
    val rankingFilter = raceIdLiveData.switchMap { raceRepository.getRace(it) }
    var categoryId: Long = -1L

    private val participants = MediatorLiveData<List<Participant>>().apply {
        addSource(queryLiveData) {
            getResultsForQuery(it, true)
        }
    }
    val participantsView: LiveData<List<Participant>> = participants


    /**
     * Cancelling the previous job means only the newest query can write results, so a slow earlier
     * response never overwrites a later one. The clear flag only decides the half-second debounce,
     * and a successful result always empties the list before merging.
     */
    fun getResultsForQuery(query: String, clear: Boolean) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce searches that do not replace the current results
            if (!clear) {
                delay(500)
            }

            startLoading()

            val filterParams = rankingRepository.rankingFilterDao.get(categoryId)
            // An unset race id falls back to -1, as categoryId does by default, and missing filter
            // settings search with no extra parameters.
            val result = rankingRepository.search(
                raceId = raceIdLiveData.value ?: -1,
                categoryId = categoryId,
                query = query,
                filterParams = filterParams?.parameters ?: emptyMap()
            ).dataOrNull()

            // A failed search yields null and leaves the current list and page link untouched, but
            // loading still stops.
            result?.let {
                nextPageUrl = result.pagination?.links?.next

                participants.clearItems()
                mergeResults(result, false)
            }

            stopLoading()
        }
    }

    /**
     * Builds a new list instead of changing the old one, so observers receive a fresh instance.
     * With past [A, B] and new [C], insertToTop gives [C, A, B], otherwise [A, B, C].
     */
    private fun mergeResults(
        data: RankingPagedCollection,
        insertToTop: Boolean
    ) {
        val pastResults = participants.value.orEmpty()
        val newResults = data.participants
        val dataSet: MutableList<Participant> = mutableListOf()

        if (insertToTop) {
            dataSet.addAll(newResults)
            dataSet.addAll(pastResults)
        } else {
            dataSet.addAll(pastResults)
            dataSet.addAll(newResults)
        }

        participants.value = dataSet
    }
}
