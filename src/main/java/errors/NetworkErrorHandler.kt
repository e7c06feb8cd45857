package errors

import androidx.lifecycle.LiveData
import livedata.LiveEvent
import nu.veldezo.shared.data.model.NetworkError

/**
 * App-wide sink for network errors that no screen shows itself.
 */
object NetworkErrorHandler {
    // Each error is shown once, not again by a main screen opened later
    private val errorData = LiveEvent<NetworkError>()
    val errors: LiveData<NetworkError> = errorData

    /**
     * Posted rather than set, so this can be called from a background thread.
     */
    fun handle(error: NetworkError) = errorData.postValue(error)
}
