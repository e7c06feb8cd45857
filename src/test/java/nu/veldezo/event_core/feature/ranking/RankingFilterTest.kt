/*
 * Checks that a gender filter narrows the rankings of race 1, ranking 1. Both the ranking and the
 * filter view models come from one viewModels() set, and the test relies on the stored filter
 * reaching the ranking results.
 */
package nu.veldezo.event_core.feature.ranking

import nu.veldezo.shared.data.model.Gender
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerTest
import testing.awaitMain
import testing.observed

@RunWith(RobolectricTestRunner::class)
class RankingFilterTest : ServerTest() {

    @Test
    fun pickedFilterIsStoredAndNarrowsTheRankingResults() {
        openEvent(22)
        val factories = viewModels()
        val ranking = factories.rankingViewModelProvider.get()
        val results = ranking.participants.observed()
        ranking.setRaceId(1)
        ranking.setRankingId(1)
        // Ten rows before any filter is applied.
        awaitMain { results.value?.size == 10 }

        val filter = factories.rankingFilterViewModelProvider.get()
        val picked = filter.selectedValues.observed()
        // Selecting filter 1 loads its stored values; the test waits for them so that the later
        // choice is not overwritten by the load.
        filter.selectedId.value = 1
        awaitMain { picked.value != null }
        // Replaces the whole selection with gender female.
        filter.selectedValues.value = mapOf("gender" to "female")

        // Race 1 has 7 women among its 14 runners.
        awaitMain { results.value?.size == 7 }
        assertTrue(results.value!!.all { it.gender == Gender.FEMALE })
    }
}
