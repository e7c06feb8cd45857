package scanqr

import androidx.lifecycle.Observer
import errors.NetworkErrorHandler
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.shared.data.model.NetworkError

/**
 * [ScanErrorObserver] - Observes scan errors from the [ScanQrViewModel].
 *
 * The observed value is a string resource id, shown as a "scanError" [NetworkError].
 *
 * @property fragment The [ScanQrFragment] that this observer is for.
 *
 * @see ScanQrViewModel
 */
internal class ScanErrorObserver(
    private val fragment: ScanQrFragment
) : Observer<Int?> {
    /**
     * A null value means there is no error to show, so nothing is handled.
     */
    override fun onChanged(value: Int?) {
        value?.let { error ->
            val networkError = NetworkError(
                null,
                null,
                mapOf(
                    "scanError" to listOf(
                        fragment.getString(error)
                    )
                )
            )

            // The error is wrapped as a field error under the "scanError" key so the shared
            // network error handler can display it.
            NetworkErrorHandler.handle(networkError)
        }
    }
}
