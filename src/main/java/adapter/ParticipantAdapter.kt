package adapter

/** The participant list of the find-participants screen. */
typealias ParticipantAdapter = participant.ui.ParticipantListAdapter
