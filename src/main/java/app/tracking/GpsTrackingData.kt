/*
 * Immutable value grouping a participant, a race, a starting timing loop and whether to request
 * permission.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop

data class GpsTrackingData(
    val participant: Participant,
    val race: Race,
    val startTimeline: TimingLoop,
    val requestPermission: Boolean
)
