/*
 * Shows a participant's result after the race, sharing the parent fragment's
 * ParticipantDetailViewModel. onViewCreated styles views and attaches the splits and multi-sport
 * adapters. It defers the stats grid's adapter until the first layout, because the column count
 * depends on the measured width. Observers push view model data into the adapters and rebind click
 * listeners to the latest participant. The last step asks the view model to refresh splits.
 */
package nu.veldezo.event_core.feature.participant_detail.after

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ParticipantDetailAfterBinding
import mellarel.MellarelItemDecoration
import mellarel.MellarelLifecycleAdapter
import navigation.lazyNavController
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import splits.SplitsAdapter
import app.participant.ParticipantStatsAdapter
import theme.ThemeColors
import util.viewBinding
import kotlin.math.floor

@AndroidEntryPoint
class ParticipantDetailAfterFragment : Hilt_ParticipantDetailAfterFragment() {
    /**
     * The block given to viewBinding sets the three recyclers' adapters to null. sectionAdapter
     * and lifecycleAdapter are fragment fields that are reused across views.
     */
    private val binding by viewBinding(ParticipantDetailAfterBinding::bind) {
        splits.adapter = null
        statsRecycler.adapter = null
        mellarelStatsRecycler.adapter = null
    }
    /**
     * Scoped to the parent fragment, so this fragment sees the same participant and streams as its
     * parent. There must be a parent fragment.
     */
    private val viewModel: ParticipantDetailViewModel by viewModels({ requireParentFragment() })
    private val navController by lazyNavController()

    /**
     * Created with the first view's lifecycle owner; later views replace it before the adapter is
     * attached.
     */
    private val lifecycleAdapter by lazy {
        MellarelLifecycleAdapter(viewLifecycleOwner)
    }

    private val sectionAdapter = SplitsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the layout transition from animating the parent views
        binding.root.layoutTransition.setAnimateParentHierarchy(false)

        binding.splitsStartTime.setTextColor(ThemeColors.primaryColor())

        binding.shareResultButton.setText(ThemeColors.shareButtonStyle().buttonTextRes)

        binding.statsRecycler.apply {
            // Waits for layout so measuredWidth is real when the column count is computed.
            doOnLayout { setupStatsRecycler(this) }
            addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
                setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.flexbox_spacing))
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
            })
            itemAnimator = null
        }

        // The adapter outlives the view: its rows tick on the current view's lifecycle
        lifecycleAdapter.lifecycleOwner = viewLifecycleOwner
        binding.mellarelStatsRecycler.apply {
            addItemDecoration(MellarelItemDecoration())
            adapter = lifecycleAdapter
        }

        binding.splits.adapter = sectionAdapter

        // Listeners are rebound on every emission and capture that participant. While it is null,
        // both buttons do nothing.
        viewModel.participant.observe(viewLifecycleOwner) { participant ->
            binding.rankingButton.setOnClickListener {
                participant?.let { viewModel.trackShowRankingsClick(it.id) }
            }
            binding.shareResultButton.setOnClickListener {
                // Passes the id under the same "participantId" key the view model reads.
                participant?.let { navController.navigate(R.id.shareResultFragment, bundleOf("participantId" to it.id)) }
            }
        }

        viewModel.combinedState.observe(viewLifecycleOwner) { (_, raceTime) ->
            binding.timeCounter.text = raceTime?.toString()
        }

        // The safe cast drops emissions that arrive before setupStatsRecycler installs the
        // adapter; that method then submits the current value.
        viewModel.rankings.observe(viewLifecycleOwner) { rankings ->
            (binding.statsRecycler.adapter as? ParticipantStatsAdapter)?.submitList(rankings)
        }

        viewModel.mellarelStats.observe(viewLifecycleOwner) { (stats, raceState) ->
            lifecycleAdapter.submit(stats, raceState)
        }

        viewModel.splits.observe(viewLifecycleOwner) { sectionAdapter.submit(it) }
        // Called after the observers are registered, so the splits it stores reach the adapter
        // through the splits stream.
        viewModel.refreshSplits()
    }

    private fun setupStatsRecycler(recycler: RecyclerView) {
        recycler.apply {
            // Example: a 1000 px width with a 300 px item width gives 3.33, floored to 3 columns.
            // A width smaller than one item gives 0.
            val numColumns = floor(measuredWidth.toFloat() / resources.getDimensionPixelSize(R.dimen.participant_stats_item_width)).toInt()
            val manager = ParticipantStatsLayoutManager(requireContext(), numColumns)
            manager.justifyContent = JustifyContent.CENTER
            layoutManager = manager
            // A new adapter is built with the same column count as the layout manager.
            adapter = ParticipantStatsAdapter(numColumns)
            // Rankings that came before this layout went to no adapter
            (adapter as ParticipantStatsAdapter).submitList(viewModel.rankings.value)
        }
    }
}
