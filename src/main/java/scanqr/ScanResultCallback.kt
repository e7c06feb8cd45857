package scanqr

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ProfileQr
import nu.veldezo.event_core.feature.qr.ScanQrFragment

/**
 * [ScanResultCallback] - Callback for handling scan results from the barcode scanner.
 *
 * The scanned text is a Base64 encoded [ProfileQr]; the same text is only handled once in a row.
 *
 * @property fragment The [ScanQrFragment] that this callback is for.
 */
internal class ScanResultCallback(
    private val fragment: ScanQrFragment
) : BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
        // A result without text is ignored and does not update the last scan.
        val rawResult = result.result.text ?: return

        val model = fragment.viewModel

        // Skip the text that was handled last
        if (rawResult == model.currentQuery) return

        // The text is recorded before decoding, so invalid data is reported once and not again for
        // every frame that sees the same code.
        model.currentQuery = rawResult

        try {
            // NO_WRAP decoding expects the text on a single line; malformed Base64 throws and is
            // reported as invalid data below.
            val bytes = Base64.decode(rawResult, Base64.NO_WRAP)
            val json = String(bytes, Charsets.UTF_8)
            val qr = model.moshi.adapter(ProfileQr::class.java).fromJson(json)

            // A parse result of null is dropped without showing an error.
            if (qr != null) {
                model.viewModelScope.launch {
                    model.followParticipant(qr)
                }
            }
        } catch (e: Exception) {
            // Any failure while decoding or parsing shows the same invalid-data message.
            model.mutableScanError.value = R.string.scan_qr_invalid_data
        }
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        // We don't need to do anything here
    }
}
