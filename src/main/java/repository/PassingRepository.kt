package repository

import app.network.GpsPassingApi
import app.network.LivePassingApi
import dao.ParticipantDao
import dao.ParticipantSplitsDao
import nu.veldezo.event_core.data.model.GpsPassing

/**
 * Sends the passings that GPS self-tracking detects to the live back end.
 */
class PassingRepository(
    participantSplitsDao: ParticipantSplitsDao,
    participantDao: ParticipantDao,
    livePassingApi: LivePassingApi,
    private val gpsPassingApi: GpsPassingApi,
) {
    /**
     * Any exception from the post comes back as a failure instead of being thrown.
     */
    suspend fun send(passing: GpsPassing): Result<Unit> = runCatching { gpsPassingApi.postGpsPassing(passing) }
}
