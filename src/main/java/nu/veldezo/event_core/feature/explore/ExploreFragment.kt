/*
 * Shows the explore screen. On view creation it asks the view model's data source to load, then
 * builds four list adapters, each with a click handler bound to this fragment, and attaches them
 * to their recyclers. After that, LiveData observers tied to the view lifecycle feed those
 * adapters and show or hide cards as each list empties or fills. The app bar's scroll offset
 * decides whether pull-to-refresh is enabled. The binding's teardown block undoes the listener and
 * adapter wiring when the view is destroyed.
 */
package nu.veldezo.event_core.feature.explore

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import badge.NotificationBadge
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import explore.ActionButtonBinder
import explore.AppBarOutlineProvider
import explore.ExploreHeaderAdapter
import explore.ExploreHeaderClickHandler
import explore.FeaturedAdapter
import explore.FeaturedClickHandler
import explore.ShortcutClickHandler
import explore.TimetableClickHandler
import fragments.imageLoader
import navigation.lazyNavController
import features.FeatureGate
import notifications.AppNotificationManager
import nu.veldezo.event_core.databinding.FragmentExploreBinding
import nu.veldezo.event_core.global.Feature
import race.RaceAdapter
import app.timeline.ShortcutAdapter
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment(R.layout.fragment_explore), AppBarLayout.OnOffsetChangedListener {

    // Releases listeners and adapters when the view is destroyed
    private val binding by viewBinding(FragmentExploreBinding::bind) {
        // This fragment adds itself as an offset listener in onViewCreated, so removing it here
        // stops offset callbacks from reaching a destroyed view's binding.
        appBarLayout.removeOnOffsetChangedListener(this@ExploreFragment)
        raceRecycler.adapter = null
        featuredRecycler.adapter = null
        widgetRecycler.adapter = null
        headerRecycler.adapter = null
        swipeRefreshLayout.setOnRefreshListener(null)
    }
    val viewModel: ExploreViewModel by viewModels()
    val navController by lazyNavController()

    /**
     * These are assigned in onViewCreated. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerAdapter: ExploreHeaderAdapter
    lateinit var raceAdapter: RaceAdapter
    lateinit var shortcutAdapter: ShortcutAdapter
    lateinit var featuredAdapter: FeaturedAdapter

    /**
     * Keeps the race recycler's own animator so it can be put back after the races observer sets
     * it to null.
     */
    var itemAnimator: RecyclerView.ItemAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The load starts before the observers below are attached.
        viewModel.dataSource.load()

        headerAdapter = ExploreHeaderAdapter(ExploreHeaderClickHandler(this))
        raceAdapter = RaceAdapter(imageLoader(), TimetableClickHandler(this))
        shortcutAdapter = ShortcutAdapter(ShortcutClickHandler(this))
        featuredAdapter = FeaturedAdapter(FeaturedClickHandler(this))

        binding.notificationContainer.layoutTransition.setAnimateParentHierarchy(false)
        FeatureGate.bind(binding.favoritesButton, arrayOf(Feature.LIVE_TRACKING), true, ActionButtonBinder(this))

        binding.notificationsButton.setOnClickListener {
            navController.navigate(R.id.notification_list_dest)
        }
        binding.unreadIndicator.imageTintList = ThemeColors.tintList()
        NotificationBadge.count.observe(viewLifecycleOwner) {
            // The dot shows only for counts above zero.
            binding.unreadIndicator.isVisible = it > 0
        }

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.appBarLayout.run {
            addOnOffsetChangedListener(this@ExploreFragment)
            clipToOutline = true
            outlineProvider = AppBarOutlineProvider(this)
        }

        binding.headerRecycler.adapter = headerAdapter
        binding.raceRecycler.adapter = raceAdapter
        binding.widgetRecycler.adapter = shortcutAdapter
        binding.featuredRecycler.adapter = featuredAdapter

        AppNotificationManager.notificationsEnabled.observe(viewLifecycleOwner) {
            // This only ever hides the button. A later true value does not show it again while
            // this view exists.
            if (!it) {
                binding.notificationsButton.visibility = View.GONE
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        viewModel.header.observe(viewLifecycleOwner) {
            headerAdapter.submitList(it)
        }
        viewModel.races.observe(viewLifecycleOwner) { races ->
            val defaultAnimation = raceAdapter.currentList.size == 0 || races.size == raceAdapter.currentList.size
            // The animator is captured once, on the first emission, before anything sets it to
            // null. Later emissions therefore restore the recycler's original animator.
            if (itemAnimator == null) {
                itemAnimator = binding.raceRecycler.itemAnimator
            }
            if (defaultAnimation) {
                binding.raceRecycler.itemAnimator = itemAnimator
            } else {
                binding.raceRecycler.itemAnimator = null
            }
            binding.raceCard.isVisible = races.isNotEmpty()
            raceAdapter.submitList(races)
            // The header gets the first race, or null when the list is empty.
            headerAdapter.race = races.firstOrNull()
        }
        viewModel.shortcuts.observe(viewLifecycleOwner) { shortcuts ->
            binding.widgetRecycler.isVisible = shortcuts.isNotEmpty()
            shortcutAdapter.submitList(shortcuts)
        }
        viewModel.featured.observe(viewLifecycleOwner) { featured ->
            featuredAdapter.submitList(featured)
        }
        viewModel.contactInfo.observe(viewLifecycleOwner) {
            binding.socialCardView.isVisible = it.isNotEmpty()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh works only while the app bar is fully expanded at offset 0. Any nonzero
        // offset during collapse disables it.
        binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
    }
}
