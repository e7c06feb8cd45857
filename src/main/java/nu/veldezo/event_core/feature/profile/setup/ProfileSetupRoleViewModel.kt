/*
 * Holds the role chosen on the role setup page, starting as participant, and derives whether a
 * role is selected; the fragment writes through setRole and observes both values.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.ProfileRole
import repository.ProfileRepository

@HiltViewModel
class ProfileSetupRoleViewModel @Inject constructor(
    profileRepository: ProfileRepository
) : ViewModel() {

    private val _role = MutableLiveData(ProfileRole.PARTICIPANT)
    val role: LiveData<ProfileRole> = _role

    /**
     * Because the initial value and setRole's parameter are non-null, this is true from the first
     * emission.
     */
    val hasRoleSelected = role.map { it != null }

    fun setRole(role: ProfileRole) {
        _role.value = role
    }

}
