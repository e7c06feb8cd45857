/*
 * Shows the timeline from a mixed list of Any. getItemViewType maps each item's class, or the
 * marker strings, to a TYPE_ constant; onCreateViewHolder builds the matching holder and wires its
 * clicks; onBindViewHolder tests the item again and casts the holder, so an item's type test and
 * its holder class must stay in step or the cast throws ClassCastException. Sponsors are held
 * apart from the list and pushed into partners rows when they change. DiffCallback keys items so a
 * refreshed list keeps rows in place, and recycled holders that implement Clearable are cleared.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParticipantFinishedBinding
import app.databinding.ParticipantStartedBinding
import app.databinding.SelfieBinding
import app.databinding.ShortcutListBinding
import app.extensions.setOnItemClick
import app.ui.common.Clearable
import app.ui.eventholders.CircleProgressViewHolder
import app.ui.eventholders.EventButtonViewHolder
import app.ui.eventholders.ImageViewHolder
import app.ui.eventholders.LiveTrackingViewHolder
import app.ui.eventholders.ShortcutViewHolder
import app.ui.eventholders.SponsorViewHolder
import common.LoadingViewHolder
import databinding.EmptyStateBinding
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.databinding.ItemTimelineRowBinding
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

/**
 * View type numbers only need to be distinct; TYPE_ROW serves headers as well as featured and
 * general updates.
 */
private const val TYPE_ROW = 0
private const val TYPE_SHORTCUTS = 1
private const val TYPE_STARTED = 2
private const val TYPE_FINISHED = 3
private const val TYPE_SELFIE = 4
private const val TYPE_PARTNERS = 5
private const val TYPE_EMPTY = 6
private const val TYPE_LOAD_NEXT = 7

/**
 * The timeline's list: section headers ([UpdateHeaderType]), the shortcuts (one list item), the
 * updates, "updates_empty" and "load_next". Taps go to [clickListener] with the item; the live
 * tracking button of a started participant to [onParticipantClick]; the empty state's button to
 * [onSettingsClick]. A "load_next" row that comes into view asks [onLoadNext] for the next page.
 */
class TimelineAdapter(
    private val clickListener: (Any) -> Unit,
    private val onParticipantClick: (ListUpdate.ParticipantStarted) -> Unit,
    private val onSettingsClick: (() -> Unit)?,
    private val onLoadNext: (() -> Unit)?,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {

    /** A header (title and "see all") or a featured / general update (its title). */
    class RowViewHolder(val binding: ItemTimelineRowBinding) : RecyclerView.ViewHolder(binding.root)

    /** The event's sponsors, shown in the partners row; a new list binds that row again. */
    var sponsors: List<Sponsor> = emptyList()
        set(value) {
            field = value
            /**
             * Rebinds each Partners item in the current list, e.g. one at index 3 gets
             * notifyItemChanged(3); with no list yet nothing is notified, and the field is read at
             * the next bind.
             */
            currentList.forEachIndexed { index, item -> if (item is ListUpdate.Partners) notifyItemChanged(index) }
        }

    /**
     * The shortcuts come as one List item, matched first; the markers match by string equality,
     * and any item that is neither a header nor a ListUpdate throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is List<*> -> TYPE_SHORTCUTS
        is ListUpdate.ParticipantStarted -> TYPE_STARTED
        is ListUpdate.ParticipantFinished -> TYPE_FINISHED
        is ListUpdate.Selfie -> TYPE_SELFIE
        is ListUpdate.Partners -> TYPE_PARTNERS
        "updates_empty" -> TYPE_EMPTY
        "load_next" -> TYPE_LOAD_NEXT
        else -> if (item is UpdateHeaderType || item is ListUpdate) TYPE_ROW else error("Unknown timeline item $item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Maps a holder's position to the item at click time and hands the item itself to
        // clickListener.
        val onClick: (Int) -> Unit = { clickListener(getItem(it)) }
        return when (viewType) {
            TYPE_SHORTCUTS -> ShortcutViewHolder(ShortcutListBinding.inflate(inflater, parent, false), clickListener)
            // The row reports its item through onClick, while the trailing lambda, for the live
            // tracking button, casts the item to ParticipantStarted.
            TYPE_STARTED -> LiveTrackingViewHolder(ParticipantStartedBinding.inflate(inflater, parent, false), onClick) {
                onParticipantClick(getItem(it) as ListUpdate.ParticipantStarted)
            }
            TYPE_FINISHED -> CircleProgressViewHolder(ParticipantFinishedBinding.inflate(inflater, parent, false), onClick)
            TYPE_SELFIE -> ImageViewHolder(SelfieBinding.inflate(inflater, parent, false), onClick)
            TYPE_PARTNERS -> SponsorViewHolder.create(parent, false, clickListener)
            // With a null onSettingsClick, the empty state's button does nothing.
            TYPE_EMPTY -> EventButtonViewHolder(EmptyStateBinding.inflate(inflater, parent, false)) {
                onSettingsClick?.invoke()
            }
            TYPE_LOAD_NEXT -> LoadingViewHolder.create(parent)
            else -> RowViewHolder(ItemTimelineRowBinding.inflate(inflater, parent, false)).apply {
                setOnItemClick(onClick)
                // The action button forwards to the row's own click, so both reach the same
                // position-based handler.
                binding.action.setOnClickListener { itemView.performClick() }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch tests the item the way getItemViewType did before casting the holder.
        // Shortcut entries that are not ListShortcut are dropped; binding "load_next" is what asks
        // for the next page; and "updates_empty" has no branch, so its holder shows its layout as
        // created.
        when (val item = getItem(position)) {
            is UpdateHeaderType -> with((holder as RowViewHolder).binding) {
                title.setText(item.title)
                title.setTypeface(null, android.graphics.Typeface.BOLD)
                // Only a header with directions shows the action and takes taps; without them the
                // row neither shows it nor reacts.
                action.isVisible = item.directions != null
                root.isClickable = item.directions != null
            }
            is ListUpdate.Featured, is ListUpdate.General -> with((holder as RowViewHolder).binding) {
                title.text = if (item is ListUpdate.Featured) item.title else (item as ListUpdate.General).title
                title.setTypeface(null, if (item is ListUpdate.Featured) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
                action.isVisible = false
                // Holders are reused between headers and updates, so each branch sets every
                // property; a holder last used for a header without directions becomes clickable
                // again here.
                root.isClickable = true
            }
            is List<*> -> (holder as ShortcutViewHolder).bind(item.filterIsInstance<ListShortcut>())
            is ListUpdate.ParticipantStarted -> (holder as LiveTrackingViewHolder).bind(item.participant)
            is ListUpdate.ParticipantFinished -> (holder as CircleProgressViewHolder).bind(item.participant)
            is ListUpdate.Selfie -> (holder as ImageViewHolder).bind(item.imageUrl)
            is ListUpdate.Partners -> (holder as SponsorViewHolder).bind(sponsors)
            "load_next" -> onLoadNext?.invoke()
        }
    }

    /**
     * Only holders that implement Clearable are cleared; others are recycled as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? Clearable)?.clear()
    }

    private object DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Featured, general and selfie items key on their kind plus their id, and started and
         * finished items on their kind plus the participant id, so participant 12 started and
         * participant 12 finished are different rows. The one shortcuts list always gets the same
         * key, and other items key on themselves.
         */
        private fun key(item: Any): Any = when (item) {
            is ListUpdate.Featured -> "featured" to item.id
            is ListUpdate.General -> "general" to item.id
            is ListUpdate.Selfie -> "selfie" to item.id
            is ListUpdate.ParticipantStarted -> "started" to item.participant.id
            is ListUpdate.ParticipantFinished -> "finished" to item.participant.id
            is List<*> -> "shortcuts"
            else -> item
        }

        /**
         * Equal keys mean the same row, which is then compared for contents instead of being
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = key(oldItem) == key(newItem)

        // "load_next" always binds again, so a row still in view asks for the page after the new one.
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem != "load_next" && oldItem == newItem
    }
}
