package nu.veldezo.event_core.feature.ranking.filter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.combine
import model.FilterItem
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.RankingFilter
import repository.RankingRepository
import app.main.handlers.MainAnalytics
import theme.ThemeColors

@HiltViewModel
class RankingFilterViewModel @Inject constructor(
    private val repository: RankingRepository,
    val analytics: MainAnalytics
) : BaseViewModel() {

    val filterOptions = MutableLiveData<List<FilterOption>>()
    val selectedId = MutableLiveData<Long>()
    /**
     * Each new selectedId swaps to the store's LiveData for that id; until an id is set, details
     * emits nothing.
     */
    val details = selectedId.switchMap { selectedId ->
        repository.rankingFilterDao.observeFilter(selectedId).map { it?.parameters.orEmpty() }
    }

    // Selected value per filter key, starting from the loaded details
    val selectedValues: MutableLiveData<Map<String, String>> = object : MediatorLiveData<Map<String, String>>() {
        // A value that differs from the stored one (a pick or a reset) is stored at once, so the
        // ranking results reload with it; a cleared (empty) value is stored as no filter.
        override fun setValue(value: Map<String, String>?) {
            super.setValue(value)
            if (value != details.value) saveFilter(value.orEmpty())
        }
    }.apply {
        // Every emission from details overwrites selectedValues, including values the user picked or a
        // reset.
        addSource(details) { value = it }
    }

    /**
     * Items with no entry in selectedValues get a null value; an empty list is emitted until
     * filterOptions is set.
     */
    val displayOptions = combine(filterOptions, selectedValues).map { (options, values) ->
        options?.map { filterOption ->
            FilterItem(filterOption, values?.get(filterOption.key))
        } ?: emptyList()
    }

    private fun saveFilter(parameters: Map<String, String>) {
        val rankingId = selectedId.value ?: return
        viewModelScope.launch {
            val store = repository.rankingFilterDao
            store.insert(RankingFilter(rankingId, ThemeColors.getActiveEventId(), store.get(rankingId)?.name.orEmpty(), parameters.filterValues { it.isNotEmpty() }))
        }
    }
}
