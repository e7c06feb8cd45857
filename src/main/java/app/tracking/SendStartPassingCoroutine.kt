/*
 * Sends a start passing for the request's participant, with the passing time and reset flag as a
 * body map, and reports the outcome through callbacks. Success calls onSuccess, an error with code
 * 409 calls onConflict, and any other error goes to NetworkErrorHandler.
 */
package app.tracking

import java.time.ZonedDateTime

import errors.NetworkErrorHandler

import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import nu.veldezo.shared.data.network.Status

class SendStartPassingCoroutine(
    private val viewModel: TrackingViewModel,
    private val request: GpsTrackingData,
    private val passingTime: ZonedDateTime,
    private val reset: Boolean,
    private val onSuccess: () -> Unit,
    private val onConflict: () -> Unit,
) {
    suspend fun run() {
        val source = viewModel.participantsRepository.sendStartPassing(
            request.participant.id,
            mapOf(
                Pair("passing_time", passingTime),
                Pair("reset", reset),
            )
        )
        // A status other than SUCCESS or ERROR calls neither callback.
        when (source.status) {
            Status.SUCCESS -> onSuccess()
            Status.ERROR -> {
                val e = source.error
                // An ERROR status without an error object is dropped without calling any callback.
                if (e != null) {
                    // HTTP 409 goes to the conflict callback, any other error is posted
                    if (e.code == 409) onConflict() else NetworkErrorHandler.handle(e)
                }
            }
            else -> Unit
        }
    }
}
