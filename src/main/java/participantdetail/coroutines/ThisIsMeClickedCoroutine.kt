package participantdetail.coroutines

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Coroutine that handles the "this is me" button click.
 * @param viewModel the ViewModel containing the repository and refresh triggers
 */
suspend fun thisIsMeClicked(viewModel: ParticipantDetailViewModel) {
    // Without a stored profile only rankings are refreshed; with one, only splits are.
    if (viewModel.profileRepository.getProfile() == null) {
        // Exactly one of the two refresh triggers is set per click, never both.
        viewModel.rankingsRefresh.value = true
    } else {
        viewModel.splitsRefresh.value = true
    }
}
