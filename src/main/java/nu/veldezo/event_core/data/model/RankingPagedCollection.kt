package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Pagination

/**
 * One page of ranking results, in the shape RankingPagedCollectionConverter builds.
 */
data class RankingPagedCollection(
    val pagination: Pagination?,
    @Json(name = "ranking_meta")
    val meta: Meta?,
    @Json(name = "items")
    val participants: List<Participant>,
) {
    /**
     * [participant] is the user's linked participant and [participantLink] the link to the results
     * page that holds it.
     */
    data class Meta(
        @Json(name = "linked_participant")
        val participant: Participant?,
        @Json(name = "linked_participant_link")
        val participantLink: String?,
    )
}
