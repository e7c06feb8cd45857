package push.handlers

import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.feature.push.PushMessageService
import timber.log.Timber

suspend fun PushMessageService.handleSilentPush(action: String, data: Map<String, String>) {
    // Actions other than "new_passing" are ignored.
    when (action) {
        "new_passing" -> {
            // A new passing has been registered
            Timber.d("SILENT_PUSH_RECEIVED: %s", data["passing"].toString())

            // Parse the passing from the data
            val passingStr = data["passing"] ?: return
            // Unparseable or null passing data ends handling before anything is stored.
            val passing = moshi.adapter(LivePassing::class.java).nullSafe().fromJson(passingStr) ?: return

            // Store the passing with the other live passings
            livePassingRepository.insert(passing)

            // Update the participant's last passing
            val participant = passing.participant.copy(
                lastPassing = LastPassing(passing.timingPoint, passing.timestamp)
            )

            // Store the updated participant
            participantRepository.updateParticipant(participant)
        }
    }
}
