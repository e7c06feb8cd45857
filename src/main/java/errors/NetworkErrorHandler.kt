package errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.shared.data.model.NetworkError

/**
 * App-wide sink for network errors that no screen shows itself.
 */
object NetworkErrorHandler {
    private val errorData = MutableLiveData<NetworkError>()
    val errors: LiveData<NetworkError> = errorData

    fun handle(error: NetworkError) = errorData.postValue(error)
}
