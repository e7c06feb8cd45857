/*
 * Holds one row of the global participant list, inflated through create() with the row binding.
 * The item click and the progress ring's finished colour are set once in init. autoUpdateStats
 * then starts a coroutine in the given lifecycle scope that rewrites the ring every second.
 * clearImage drops the row's picture.
 */
package participant.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemParticipantGlobalBinding
import app.extensions.setOnItemClick
import coil.dispose
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import theme.ThemeColors

/**
 * Row for the global layout: a participant with the event and sport it takes part in.
 */
class ParticipantGlobalViewHolder private constructor(
    val binding: ItemParticipantGlobalBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    onItemClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Public slot for the job returned by autoUpdateStats; this class itself never assigns it.
     */
    var statsJob: Job? = null

    init {
        setOnItemClick(onItemClick)
        binding.progress.setFinishedStrokeColor(ThemeColors.primaryColor())
    }

    fun clearImage() {
        // dispose cancels any image request still loading into the view. Setting a null drawable
        // then keeps the previous participant's picture off a reused row.
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    /** Moves the progress ring every second while the returned job is active. */
    fun autoUpdateStats(participant: Participant): Job = lifecycleScope.launch {
        // The loop ends when the job is cancelled or the lifecycle scope ends.
        while (isActive) {
            // stats() builds a new ParticipantStats on each tick, so the percentage is recomputed
            // from the participant's current state.
            binding.progress.setProgress(participant.stats().progress())
            delay(1000)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            coroutineScope: LifecycleCoroutineScope,
            onItemClick: (Int) -> Unit,
        ) = ParticipantGlobalViewHolder(
            ItemParticipantGlobalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            coroutineScope,
            onItemClick,
        )
    }
}
