package nu.veldezo.sportid.password.change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SportIdRepository
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch
import livedata.LiveEvent
import sportid.sportIdApiCall

/**
 * Changes the SportID account's password; the server checks the current one.
 */
class ChangePasswordViewModel(private val repository: SportIdRepository) : ViewModel() {
    /**
     * Written on every edit of the fields; save sends whatever they hold at that moment.
     */
    var oldPassword = ""
    var newPassword = ""

    // String resource of the error on the current password, null for none
    val error = MutableLiveData<Int?>()
    val loading = MutableLiveData(false)

    // Fires once the server took the new password
    val changed = LiveEvent<Boolean>()

    fun save() {
        loading.value = true
        // Clears the old error so it does not show while the new request runs.
        error.value = null
        viewModelScope.launch {
            val result = sportIdApiCall {
                // saveUser runs only when updateUser returned, so a failed call leaves the stored
                // user untouched.
                repository.api.updateUser(mapOf("old_password" to oldPassword, "new_password" to newPassword)).also { repository.saveUser(it) }
            }
            loading.value = false
            // A 422 means the current password was rejected.
            if (result.data != null) changed.value = true
            else error.value = if (result.error?.code == 422) R.string.change_password_error_old
            else result.error?.messageRes ?: R.string.network_error_generic
        }
    }
}
