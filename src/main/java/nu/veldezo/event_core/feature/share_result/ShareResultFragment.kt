/*
 * Shows a participant's result over a map with an overlay image, and shares a picture of it.
 * onCreate passes the participantId navigation argument to the view model, whose LiveData then
 * drive the loader, the overlay, the toasts and the share and selfie buttons. A share tap sets
 * sharing to true; an observer then draws the view, saves it through the view model and sets
 * sharing back to false. initMap waits until the map is ready and loaded, turns off its gestures
 * and toolbar, and only then stores it in googleMap.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.Toast

import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException

import com.mylaps.eventapp.boslandtrail2021.R

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import shareresult.MapLoadedCallback
import shareresult.MapReadyListener
import shareresult.ShareImageAction
import shareresult.ShareResultFragmentArgs
import shareresult.saveImage
import shareresult.setupMap

import nu.veldezo.event_core.databinding.FragmentShareResultBinding

import com.google.android.gms.maps.GoogleMap

import util.observeEvent
import util.viewBinding

import theme.ThemeColors

import navigation.lazyNavController

@AndroidEntryPoint
class ShareResultFragment :
    Hilt_ShareResultFragment(R.layout.fragment_share_result) {
    val binding by viewBinding(FragmentShareResultBinding::bind) {
        googleMap = null
    }

    val viewModel by viewModels<ShareResultViewModel>()
    val navController by lazyNavController(this)
    private val args by navArgs<ShareResultFragmentArgs>()

    var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, not onViewCreated, so it is assigned once per fragment instance rather
        // than each time the view is recreated.
        viewModel.participantId.value = args.participantId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            navController.navigateUp()
        }

        binding.raceLoader.setIndeterminateTintList(ThemeColors.tintList())
        binding.shareButton.setOnClickListener {
            // Two sharing observers react: one disables this button until sharing goes back to
            // false, and the other starts the image save.
            viewModel.sharing.value = true
        }

        binding.selfieButton.apply {
            setIconTint(ThemeColors.tintList())
            setTextColor(ThemeColors.tintList())
            setOnClickListener {
                navController.navigate(ShareResultFragmentDirections.showSelfieAlbum())
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) { event ->
            Toast.makeText(requireContext(), event.toString(), Toast.LENGTH_SHORT).show()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.raceLoadingOverlay.isVisible = it
        }

        viewModel.participant.observe(viewLifecycleOwner) { participant ->
            binding.overlayImage.isVisible = participant != null
        }
        // A second observer on the same LiveData, given the fragment itself, runs beside the
        // visibility observer above.
        viewModel.participant.observe(viewLifecycleOwner, shareresult.ParticipantObserver(this))

        viewModel.sharing.observeEvent(viewLifecycleOwner) { sharing ->
            binding.shareButton.isEnabled = !sharing
        }

        viewModel.selfieEnabled.observeEvent(viewLifecycleOwner) { enabled ->
            binding.selfieButton.isVisible = enabled
        }

        // lifecycleScope belongs to the fragment, not its view, so this setup is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch {
            setupMap(this@ShareResultFragment)
        }
        // A share request saves the shown map and overlay as an image and hands it to other apps.
        viewModel.sharing.observeEvent(viewLifecycleOwner) { sharing ->
            if (sharing) lifecycleScope.launch {
                // Drawing the overlay's parent puts the map and the overlay into one bitmap;
                // drawToBitmap throws if that view is not laid out yet. sharing is reset only
                // after the save returns.
                viewModel.saveImage((binding.overlayImage.parent as View).drawToBitmap(), ShareImageAction(this@ShareResultFragment))
                viewModel.sharing.value = false
            }
        }
    }

    /** Waits for the map and its first load, then configures it ([setupMap] draws on it). */
    internal suspend fun initMap() {
        val mapFragment = binding.map.getFragment<SupportMapFragment>()

        // The ready wait can be cancelled with the scope, but the load wait below uses
        // suspendCoroutine and cannot.
        suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync(MapReadyListener(continuation))
        }
            .also { map ->
                suspendCoroutine<Unit> { continuation ->
                    map.setOnMapLoadedCallback(MapLoadedCallback(continuation))
                }
            }
            .apply {
                uiSettings.isMapToolbarEnabled = false
                // Calls through to the remote delegate; a RemoteException is rethrown unchecked
                try {
                    uiSettings.setAllGesturesEnabled(false)
                } catch (exception: RemoteException) {
                    throw RuntimeRemoteException(exception)
                }
                setOnMapClickListener { }
                // Returning true consumes the marker click, so the map skips its default camera
                // move and info window.
                setOnMarkerClickListener { true }
                // Assigned last, so googleMap is only non-null once the map is fully configured.
                googleMap = this
            }
    }
}
