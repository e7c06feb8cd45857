package nu.veldezo.sportid.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SportIdRepository
import app.data.repository.loginV2Steps
import app.data.repository.resendVerificationSteps
import app.data.repository.resetPasswordSteps
import callbacks.SportIdCallbacks
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch
import livedata.LiveEvent
import session.SportIdSession
import sportid.sportIdApiCall

/**
 * The SportID login: email and password as typed; a successful login keeps the token in the session.
 */
class LoginViewModel(private val repository: SportIdRepository) : ViewModel() {
    /**
     * Kept exactly as typed, with no trimming; login, reset and resend all use these values.
     */
    private var username = ""
    private var password = ""

    // String resource of the login error, null for none
    val error = MutableLiveData<Int?>()
    val loading = MutableLiveData(false)

    // Fires once the session holds the token
    val loggedIn = LiveEvent<Boolean>()

    // String resource of the message once a reset or verification mail is asked for
    val sent = LiveEvent<Int>()

    fun setUsername(value: String) {
        username = value
    }

    fun setPassword(value: String) {
        password = value
    }

    /**
     * Clears the old error before the call. loading goes back to false on both outcomes.
     */
    fun login() {
        loading.value = true
        error.value = null
        viewModelScope.launch {
            val result = sportIdApiCall { repository.loginV2Steps(username, password) }
            loading.value = false
            val token = result.data
            if (token != null) {
                // The token is saved before the listener and the event run, so observers of
                // loggedIn already find it in the session.
                SportIdSession.saveToken(token.authToken)
                SportIdCallbacks.listener?.setSignedIn(true)
                loggedIn.value = true
            } else {
                // A 401 means wrong credentials. Other errors show their own message, or the
                // generic one when there is no error or no message.
                error.value = if (result.error?.code == 401) R.string.login_error_credentials
                else result.error?.messageRes ?: R.string.network_error_generic
            }
        }
    }

    /** Asks the server to mail a password reset link to the typed email. */
    fun resetPassword() = request(R.string.login_reset_sent) { repository.resetPasswordSteps(username) }

    /** Asks the server to mail the verification link again to the typed email. */
    fun resendVerification() = request(R.string.login_verification_sent) { repository.resendVerificationSteps(username) }

    /**
     * Shared by reset and resend. Success means only that result.error is null; any data is
     * ignored. A 404 means the email is unknown.
     */
    private fun request(message: Int, call: suspend () -> Unit) {
        loading.value = true
        error.value = null
        viewModelScope.launch {
            val result = sportIdApiCall { call() }
            loading.value = false
            if (result.error == null) sent.value = message
            else error.value = if (result.error.code == 404) R.string.login_error_unknown_email else result.error.messageRes ?: R.string.network_error_generic
        }
    }
}
