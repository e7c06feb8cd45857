package nu.veldezo.event_core.feature.ranking.filter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import filter.FilterItem
import javax.inject.Inject
import livedata.combine
import nu.veldezo.event_core.data.model.FilterOption
import app.repository.RankingRepository
import app.main.handlers.AnalyticsTracker

@HiltViewModel
class RankingFilterViewModel @Inject constructor(
    private val repository: RankingRepository,
    val dataSource: AnalyticsTracker
) : BaseViewModel() {

    val filterOptions = MutableLiveData<List<FilterOption>>()
    val selectedId = MutableLiveData<Long>()
    /**
     * Each new selectedId swaps to the store's LiveData for that id; until an id is set, details
     * emits nothing.
     */
    val details = Transformations.switchMap(selectedId) { selectedId ->
        Transformations.map(repository.rankingFilterDao.observeFilter(selectedId)) { it?.parameters.orEmpty() }
    }

    // Selected value per filter id, starting from the loaded details
    val labelMap = MediatorLiveData<Map<String, String>>().apply {
        // Every emission from details overwrites labelMap, including values the user picked or a
        // reset.
        addSource(details) { value = it }
    }

    /**
     * Items with no entry in labelMap get a null value; an empty list is emitted until
     * filterOptions is set.
     */
    val displayOptions = Transformations.map(combine(filterOptions, labelMap)) { (options, values) ->
        options?.map { filterOption ->
            FilterItem(filterOption, values?.get(filterOption.key))
        } ?: emptyList()
    }
}
