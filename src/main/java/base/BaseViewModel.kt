package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nu.veldezo.shared.data.model.NetworkError

/**
 * Shared loading flag and error stream of the app's view models.
 */
open class BaseViewModel : ViewModel() {

    private val loadingData = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingData

    private val errorData = MutableLiveData<NetworkError>()
    val errors: LiveData<NetworkError> = errorData

    // postValue, so coroutines on any dispatcher may call these.
    fun startLoading() = loadingData.postValue(true)

    /**
     * Both use postValue, so a start and a stop posted close together may deliver only false.
     */
    fun stopLoading() = loadingData.postValue(false)

    fun postError(error: NetworkError?) {
        // A null error is ignored, so observers never receive null.
        error?.let { errorData.postValue(it) }
    }
}

/**
 * Runs [block] on the first [load] only, so a screen can ask for its data on every view creation.
 */
class OnceLoader(private val block: () -> Unit) {
    private var loaded = false

    fun load() {
        // The flag is not synchronized. Call load from one thread, normally the main thread.
        if (!loaded) {
            loaded = true
            block()
        }
    }
}
