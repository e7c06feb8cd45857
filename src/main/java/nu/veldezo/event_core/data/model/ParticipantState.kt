package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * [raceState] is the phase of the race this state belongs to.
 */
enum class ParticipantState(val raceState: RaceState) {
    @Json(name = "before") BEFORE(RaceState.BEFORE),
    @Json(name = "during") DURING(RaceState.DURING),
    @Json(name = "after") AFTER(RaceState.AFTER),
    /**
     * Finished, did not finish and disqualified all count as the race's AFTER phase.
     */
    @Json(name = "finished") FINISHED(RaceState.AFTER),
    @Json(name = "did_not_finish") DID_NOT_FINISH(RaceState.AFTER),
    @Json(name = "disqualified") DISQUALIFIED(RaceState.AFTER),
}
