/*
 * Builds the navigation action from the selfie create-profile sheet to profile editing; the
 * private constructor leaves the companion as the only entry.
 */
package nu.veldezo.event_core.feature.selfie_create_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

class SelfieCreateProfileBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, with no arguments.
         */
        fun actionSelfieCreateProfileBottomSheetFragmentToEditProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selfieCreateProfileBottomSheetFragment_to_editProfileFragment)
    }
}
