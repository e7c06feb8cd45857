package push.handlers

import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.feature.push.PushMessageService

suspend fun PushMessageService.handleSilentPush(action: String, data: Map<String, String>) {
    // Actions other than "new_passing" are ignored.
    when (action) {
        "new_passing" -> {
            // A new passing has been registered
            vj.a_2.a.a("SILENT_PUSH_RECEIVED: %s", data["passing"].toString())

            // Parse the passing from the data
            val passingStr = data["passing"] ?: return
            // Unparseable or null passing data ends handling before anything is stored.
            val passing = moshi.a(LivePassing::class.java).e().b(passingStr) ?: return

            // Save the passing in the database
            livePassingDao.insert(passing)

            // Update the participant's last passing
            val participant = passing.participant.copy(
                lastPassing = LastPassing(passing.timingPoint, passing.timestamp)
            )

            // Store the updated participant
            participantRepository.updateParticipant(participant)
        }
    }
}
