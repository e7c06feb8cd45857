/*
 * Scans QR codes with the camera and hands a scanned participant back to the screen that opened
 * this one. Decoding starts at once if camera permission is already held, and otherwise after the
 * permission request is granted. Each decode goes through the callback in scan(). Text equal to
 * the view model's currentQuery only restarts decoding. JSON that Moshi reads as a Participant is
 * posted to mutableParticipant, whose observer stores it in the previous back stack entry's
 * savedStateHandle and navigates up. Any other text goes to ScanResultCallback, after which
 * scanning resumes. Scan errors restart decoding, and the loading state shows or hides the
 * overlay.
 */
package nu.veldezo.event_core.feature.qr

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import util.observeEvent
import util.viewBinding
import app.util.hasCameraPermission
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentScanQrBinding
import scanqr.ScanErrorObserver
import scanqr.ScanResultCallback
import theme.ThemeColors

@AndroidEntryPoint
class ScanQrFragment : Hilt_ScanQrFragment(R.layout.fragment_scan_qr) {

    private val binding by viewBinding(FragmentScanQrBinding::bind)
    val viewModel: ScanQrViewModel by viewModels()

    /**
     * A denied request does nothing, so the scanner stays idle until the view is created again.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) scan()
    }

    /**
     * The scanner follows the fragment's pause and resume, so the camera is released while the
     * fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.scanner.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.scanner.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (hasCameraPermission()) {
            scan()
        } else {
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }

        binding.loadingIndicator.indeterminateTintList = ThemeColors.tintList()

        binding.back.setOnClickListener { navController.navigateUp() }

        // Every emitted error starts a new decode, and the same value is also passed to
        // ScanErrorObserver.
        viewModel.scanError.observe(viewLifecycleOwner) { scan() }
        viewModel.scanError.observe(viewLifecycleOwner, ScanErrorObserver(this))
        // The value is already View.VISIBLE or View.GONE, mapped from isLoading in the view model.
        viewModel.status.observe(viewLifecycleOwner) {
            binding.loadingOverlay.visibility = it
        }
        viewModel.participant.observeEvent(viewLifecycleOwner) {
            // The caller reads the result from its own savedStateHandle under the key
            // "participant".
            navController.previousBackStackEntry?.savedStateHandle?.set("participant", it)
            navController.navigateUp()
        }
    }

    private val navController by lazyNavController()

    private fun scan() {
        val callback = object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                // A null result or null text ends the callback without starting another decode.
                val text = result?.text ?: return
                // A repeat of the last handled text only starts a new decode, so the
                // same code is never parsed twice in a row.
                if (viewModel.currentQuery == text) return scan()

                // The scanner stays paused while this text is handled, and is resumed only on the
                // non-participant path.
                binding.scanner.pause()

                viewModel.currentQuery = text
                // Parse exceptions become null through runCatching, so plain non-JSON text takes
                // the else branch.
                val participant = runCatching {
                    viewModel.moshi.adapter(Participant::class.java).fromJson(text)
                }.getOrNull()
                if (participant != null) {
                    viewModel.mutableParticipant.postValue(participant)
                } else {
                    // A profile's code (Base64 ProfileQr) is followed with its key; the callback
                    // records the text itself, so it is cleared here first.
                    viewModel.currentQuery = null
                    ScanResultCallback(this@ScanQrFragment).barcodeResult(result)
                    binding.scanner.resume()
                    scan()
                }
            }

            // Intermediate result points are ignored; only full results matter.
            override fun possibleResultPoints(resultPoints: List<ResultPoint>?) = Unit
        }
        binding.scanner.decodeSingle(callback)
        // zxing stops decoding once its result callback returns, which cancels a decode started
        // from inside it, so the decode is started again after that.
        binding.scanner.run { post { decodeSingle(callback) } }
    }
}
