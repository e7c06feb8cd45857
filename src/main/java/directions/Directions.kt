/*
 * Navigation targets for the app's global and timeline actions. Each pairs a fixed action id from
 * the navigation graph with a Bundle of its arguments under string keys, built anew on each read.
 * The keys must match the argument names the destinations read.
 */
package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

/** Push "open detail": the live tracking map on a participant in a race. */
data class DetailDirections(val participantId: Long, val raceId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_tracking_map
    override val arguments: Bundle get() = bundleOf("participantId" to participantId, "raceId" to raceId)
}

/** Push "open item": the article sheet. */
data class ItemDirections(val articleId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_article
    override val arguments: Bundle get() = bundleOf("articleId" to articleId)
}

/**
 * Carries only the event id, under the key eventId.
 */
data class EventDirections(val eventId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_eventDetail
    override val arguments: Bundle get() = bundleOf("eventId" to eventId)
}

data class OpenParticipantDirections(val participantId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_participantDetail
    override val arguments: Bundle get() = bundleOf("participantId" to participantId)
}

/**
 * Carries the same two arguments as DetailDirections under the same keys but navigates by a
 * different action id.
 */
data class TimelineToFindParticipantInfo(val participantId: Long, val raceId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_timeline_to_tracking_map
    override val arguments: Bundle get() = bundleOf("participantId" to participantId, "raceId" to raceId)
}

data class TimelineToUpdateInfo(val articleId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_timeline_to_article
    override val arguments: Bundle get() = bundleOf("articleId" to articleId)
}

/**
 * The image URL travels as a String argument next to the selfie's id.
 */
data class TimelineToSelfieUpdate(val imageUrl: String, val selfieId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_timeline_to_selfieAction
    override val arguments: Bundle get() = bundleOf("imageUrl" to imageUrl, "selfieId" to selfieId)
}

/**
 * The argument key is the plain word id, unlike the more specific keys of the other targets here.
 */
data class ShortcutDetailDirections(val id: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_shortcutDetail
    override val arguments: Bundle get() = bundleOf("id" to id)
}
