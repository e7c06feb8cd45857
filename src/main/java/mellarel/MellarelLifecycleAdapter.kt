/*
 * Turns a list of race legs into alternating leg and transition rows and binds each row with its
 * time. submit replaces all rows and the race state at once. Binding starts a timer coroutine per
 * holder only while the state is DURING, and keeps its Job on the holder so a rebind or recycle
 * can cancel it first.
 */
package mellarel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import databinding.ItemMellarelStatBinding
import databinding.ItemMellarelTransitionBinding
import kotlinx.coroutines.launch
import mellarel.viewholder.MultiSportsStatsItemViewHolder
import mellarel.viewholder.MultiSportsStatsTimerCoroutine
import mellarel.viewholder.MultiSportsTransitionItemViewHolder
import mellarel.viewholder.MultiSportsTransitionTimerCoroutine
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.RaceState

/**
 * The legs of a multi-sport race with the transitions between them. While the race runs, each
 * row's time ticks every second (only while [lifecycleOwner] is started).
 */
class MellarelLifecycleAdapter(var lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<Any> = emptyList()
    private var raceState = RaceState.BEFORE

    fun submit(stats: List<MellaRelStatsItem>, raceState: RaceState) {
        // Legs A, B, C give five rows: A, the transition from A's finish to B's start, B, the
        // transition from B's finish to C's start, then C. No legs give no rows.
        rows = stats.flatMapIndexed { index, leg ->
            if (index == 0) listOf(leg) else listOf(MultiSportsTransition(stats[index - 1].finishTime, leg.startTime), leg)
        }
        this.raceState = raceState
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Rows hold only legs and transitions, so anything that is not a leg is a transition.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is MellaRelStatsItem) TYPE_LEG else TYPE_TRANSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LEG) {
            MultiSportsStatsItemViewHolder(ItemMellarelStatBinding.inflate(inflater, parent, false), lifecycleOwner)
        } else {
            MultiSportsTransitionItemViewHolder(ItemMellarelTransitionBinding.inflate(inflater, parent, false), lifecycleOwner)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val live = raceState == RaceState.DURING
        when (holder) {
            is MultiSportsStatsItemViewHolder -> {
                val leg = rows[position] as MellaRelStatsItem
                // Legs sit at even positions 0, 2, 4, so position / 2 + 1 numbers them 1, 2, 3.
                holder.binding.legText.text = holder.itemView.context.getString(R.string.mellarel_leg, position / 2 + 1)
                holder.binding.elapsedTimeText.text = leg.elapsedTime()
                // Stops the timer left from the row this holder showed before, so at most one of
                // this adapter's timers runs per holder.
                holder.timerJob?.cancel()
                // The job runs in the owner's lifecycle scope, so it ends when that owner is
                // destroyed.
                if (live) holder.timerJob = lifecycleOwner.lifecycleScope.launch { MultiSportsStatsTimerCoroutine(holder, leg).run() }
            }
            is MultiSportsTransitionItemViewHolder -> {
                val transition = rows[position] as MultiSportsTransition
                holder.binding.timeText.text = transition.elapsedTime()
                holder.timerJob?.cancel()
                if (live) holder.timerJob = lifecycleOwner.lifecycleScope.launch { MultiSportsTransitionTimerCoroutine(holder, transition).run() }
            }
        }
    }

    /**
     * A recycled holder's timer stops, so it cannot update a view that is reused elsewhere.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? MultiSportsStatsItemViewHolder)?.timerJob?.cancel()
        (holder as? MultiSportsTransitionItemViewHolder)?.timerJob?.cancel()
    }

    private companion object {
        const val TYPE_LEG = 0
        const val TYPE_TRANSITION = 1
    }
}
