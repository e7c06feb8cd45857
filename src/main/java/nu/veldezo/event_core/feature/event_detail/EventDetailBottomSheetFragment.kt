/*
 * Shows one event's details in a bottom sheet dialog. onCreate passes the navigation argument's
 * event id to EventDetailViewModel, and LiveData observers set up in onViewCreated fill the title,
 * description, race list and followed-participant list. The share, favorite and show-on-map
 * buttons call the view model, and its show-on-map event navigates to the events map. A lite-mode
 * Google map is built once per view while the view is started, and the binding's teardown block
 * releases the adapters and the map.
 */
package nu.veldezo.event_core.feature.event_detail

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import app.config.ConfigBridge
import app.race.RaceSportAdapter
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewLifecycleScope
import navigation.lazyNavController
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import participant.ui.ParticipantListAdapter
import util.viewBinding

@AndroidEntryPoint
class EventDetailBottomSheetFragment :
    Hilt_EventDetailBottomSheetFragment(R.layout.fragment_event_detail_bottom_sheet) {

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * The block given to viewBinding cancels the following adapter's jobs, detaches both adapters
     * and clears the map. Nulling googleMap lets the started block in onViewCreated build a map
     * again for a later view.
     */
    private val binding by viewBinding(FragmentEventDetailBottomSheetBinding::bind) {
        followingAdapter.cancelJobs()
        raceRecycler.adapter = null
        followingRecycler.adapter = null
        googleMap?.clear()
        googleMap = null
    }

    private val viewModel: EventDetailViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navController by lazyNavController()
    private val args: EventDetailBottomSheetFragmentArgs by navArgs()

    /**
     * Set only at the end of setupMap, after the map has loaded and been styled, so a non-null
     * value means this view's map is ready.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var followingAdapter: ParticipantListAdapter
    private lateinit var raceAdapter: RaceSportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the view model has the id before any observer in onViewCreated runs.
        viewModel.eventId.value = args.eventId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops the container's layout transition from also animating its ancestors. The layout
        // must give sportsContainer a LayoutTransition, since layoutTransition is otherwise null
        // and this call throws.
        binding.sportsContainer.layoutTransition.setAnimateParentHierarchy(false)

        followingAdapter = ParticipantListAdapter(viewLifecycleScope(), true)
        raceAdapter = RaceSportAdapter()

        binding.share.setOnClickListener {
            viewModel.share()
        }

        binding.favorite.setOnClickListener {
            viewModel.toggleFavorite()
        }

        binding.followingRecycler.adapter = followingAdapter
        binding.raceRecycler.adapter = raceAdapter
        binding.raceRecycler.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Each touch on the race list asks its ancestors not to intercept the gesture,
                    // so the sheet does not take it over as a drag. Returning false leaves normal
                    // handling to the list.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                    return false
                }
            }
        )

        binding.showOnMapButton.setOnClickListener {
            viewModel.showOnMap()
        }
        // The events map opens on this event, which it shows whatever the filter.
        viewModel.showOnMapEvent.observe(viewLifecycleOwner) {
            navController.navigate(R.id.action_eventDetail_to_eventsFilterMap, bundleOf("eventId" to args.eventId))
        }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            binding.title.text = event.name
        }
        viewModel.following.observe(viewLifecycleOwner) { participants ->
            followingAdapter.submitList(participants)
        }
        viewModel.description.observe(viewLifecycleOwner) { description ->
            binding.description.text = description
        }
        viewModel.races.observe(viewLifecycleOwner) { races ->
            raceAdapter.submitList(races)
        }

        viewLifecycleScope().launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This view's map is set up once; a later start adds no map or observer
                if (googleMap != null) return@repeatOnLifecycle
                /* Setup the map */
                setupMap()
                // If the view stopped while the map was loading, this throws CancellationException
                // and skips the observer below.
                ensureActive()
                // Added once per view (the block returns above after the map is set up); it
                // only toggles map visibility, so repeated registration just repeats the same
                // assignment.
                viewModel.races.observe(viewLifecycleOwner) { races ->
                    binding.mapContainer.isVisible = races.isNotEmpty()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            // Dragging the expanded sheet down hides it instead of stopping at the collapsed
            // height.
            behavior.skipCollapsed = true
        }
    }

    /* Fades the view out, animates it to the new height and fades it back in. */
    private fun animateTextView(view: TextView, maxLines: Int, height: Int) {
        // Three 200 ms steps run one after another, 600 ms in all. maxLines changes only when the
        // resize ends, while the view is still fully transparent.
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0.0f)
        fadeOut.duration = 200L
        val resize = ObjectAnimator.ofInt(view, "height", height)
        resize.duration = 200L
        resize.doOnEnd { view.maxLines = maxLines }
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1.0f)
        fadeIn.duration = 200L
        val set = AnimatorSet()
        set.playSequentially(fadeOut, resize, fadeIn)
        set.start()
    }

    private suspend fun setupMap() {
        val options = GoogleMapOptions()
        // Lite mode draws the map as a static image that cannot be panned or zoomed.
        options.liteMode(true)

        val mapFragment = SupportMapFragment.newInstance(options)
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the transaction is then not kept in that saved state.
        childFragmentManager.beginTransaction()
            .add(binding.mapContainer.id, mapFragment)
            .commitAllowingStateLoss()

        // Turns the getMapAsync callback into a suspension. If the started block is cancelled
        // first, setupMap ends here with a CancellationException and googleMap stays null.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }

        // Wait until the map has finished loading before styling it
        suspendCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        // Styling needs a Context, so it is skipped when the fragment is no longer attached.
        context?.let {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }
        map.isBuildingsEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        // An empty click listener replaces the lite map's default tap handling, so tapping the map
        // does nothing.
        map.setOnMapClickListener { }
        googleMap = map
    }
}
