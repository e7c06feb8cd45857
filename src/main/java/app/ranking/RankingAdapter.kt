/*
 * Drives the ranking list from a list of Any: Participant rows (view type 0) and, when more pages
 * exist, one trailing LOAD_MORE string (type 1). highlightedParticipantId and roundsEnabled are
 * read at bind time, so changing them affects only rows bound afterwards. Avatars load through the
 * given coil ImageLoader into each row's ImageView, with the previous request on a reused view
 * cancelled first.
 */
package app.ranking

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.dispose
import coil.request.ImageRequest
import com.mylaps.eventapp.boslandtrail2021.R
import common.LoadingViewHolder
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.ItemRankingBinding
import theme.ThemeColors

/**
 * Ranking results: a row per participant (the highlighted one tinted), then a loading row while
 * more pages exist; binding the loading row calls [onLoadStart] (load the next page).
 */
class RankingAdapter(
    private val imageLoader: ImageLoader,
    private val onRankingClicked: (Participant) -> Unit,
    private val onLoadStart: () -> Unit,
    private val onLoadEnd: () -> Unit,
    @Suppress("UNUSED_PARAMETER") getAnimationEnabled: () -> Boolean,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Changing this does not rebind rows, so rows on screen keep their old tint until they are
     * bound again.
     */
    @JvmField
    var highlightedParticipantId: Long = -1L

    private var roundsEnabled = false

    /** Shows [results], with each participant's rounds when [roundsEnabled]; [onLoadEnd] runs once they are shown. */
    fun submitResults(results: List<Participant>, roundsEnabled: Boolean, hasMore: Boolean) {
        this.roundsEnabled = roundsEnabled
        // The commit callback runs once the list is in place, so onLoadEnd fires once per
        // submission; e.g. 50 results with hasMore give 51 items, the last one the loading row.
        submitList(if (hasMore) results + LOAD_MORE else results) { onLoadEnd() }
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is Participant) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) return LoadingViewHolder.create(parent)
        val binding = ItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowViewHolder(binding).also { holder ->
            binding.root.setOnClickListener {
                // The item is fetched at click time; a holder being removed, or the loading row,
                // yields no click.
                val item = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::getItem)
                if (item is Participant) onRankingClicked(item)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Anything but a Participant is the loading row: binding it calls onLoadStart and binds
        // nothing else.
        val participant = getItem(position) as? Participant ?: return onLoadStart()
        val binding = (holder as RowViewHolder).binding
        binding.position.text = participant.statusText()
        binding.name.text = participant.fullName()
        binding.caption.text = if (roundsEnabled && participant.rounds != null) {
            binding.root.context.getString(R.string.ranking_rounds, participant.captionText(), participant.rounds)
        } else participant.captionText()
        binding.time.text = participant.resultInfo()
        // Alpha 0x33 is 51 of 255, about 20 percent of the primary color.
        binding.root.setBackgroundColor(
            if (participant.id == highlightedParticipantId) ColorUtils.setAlphaComponent(ThemeColors.primaryColor(), 0x33)
            else Color.TRANSPARENT
        )
        // Cancels a reused view's pending request and clears it, so a participant without an
        // avatar URL never shows the previous row's image.
        binding.image.dispose()
        binding.image.setImageDrawable(null)
        participant.profile?.avatarUrl?.let { url ->
            imageLoader.enqueue(ImageRequest.Builder(binding.image.context).data(url).target(binding.image).build())
        }
    }

    private class RowViewHolder(val binding: ItemRankingBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val LOAD_MORE = "load_more"

        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                if (oldItem is Participant && newItem is Participant) oldItem.id == newItem.id else oldItem == newItem

            // LOAD_MORE always equals itself, so a loading row still shown is not rebound by a
            // diff and does not call onLoadStart again.
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
