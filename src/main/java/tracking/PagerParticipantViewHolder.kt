/*
 * Pager page showing one participant's elapsed time, progress bar, status line and name. Instances
 * come from create, which inflates the binding for the parent. bind derives every field from a
 * single toProgress result, so calling it repeatedly refreshes the page in place. clearImage
 * releases the image view's content.
 */
package tracking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import databinding.PagerParticipantBinding
import app.extensions.setOnItemClick
import coil.dispose
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import theme.ThemeColors
import ui.Clearable

/**
 * The constructor is private, so create is the only way to build a holder.
 */
class PagerParticipantViewHolder private constructor(
    val binding: PagerParticipantBinding,
    val lifecycleScope: LifecycleCoroutineScope,
    clickCallback: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root),
    Clearable {

    init {
        setOnItemClick(clickCallback)
        binding.progressBar.setFinishedStrokeColor(ThemeColors.primaryColor())
    }

    /**
     * This class never assigns or cancels this job; whoever starts work for the holder stores it
     * here.
     */
    var autoUpdateJob: Job? = null

    fun bind(participant: Participant) {
        // One progress snapshot feeds time, percentage and finish time, so the three stay
        // consistent within a bind.
        val progress = participant.toProgress()

        binding.time.text = progress.formattedTime(binding.root.context)

        binding.progressBar.setProgress(progress.percentage())

        // During the race the status shows the expected finish; after it, the actual finish time;
        // any other state, such as before the start, clears the text.
        binding.status.text = itemView.context.run {
            when (progress.participant.state) {
                // Show when running
                ParticipantState.DURING -> {
                    getString(
                        R.string.tracking_participant_expected_finish_time,
                        progress.finishTime()
                    )
                }

                // Show after the race
                ParticipantState.AFTER, ParticipantState.FINISHED -> {
                    getString(R.string.tracking_participant_finish_time, progress.finishTime())
                }

                else -> ""
            }
        }

        binding.name.text = participant.fullName()
    }

    override fun clearImage() {
        // The pending image request is disposed before the drawable is cleared, so a late load
        // cannot repaint a reused view.
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    companion object {
        /**
         * The binding is inflated without attaching to the parent.
         */
        fun create(
            parent: ViewGroup,
            lifecycleScope: LifecycleCoroutineScope,
            clickCallback: (Int) -> Unit,
        ) = PagerParticipantViewHolder(
            PagerParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleScope,
            clickCallback,
        )
    }
}
