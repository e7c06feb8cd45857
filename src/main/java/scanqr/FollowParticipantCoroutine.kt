package scanqr

import nu.veldezo.event_core.data.model.ProfileQr
import nu.veldezo.event_core.feature.qr.ScanQrViewModel
import api.handleResult

/**
 * [followParticipant] - Follows the participant of the scanned [qr] and publishes the participant on success.
 *
 * @param qr The scanned [ProfileQr].
 */
internal suspend fun ScanQrViewModel.followParticipant(
    qr: ProfileQr
) {
    // Loading stays active for the whole follow request.
    startLoading()

    // Only a successfully unwrapped participant is published; on failure the participant value is
    // left unchanged.
    handleResult(participantsRepository.followParticipant(qr.id, qr.key))?.let { participant ->
        mutableParticipant.value = participant
    }

    stopLoading()
}
