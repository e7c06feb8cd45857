package participant.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import empty.EmptyViewHolder
import features.FeatureGate
import kotlinx.coroutines.Job
import common.LoadingViewHolder
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.global.Feature

/**
 * List adapter for participant results, supporting two layouts ([isGlobal]) and loading states.
 */
class ParticipantListAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val isGlobal: Boolean = false,
    private val showEmptyState: Boolean = false,
    private val onItemClick: (Any) -> Unit = {},
    private val onEmptyButtonClicked: () -> Unit = {},
    private val onLoadNext: () -> Unit = {},
    private val onFollowClick: (Participant) -> Unit = {},
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Following list: rows use the global layout when the follow buttons are hidden. */
    constructor(scope: LifecycleCoroutineScope, showFollowButtons: Boolean, itemClickHandler: (Any) -> Unit) :
        this(scope, isGlobal = !showFollowButtons, onItemClick = itemClickHandler)

    /** Search list: an empty result shows the empty row, whose button runs [onRetry]. */
    constructor(
        lifecycleScope: LifecycleCoroutineScope,
        isSearch: Boolean,
        onParticipantClick: (Participant) -> Unit,
        onFavoriteClick: (Participant) -> Unit,
        onRetry: () -> Unit,
    ) : this(lifecycleScope, showEmptyState = isSearch, onItemClick = { (it as? Participant)?.let(onParticipantClick) }, onEmptyButtonClicked = onRetry, onFollowClick = onFavoriteClick)

    /** Find-participants list: a row tap opens the participant; its follow button tracks or untracks it. */
    constructor(
        scope: LifecycleCoroutineScope,
        showTracker: Boolean,
        onParticipantClicked: (Participant) -> Unit,
        onTrackParticipantClicked: (Participant) -> Unit,
        onUntrackParticipantClicked: (Participant) -> Unit,
    ) : this(scope, onItemClick = { (it as? Participant)?.let(onParticipantClicked) }, onFollowClick = {
        if (it.isFollowing) onUntrackParticipantClicked(it) else onTrackParticipantClicked(it)
    })

    public override fun getItem(position: Int): Any = super.getItem(position)

    /** Asks for the next page (the list's end was reached). */
    fun tryLoadMore() = onLoadNext()

    // Every running stats job is also kept here, so cancelJobs can stop them all when the adapter
    // leaves the RecyclerView, including ones whose holders were never recycled.
    private val jobs = mutableListOf<Job>()

    /**
     * Takes a list of participants, followed by the empty item (if the list is empty and the empty state is enabled)
     * or the load-next item
     */
    fun submitParticipants(
        participants: List<Participant>,
        showLoadNext: Boolean = false,
        callback: (ParticipantListAdapter.() -> Unit)? = null
    ) {
        val list = mutableListOf<Any>()

        list.addAll(participants)

        // The empty item wins over load-next, so an empty first page with the empty state enabled
        // never asks for more. With two participants and showLoadNext, the list ends up as two
        // participants followed by "load_next".
        when {
            list.isEmpty() && showEmptyState -> list.add("empty")
            showLoadNext -> list.add("load_next")
        }

        // A copy is submitted so later changes to the local list cannot affect the list DiffUtil
        // is diffing. The callback runs with the adapter as receiver once the diff is committed.
        submitList(list.toList()) { callback?.invoke(this) }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            // Participant type depends on global setting
            is Participant -> if (isGlobal) TYPE_ITEM_GLOBAL else TYPE_ITEM
            // Load-next or empty item
            is String -> {
                when (item) {
                    "load_next" -> TYPE_LOADING
                    "empty" -> TYPE_EMPTY
                    else -> TYPE_ITEM
                }
            }

            else -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is ParticipantViewHolder) {
            item as Participant
            // The divider is hidden only under the final row of currentList, which may be a
            // participant when no marker item follows.
            val lastItem = position == currentList.lastIndex

            // Cancel any previous stats coroutine
            holder.statsJob?.cancel()

            // Clear the previous image
            holder.clearImage()

            // Set up feature gate for follow button with live tracking
            FeatureGate.check(
                holder.binding.followButton,
                Feature.LIVE_TRACKING,
                showLock = true,
                action = LiveTrackingAction(item)
            )
            holder.binding.followButton.setOnClickListener { onFollowClick(item) }

            // Start number
            holder.binding.startNumber.text = item.startNumber ?: ""

            // Profile picture and initials
            item.profile?.avatarUrl?.let {
                holder.binding.image.load(it)
            }

            holder.binding.initials.text = item.initials()
            // Initials show only when there is no avatar URL. The image was cleared just above, so
            // a recycled row never keeps the previous participant's picture.
            holder.binding.initials.isVisible = item.profile?.avatarUrl == null

            // Participant name
            holder.binding.name.text = item.fullName()

            // Divider
            holder.binding.divider.isGone = lastItem

            // The old stats job was cancelled above, so a rebound holder never runs two refresh
            // loops at once.
            when (item.state.raceState) {
                // Race has not started or has ended
                RaceState.BEFORE, RaceState.AFTER -> {
                    // Update the stats once
                    holder.updateStats(item)
                }
                // Race is in progress
                RaceState.DURING -> {
                    // Update the stats every second
                    // Ended jobs are dropped, so the list holds only the running ones
                    jobs.removeAll { it.isCompleted }
                    holder.statsJob = holder.autoUpdateStats(item).also { jobs.add(it) }
                }
            }
        } else if (holder is ParticipantGlobalViewHolder) {
            item as Participant
            val lastItem = position == currentList.lastIndex

            // Cancel the stats job
            holder.statsJob?.cancel()

            // Clear the previous image
            holder.clearImage()

            // Follow button
            holder.binding.followButton.setProfileState(item)
            holder.binding.followButton.setLoading(false)

            // Event name
            holder.binding.eventName.text = item.event?.name
            holder.binding.eventName.isVisible = item.event != null

            // Profile picture and initials
            item.profile?.avatarUrl?.let {
                holder.binding.image.load(it)
            }

            holder.binding.initials.text = item.initials()
            holder.binding.initials.isVisible = item.profile?.avatarUrl == null

            // Divider
            holder.binding.divider.isVisible = !lastItem

            // Participant name
            holder.binding.name.text = item.fullName()

            // Sport
            val sport = item.race?.sport ?: Sport.UNKNOWN

            // An unknown or missing sport hides the sport view and leaves it without a sport set.
            if (sport != Sport.UNKNOWN) {
                holder.binding.sport.setSport(sport)
            }

            holder.binding.sport.isVisible = sport != Sport.UNKNOWN

            when (item.state.raceState) {
                // Race has not started or has ended
                RaceState.BEFORE, RaceState.AFTER -> {
                    // Update the progress bar
                    val status = item.stats()
                    holder.binding.progress.setProgress(status.progress())
                }
                // Race is in progress
                RaceState.DURING -> {
                    // Ended jobs are dropped, so the list holds only the running ones
                    jobs.removeAll { it.isCompleted }
                    holder.statsJob = holder.autoUpdateStats(item).also { jobs.add(it) }
                }
            }
        } else if (holder is LoadingViewHolder) {
            // Binding the load-next row is what triggers the next page, so each time it scrolls
            // into view or is rebound, onLoadNext runs once more.
            onLoadNext()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Default layout
            TYPE_ITEM -> {
                ParticipantViewHolder.create(
                    parent,
                    lifecycleScope,
                    onItemClick = { position -> onItemClick(getItem(position) as Participant) }
                )
            }

            // Global layout
            TYPE_ITEM_GLOBAL -> {
                ParticipantGlobalViewHolder.create(
                    parent,
                    lifecycleScope,
                    onItemClick = { position ->
                        (getItem(position) as Participant).event?.let {
                            onItemClick(it)
                        }
                    }
                )
            }

            // Empty layout
            TYPE_EMPTY -> EmptyViewHolder.create(parent) { onEmptyButtonClicked() }

            // Loading layout
            else -> {
                LoadingViewHolder.create(parent)
            }
        }
    }

    // Cancelling on recycle stops a holder from refreshing stats for a participant it no longer
    // shows.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ParticipantViewHolder -> holder.statsJob?.cancel()
            is ParticipantGlobalViewHolder -> holder.statsJob?.cancel()
        }
    }

    // Cancelled jobs are dropped from the list so it does not keep growing across attachments.
    fun cancelJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        cancelJobs()
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ITEM_GLOBAL = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_EMPTY = 3

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    // Strings are never the same item, so the empty and load-next markers are
                    // always removed and re-inserted rather than moved. Rebinding the loading row
                    // then calls onLoadNext again after each submit.
                    oldItem is String && newItem is String -> false
                    oldItem is Participant && newItem is Participant -> oldItem.id == newItem.id
                    else -> oldItem::class == newItem::class
                }
            }

            // Contents are compared with equals, so changes to a participant rebind the row only
            // if the model's equality reflects them.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
