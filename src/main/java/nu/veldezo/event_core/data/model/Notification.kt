package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * An item of the notifications list; the subclass says where a tap leads.
 */
sealed class Notification {
    // What the list shows; sent with every notification (the object case keeps the defaults).
    var title: String? = null
    var body: String? = null
    var created: ZonedDateTime? = null
    /**
     * is_read is the server key; false until a response sets it.
     */
    @Json(name = "is_read")
    var isRead: Boolean = false

    data class Article(
        @Json(name = "article_id")
        val articleId: Long,
    ) : Notification()

    /**
     * Being an object, its title, body and read flag are shared by every OfficialResults
     * notification.
     */
    object OfficialResults : Notification()

    data class ParticipantFinished(val participant: Participant) : Notification()

    data class ParticipantPassed(val participant: Participant) : Notification()

    data class ParticipantStarted(val participant: Participant) : Notification()
}
