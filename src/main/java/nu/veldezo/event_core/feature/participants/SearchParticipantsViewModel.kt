package nu.veldezo.event_core.feature.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import repository.ParticipantsRepository
import util.dataOrNull

/**
 * Holds the search results as pages appended to a single list.
 */
class SearchParticipantsViewModel(
    private val participantsRepository: ParticipantsRepository,
) : BaseViewModel() {

    private val searchQuery: MutableLiveData<String> = MutableLiveData()
    private val participants = MediatorLiveData<List<Participant>>()
    val visibleParticipants: MediatorLiveData<List<Participant>> = participants

    private var pagination: Pagination? = null
    private var searchJob: Job? = null

    init {
        // Search and filter if the query changes
        participants.addSource(searchQuery) { query -> getParticipantsForQuery(query, false) }

        // Do a first search
        getParticipantsForQuery("", true)
    }

    /**
     * Search for participants and filter by given query. Any ongoing request is cancelled; unless
     * `immediate` is set to true, the new request starts after a short delay.
     */
    fun getParticipantsForQuery(query: String, immediate: Boolean) {
        // Only one search runs at a time; cancelling also stops a pending delay, so stale results
        // never overwrite newer ones.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            startLoading()

            // Delay the search a bit unless it is immediate
            if (!immediate)
                // 500 ms debounce for typed input.
                delay(500)

            // Do the search
            participantsRepository.getParticipants(searchQuery = query).dataOrNull()?.let { participantsResponse ->
                participants.value = emptyList() // Clear the current list
                // If the request yields no data the current list stays unchanged.
                appendPage(participantsResponse)
            }

            // Skipped when the job is cancelled mid-request; the replacing job starts loading
            // again itself.
            stopLoading()
        }
    }

    /**
     * Appends items to the existing list and keeps the latest pagination; an empty current value
     * counts as an empty list.
     */
    private fun appendPage(participantsResponse: PagedCollection<Participant>) {
        pagination = participantsResponse.pagination
        participants.value = participants.value.orEmpty().toMutableList().apply {
            addAll(participantsResponse.items)
        }
    }

}
