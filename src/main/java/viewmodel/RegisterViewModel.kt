/*
 * Keeps a registration form's values in a SavedStateHandle, turns them into per-field error
 * resources and sends them through the repository. The stored birth date and country code are
 * mapped into derived LiveData for the screen. register runs update first, so a form is only sent
 * when all five error fields are null. loading is set around the call, and the result either
 * stores the token and fires registered or puts an error on the email field.
 */
package viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.country.CountryData
import app.data.repository.SportIdRepository
import app.data.repository.registerV2Steps
import callbacks.SportIdCallbacks
import com.mylaps.eventapp.boslandtrail2021.R
import country.Country
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nl.darkbyte.country_data.World
import session.SportIdSession
import sportid.sportIdApiCall
import java.time.LocalDate
import java.time.Period
import java.util.Locale

/**
 * The SportID registration form; the typed values live in [state] under the keys the register call
 * sends. A successful registration keeps the token in the session.
 */
class RegisterViewModel(
    @JvmField val state: SavedStateHandle,
    private val repository: SportIdRepository,
) : ViewModel() {

    class CountryItem(@JvmField val code: String, val country: Country)

    // Menu item ids are indexes into this list
    @JvmField
    val countries = World.getAllCountries().map {
        /**
         * Codes are uppercased so they match Locale country codes, which init may store under
         * "country".
         */
        CountryItem(it.alpha2.uppercase(), Country(it.name, it.alpha2, it.alpha3, it.continent, it.flagResource))
    }

    val birthDate: LiveData<String> = state.getLiveData("date_of_birth")
    /**
     * LocalDate.parse needs the stored birth date in ISO form, such as yyyy-MM-dd.
     */
    val showAgePermission: LiveData<Boolean> = birthDate.map { isMinor(it) }
    /**
     * A code with no matching item falls back to CountryData.WORLD.
     */
    val country: LiveData<Country> = state.getLiveData<String>("country").map { code ->
        countries.firstOrNull { it.code == code }?.country ?: CountryData.WORLD
    }

    // String resources of the field errors, null for none
    val firstNameError = MutableLiveData<Int?>()
    val lastNameError = MutableLiveData<Int?>()
    val emailError = MutableLiveData<Int?>()
    val passwordError = MutableLiveData<Int?>()
    val birthDateError = MutableLiveData<Int?>()
    val loading = MutableLiveData(false)

    // Fires once the session holds the token
    val registered = LiveEvent<Boolean>()

    init {
        // Set only when absent, so a value restored into state is kept; a device locale of nl_BE
        // stores "BE".
        if (!state.contains("country")) state["country"] = Locale.getDefault().country
    }

    fun setAgePermission(value: Boolean) {
        state["age_permission"] = value
    }

    fun setEmailPermission(value: Boolean) {
        state["email_permission"] = value
    }

    /** Checks the form and shows its errors; true when it can be sent. */
    fun update(): Boolean {
        firstNameError.value = required("first_name")
        lastNameError.value = required("last_name")
        // The format check runs only when required returned null, so an empty email shows the
        // required error alone.
        emailError.value = required("email")
            ?: if (Patterns.EMAIL_ADDRESS.matcher(text("email")).matches()) null else R.string.register_error_email
        passwordError.value = required("password")
        // Only minors without the age permission are refused; an adult passes whatever
        // age_permission holds.
        birthDateError.value = required("date_of_birth")
            ?: if (isMinor(text("date_of_birth")) && state.get<Boolean>("age_permission") != true) R.string.register_error_age_permission else null
        return listOf(firstNameError, lastNameError, emailError, passwordError, birthDateError).all { it.value == null }
    }

    fun register() {
        // Invalid forms are never sent; update has just shown their errors.
        if (!update()) return
        loading.value = true
        viewModelScope.launch {
            val result = sportIdApiCall {
                repository.registerV2Steps(text("email"), text("password"), text("date_of_birth"), text("country"), text("first_name"), text("last_name"))
            }
            // Cleared before branching so both outcomes end loading.
            loading.value = false
            val token = result.data
            if (token != null) {
                SportIdSession.saveToken(token.authToken)
                SportIdCallbacks.listener?.setSignedIn(true)
                registered.value = true
            } else {
                // HTTP 409 means the address is taken; other errors use the error's own message
                // resource, then a generic one.
                emailError.value = if (result.error?.code == 409) R.string.register_error_email_taken
                else result.error?.messageRes ?: R.string.network_error_generic
            }
        }
    }

    /**
     * Trimmed, with a missing key read as empty, so spaces-only fields fail required and the sent
     * values carry no outer spaces.
     */
    private fun text(key: String) = state.get<String>(key).orEmpty().trim()

    private fun required(key: String) = if (text(key).isEmpty()) R.string.register_error_required else null

    /**
     * Counts whole years: someone 15 years and 11 months old gives years 15, below 16, so a minor.
     */
    private fun isMinor(dateOfBirth: String) = Period.between(LocalDate.parse(dateOfBirth), LocalDate.now()).years < AGE_OF_CONSENT

    companion object {
        // Below this age a parent's permission is asked
        const val AGE_OF_CONSENT = 16
    }
}
