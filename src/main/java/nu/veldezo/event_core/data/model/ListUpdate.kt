package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * An item of the timeline's updates list.
 */
sealed class ListUpdate {
    data class ParticipantStarted(val participant: Participant) : ListUpdate()

    data class ParticipantFinished(val participant: Participant) : ListUpdate()

    /**
     * Featured and General carry the same fields; only the subclass tells the two kinds apart.
     */
    data class Featured(val id: Long, val title: String) : ListUpdate()

    data class General(val id: Long, val title: String) : ListUpdate()

    data class Selfie(
        val id: Long,
        @Json(name = "image_url")
        val imageUrl: String,
    ) : ListUpdate()

    /**
     * Marks where the partners appear in the updates.
     */
    object Partners : ListUpdate()
}
