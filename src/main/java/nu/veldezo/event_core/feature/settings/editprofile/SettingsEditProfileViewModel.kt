/*
 * Holds the editable profile as LiveData fields shared by the edit-profile screens, and fills them
 * once at creation from the server profile or the stored one. Each field has an Int? error holder.
 * Each "State" property is the same object as the field it names, so writing either one updates
 * both. awaitInitialized lets callers suspend until that first load has run, and reloadProfile can
 * be called again later to refresh. navigateEvent carries a destination id that the fragment
 * passes to its NavController.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import extensions.toFormattedString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import livedata.LiveEvent
import country.Country
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.shared.data.model.Gender
import repository.ProfileRepository
import app.events.list.EventTracker

@HiltViewModel
class SettingsEditProfileViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val tracker: EventTracker,
) : BaseViewModel() {

    val firstName = MutableLiveData<String?>()
    val firstNameError = MutableLiveData<Int?>()
    /**
     * Same instance as firstNameError; the other State pairs below follow this pattern.
     */
    val firstNameErrorState = firstNameError

    val lastName = MutableLiveData<String?>()
    val lastNameError = MutableLiveData<Int?>()
    val lastNameErrorState = lastNameError

    val birthDate = MutableLiveData<LocalDate?>()
    val birthDateState = birthDate
    /**
     * Recomputed on every birthDate change: a null date gives null, otherwise the date in the
     * short format style.
     */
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

    val selectedCountry =  MutableLiveData<Country?>()
    val selectedCountryState =  selectedCountry

    val oldPassword = MutableLiveData<String?>()
    val newPassword = MutableLiveData<String?>()

    val genderError = MutableLiveData<Int?>()
    val genderErrorState = genderError
    val gender = MutableLiveData<Gender?>()
    val genderState = gender

    val roleError = MutableLiveData<Int?>()
    val roleErrorState = roleError
    val role = MutableLiveData<ProfileRole?>()
    val roleState = role

    // Set after a field was saved (app/settings/editprofile/Update*Lambda)
    val profileUpdated = MutableLiveData<Boolean>()

    // Destination id of the field screen to open
    val navigateEvent = LiveEvent<Int>()

    /**
     * Completed right after the first reloadProfile returns, whether or not a profile was found.
     */
    private val initialized = CompletableDeferred<Unit>()

    init {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared before loading
        // ends.
        viewModelScope.launch {
            reloadProfile()
            initialized.complete(Unit)
        }
    }

    /**
     * Returns once the fields hold the profile loaded when the view model was created.
     */
    suspend fun awaitInitialized() = initialized.await()

    /**
     * Fills the fields from the server's profile, or from the stored one when the fetch fails.
     */
    suspend fun reloadProfile() {
        // Uses fetchProfile's data when present, otherwise the stored profile. If both are null it
        // returns without touching the fields, so earlier values stay.
        val profile = profileRepository.fetchProfile().data ?: profileRepository.getProfile() ?: return
        firstName.value = profile.firstName
        lastName.value = profile.lastName
        email.value = profile.email
        birthDate.value = profile.birthDate
        gender.value = profile.gender
        // Unlike the fields above, which are overwritten even with null, role changes only when
        // the profile has one, so a role set through setRole survives such a reload.
        profile.eventSettings?.role?.let { role.value = it }
    }

    fun setRole(role: ProfileRole?) {
        this.role.value = role
    }

    val saveEnabled = MutableLiveData<Boolean>()
    /**
     * Passes a value on only when it differs from the previous one, so repeated identical sets do
     * not retrigger observers.
     */
    val saveEnabledState = saveEnabled.distinctUntilChanged()

}
