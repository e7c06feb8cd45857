/*
 * Holds one participant row and fills its status, progress and time from the participant's stats,
 * either once or every second through a coroutine in the lifecycle scope. The adapter keeps that
 * coroutine in statsJob and cancels it before rebinding and on recycle, so one row never has two
 * loops writing to it.
 */
package participant.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import base.BindingViewHolder
import base.Clearable
import coil.dispose
import databinding.ItemParticipantBinding
import app.extensions.setOnItemClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState
import theme.ThemeColors

class ParticipantViewHolder private constructor(
    val binding: ItemParticipantBinding,
    val lifecycleScope: LifecycleCoroutineScope,
    onItemClick: (Int) -> Unit,
) : BindingViewHolder(binding), Clearable {

    override val foreground = binding.foreground
    var statsJob: Job? = null

    init {
        setOnItemClick(onItemClick)

        binding.background.backgroundTintList = ThemeColors.tintList()
        binding.progress.setFinishedStrokeColor(ThemeColors.primaryColor())
    }

    /**
     * Disposing the pending load first stops an image still loading for an earlier participant
     * from appearing in this reused row.
     */
    override fun clearImage() {
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    fun updateStats(participant: Participant) {
        val status = participant.stats()

        binding.status.text = status.statusText(binding.root.context)
        binding.progress.setProgress(status.progress())
        // The time shows only during the race, or after it for a runner who was neither a
        // non-finisher nor disqualified.
        binding.time.text = when (participant.state.raceState) {
            RaceState.BEFORE -> ""
            RaceState.AFTER -> when (participant.state) {
                ParticipantState.DID_NOT_FINISH, ParticipantState.DISQUALIFIED -> ""
                else -> participant.timeText()
            }

            RaceState.DURING -> participant.timeText()
        }
    }

    // Refreshes the stats every second while the returned job is active
    fun autoUpdateStats(participant: Participant): Job = lifecycleScope.launch {
        // The loop ends when its job is cancelled, or when the lifecycle scope is cancelled; delay
        // also stops at cancellation.
        while (isActive) {
            updateStats(participant)
            delay(1000)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            coroutineScope: LifecycleCoroutineScope,
            onItemClick: (Int) -> Unit,
        ): ParticipantViewHolder {
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = ItemParticipantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ParticipantViewHolder(binding, coroutineScope, onItemClick)
        }
    }

}
