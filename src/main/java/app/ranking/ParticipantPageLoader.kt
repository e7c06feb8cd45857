package app.ranking

import nu.veldezo.event_core.feature.ranking.RankingViewModel
import util.dataOrNull

/**
 * Shows the results page at [url] (the page of the selected participant) and loads further pages
 * until the participant turns up, then asks the list to scroll to it.
 */
class ParticipantPageLoader(private val model: RankingViewModel, private val url: String) {
    suspend fun run() {
        val id = model.selectedParticipant.value?.id ?: return
        var next: String? = url
        var first = true
        model.startLoading()
        // The first page always loads. Later pages load only while the participant is missing and
        // a next link exists.
        while (next != null && (first || model.participants.value.orEmpty().none { it.id == id })) {
            // A failed page ends the loop. stopLoading and the scroll request still run.
            val page = model.rankingRepository.getRankingResultsPage(next).dataOrNull() ?: break
            next = page.pagination?.links?.next
            model.nextPageUrl = next
            model.mergeParticipants(page, insertToTop = false, clear = first)
            first = false
        }
        model.stopLoading()
        model.scrollToParticipant.value = true
    }
}
