package nu.veldezo.event_core.feature.settings.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.toFormattedString
import `j$`.time.LocalDate
import `j$`.time.format.FormatStyle
import javax.inject.Inject
import country.Country
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.shared.data.model.Gender
import app.repository.ProfileRepository
import app.events.list.EventTracker
import util.distinctUntilChanged

@HiltViewModel
class SettingsEditProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    val session: EventTracker,
) : BaseViewModel() {

    val firstName = MutableLiveData<String?>()
    val firstNameError = MutableLiveData<Int?>()
    val firstNameErrorState = firstNameError

    val lastName = MutableLiveData<String?>()
    val lastNameError = MutableLiveData<Int?>()
    val lastNameErrorState = lastNameError

    val birthDate = MutableLiveData<LocalDate?>()
    val birthDateState = birthDate
    val formattedBirthDate = birthDateState.map { it?.toFormattedString(FormatStyle.SHORT) }
    val birthDateError = MutableLiveData<Int?>()
    val birthDateErrorState = birthDateError


    val phone = MutableLiveData<String?>()
    val phoneError = MutableLiveData<Int?>()
    val phoneErrorState = phoneError

    val email = MutableLiveData<String?>()
    val emailError = MutableLiveData<Int?>()
    val emailErrorState = emailError

    val countryName = MutableLiveData<String?>()
    val countryError = MutableLiveData<Int?>()
    val countryErrorState = countryError

    val avatarSelection =  MutableLiveData<Country?>()
    val avatarSelectionState =  avatarSelection

    val genderError = MutableLiveData<Int?>()
    val genderErrorState = genderError
    val gender = MutableLiveData<Gender?>()
    val genderState = gender

    val roleError = MutableLiveData<Int?>()
    val roleErrorState = roleError
    val role = MutableLiveData<ProfileRole?>()
    val roleState = role

    init {
        // Created but never stored
        MutableLiveData("")
    }

    fun setRole(role: ProfileRole) {
        this.role.value = role
    }

    val saveEnabled = MutableLiveData<Boolean>()
    val saveEnabledState = saveEnabled.distinctUntilChanged()

}
