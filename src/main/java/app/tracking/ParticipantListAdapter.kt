/*
 * Shows participants in a RecyclerView list and diffs updates by participant id and by content.
 * Each bound row fills in the name, initials, start number and avatar. For a race before or after,
 * the row is then bound once; for a race in progress, a coroutine rebinds it every 30 seconds.
 * Those coroutines are held on the holder, which cancels them when the row is rebound or recycled,
 * and also in a shared list that is cancelled when the adapter leaves the RecyclerView.
 */
package app.tracking

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

import tracking.PagerParticipantViewHolder

class ParticipantListAdapter(private val coroutineScope: LifecycleCoroutineScope, private val onParticipantClick: (Participant) -> Unit) : ListAdapter<Participant, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Live refresh jobs started while binding, kept so that detaching the adapter can cancel them
     * all.
     */
    private val pendingJobs: MutableList<Job> = mutableListOf()

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Participant>() {
            override fun areContentsTheSame(oldItem: Participant, newItem: Participant) = oldItem == newItem
            // The same id means the same row, so a changed participant with an unchanged id is
            // updated in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: Participant, newItem: Participant) = oldItem.id == newItem.id
        }
    }

    /**
     * The click callback looks up the item at the holder's position when the click happens, so
     * clicks follow the list after diffs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PagerParticipantViewHolder.create(parent, coroutineScope) { holderPosition ->
            onParticipantClick(getItem(holderPosition))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left untouched.
        if (holder !is PagerParticipantViewHolder) {
            return
        }

        val participant = getItem(position)

        // Cancel any existing jobs
        holder.autoUpdateJob?.cancel()
        // Clearing the old image first stops a previous participant's avatar from showing on a
        // reused row when the new participant has none.
        holder.clearImage()

        holder.binding.apply {
            followButton.setProfileState(participant)
            initials.text = participant.initials()
            name.text = participant.fullName()
            number.text = participant.startNumber

            participant.profile?.avatarUrl?.let {
                image.load(it)
            }

            // Initials appear only as a fallback when there is no avatar URL.
            initials.isVisible = participant.profile?.avatarUrl == null
        }

        // A null race or state, or any other state, leaves the row with only the fields set above.
        when (participant.race?.raceState) {
            RaceState.BEFORE, RaceState.AFTER -> holder.bind(participant)
            // The loop ends only by cancellation: on the next bind of this holder, on recycling,
            // or when the adapter detaches. It runs in the holder's own scope.
            RaceState.DURING -> holder.autoUpdateJob = holder.lifecycleScope.launch {
                while (true) {
                    holder.bind(participant)
                    delay(30_000L)
                }
            }.also {
                // Ended loops are dropped, so the list holds only the running ones
                pendingJobs.removeAll { job -> job.isCompleted }
                pendingJobs.add(it)
            }
            else -> {
                // No-op
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
    }

    /**
     * This stops a recycled row from refreshing with a participant it no longer shows. The
     * cancelled job stays in pendingJobs until a later bind finds it completed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is PagerParticipantViewHolder) {
            holder.autoUpdateJob?.cancel()
        }
    }
}
