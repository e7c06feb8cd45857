package nu.veldezo.event_core.feature.settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.boslandtrail2021.R
import repository.ProfileRepository
import base.BaseViewModel
import kotlinx.coroutines.launch
import livedata.LiveEvent

class SettingsPinCodeViewModel(
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val title: LiveData<String> = profileRepository.profile().map { it?.fullName.orEmpty() }

    val finishEvent = LiveEvent<Boolean>()
    val error = LiveEvent<Boolean>()

    /**
     * Null means nothing entered yet; the fragment treats it as an empty string when appending
     * digits.
     * Once [PIN_LENGTH] digits are entered the code is checked.
     */
    var pinCode: String? = null
        set(value) {
            field = value
            if (value?.length == PIN_LENGTH) checkPinCode(value)
        }

    /**
     * Holds string resource ids and starts on the first-entry prompt, so a status shows before any
     * input.
     */
    private val mutableStatus = MutableLiveData<Int>(R.string.settings_pin_code_status_first_entry)
    val status: MutableLiveData<Int> = mutableStatus

    /**
     * Compares the entry with the profile's pin code as the server has it: a match finishes the
     * screen, anything else clears the entry and reports an error.
     */
    private fun checkPinCode(entry: String) {
        viewModelScope.launch {
            mutableLoading.value = true
            val validationCode = profileRepository.fetchProfile().data?.validationCode
            mutableLoading.value = false
            if (validationCode != null && validationCode == entry) {
                finishEvent.value = true
            } else {
                pinCode = null
                error.value = true
            }
        }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
