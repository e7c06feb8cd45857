package nu.veldezo.event_core.feature.settings.pincode

import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import com.mylaps.eventapp.boslandtrail2021.R
import app.repository.ProfileRepository
import util.asObservable
import viewmodel.BaseViewModel

class SettingsPinCodeViewModel(
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    private val mutableLoading = k0_2<Boolean>()
    val loading: i0_2<Boolean> = mutableLoading.asObservable()

    /**
     * Null means nothing entered yet; the fragment treats it as an empty string when appending
     * digits.
     */
    var pinCode: String? = null

    /**
     * Holds string resource ids and starts on the first-entry prompt, so a status shows before any
     * input.
     */
    private val mutableStatus = k0_2<Int>(R.string.settings_pin_code_status_first_entry)
    val status: k0_2<Int> = mutableStatus
}
