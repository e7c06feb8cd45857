package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * An item of the notifications list; the subclass says where a tap leads.
 */
sealed class Notification {
    data class Article(
        @Json(name = "article_id")
        val articleId: Long,
    ) : Notification()

    object OfficialResults : Notification()

    data class ParticipantFinished(val participant: Participant) : Notification()

    data class ParticipantPassed(val participant: Participant) : Notification()

    data class ParticipantStarted(val participant: Participant) : Notification()
}
