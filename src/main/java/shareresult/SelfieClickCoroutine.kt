package shareresult

import nu.veldezo.event_core.feature.share_result.ShareResultViewModel

/**
 * [onSelfieClicked] - Checks whether the participant of the user's profile is the shown participant.
 *
 * If it is, [mutableSelfie] is set; otherwise, or if the profile has no participant, [mutableSharing] is set.
 */
internal suspend fun ShareResultViewModel.onSelfieClicked() {
    // Get the user's profile
    profileRepository.getProfile().let { profile ->
        // No profile or no participant linked to the profile
        if (profile?.participant?.id == null) {
            // Without a linked participant, no selfie is possible and the result goes straight to
            // sharing.
            mutableSharing.value = true

            return
        }

        // Compare the profile's participant with the shown participant
        participant.value?.let { participant ->
            if (profile.participant.id == participant.id) {
                // A selfie is only offered when the shown participant is the user's own.
                mutableSelfie.value = true

                return
            }
        }

        // Reached when no participant is shown or when it belongs to someone else.
        mutableSharing.value = true
    }
}
