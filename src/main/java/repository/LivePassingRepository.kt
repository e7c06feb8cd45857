package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.network.LivePassingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.LivePassing
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

/**
 * The last passing of each followed participant, as last fetched or pushed (kept in memory).
 */
class LivePassingRepository(
    private val livePassingApi: LivePassingApi,
) {
    /**
     * Starts as an empty list and is only ever set to lists, so readers need no null check.
     */
    private val passings = MutableLiveData<List<LivePassing>>(emptyList())

    /**
     * postValue is used because the call may finish off the main thread. A failed fetch keeps the
     * previous list.
     */
    suspend fun getPassings(): Resource<List<LivePassing>> =
        sportIdApiCall { livePassingApi.getLivePassings(ThemeColors.getActiveEventId()) }.also { result ->
            result.data?.let { passings.postValue(it) }
        }

    fun getPassings(raceId: Long): LiveData<List<LivePassing>> =
        passings.map { list -> list.filter { it.raceId == raceId } }

    /** Replaces the stored passing of the same chip and race. */
    suspend fun insert(passing: LivePassing) = withContext(Dispatchers.Main.immediate) {
        // Main.immediate makes the read and the write run back to back on the main thread. For
        // example, with [A(chip 1, race 5)] stored, inserting A'(chip 1, race 5) gives [A'].
        passings.value = passings.value.orEmpty().filterNot { it.chipCode == passing.chipCode && it.raceId == passing.raceId } + passing
    }
}
