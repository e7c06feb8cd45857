package app.timeline

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/**
 * The following strip of the timeline: the user's profile (null when signed out) and the followed
 * participants.
 */
data class ProfileWithParticipants(val profile: Profile?, val participants: List<Participant>)
