/*
 * Feeds a RecyclerView header with three kinds of rows built from TimelineHeaderComponent items: a
 * countdown counter, a styled button and a row of statistics. getItemViewType maps each subtype to
 * a constant. onCreateViewHolder inflates the matching layout and builds its binding by hand
 * through requireChild, and onBindViewHolder fills the holder from the item at that position.
 * Counter rows start coroutine jobs that the adapter tracks in jobs: a rebind or recycle cancels
 * that holder's own job, and detaching from the RecyclerView cancels all of them. DiffCallback
 * lets ListAdapter work out what changed between lists.
 */
package app.timelineheader

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.ButtonBinding
import bindings.CounterBinding
import bindings.StatisticsBinding
import callbacks.PostRunnable
import com.mylaps.eventapp.boslandtrail2021.R
import common.LoadingViewHolder
import kotlinx.coroutines.Job
import app.util.DateFormatter
import timeline.header.HeaderButtonViewHolder
import timeline.header.HeaderCounterViewHolder
import timeline.header.HeaderTextViewHolder
import timeline.header.StartCounterAction
import java.time.format.FormatStyle
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.HeaderButtonColor
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import units.DimensionUtils
import androidx.viewbinding.ViewBindings

/**
 * Distinct view type values: getItemViewType returns them and onCreateViewHolder matches on them,
 * sending any other value to a loading holder.
 */
private const val VIEW_TYPE_COUNTER = 957830652
private const val VIEW_TYPE_BUTTON = -1377687758
private const val VIEW_TYPE_STATISTICS = -94588637

/**
 * Adapter with various layouts for the timeline header.
 */
class TimelineHeaderAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClick: (TimelineHeaderComponent) -> Unit,
) : ListAdapter<TimelineHeaderComponent, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Every counter job started in onBindViewHolder is kept here so onDetachedFromRecyclerView can
     * cancel them together; entries leave this list only when the adapter detaches.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * The when has no else branch, so each new TimelineHeaderComponent subtype needs its own view
     * type here before this compiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TimelineHeaderComponent.Counter -> VIEW_TYPE_COUNTER
            is TimelineHeaderComponent.Button -> VIEW_TYPE_BUTTON
            is TimelineHeaderComponent.Statistics -> VIEW_TYPE_STATISTICS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // isFirst and isLast are used only for the button rows' spacing. isLast compares with
        // currentList.lastIndex, so the single item of a one-item list is both first and last.
        val isFirst = position == 0
        val isLast = position == currentList.lastIndex

        when (holder) {
            is HeaderCounterViewHolder -> {
                // This cast holds because onCreateViewHolder makes this holder only for the
                // counter view type, which getItemViewType gives only to Counter items.
                item as TimelineHeaderComponent.Counter

                // Cancel the job from an earlier bind first, otherwise a reused holder would keep
                // a second countdown for its old target date writing into the same views.
                holder.counterJob?.cancel()

                with(holder.binding) {
                    title.text = item.title
                    eventDate.text = DateFormatter.formatZonedDate(item.targetDate, FormatStyle.MEDIUM)
                }

                // StartCounterAction gets the target date and the holder. The returned Job is
                // stored twice: in jobs for detach, and on the holder for the next rebind or
                // recycle.
                val counterJob = holder.coroutineScope.launchWhenStarted(
                    StartCounterAction(item.targetDate, holder)
                )

                jobs.add(counterJob)
                holder.counterJob = counterJob
            }
            is HeaderButtonViewHolder -> {
                item as TimelineHeaderComponent.Button

                with(holder.binding) {
                    // Spacing appears only around filled buttons: the top space shows unless this
                    // is the first row, and the bottom space below shows only on the last row.
                    // Example: a filled button alone in the list gets no top space but does get a
                    // bottom space.
                    spaceTop.isVisible = item.backgroundColor != HeaderButtonColor.TRANSPARENT && !isFirst
                    button.text = item.text
                    button.setTextColor(HeaderButtonColor.getColor(root.context, item.textColor))
                    button.setIcon(item.icon?.imageRes)
                    button.setIconTint(HeaderButtonColor.getColor(root.context, item.iconTint))

                    // A transparent button drops its background drawable entirely; any other
                    // colour gets the round drawable tinted with that colour's int.
                    if (item.backgroundColor == HeaderButtonColor.TRANSPARENT) {
                        button.background = null
                    } else {
                        button.setBackgroundResource(R.drawable.item_button_round)
                        button.backgroundTintList = ColorStateList.valueOf(HeaderButtonColor.getColorInt(item.backgroundColor))
                    }

                    spaceBottom.isVisible = item.backgroundColor != HeaderButtonColor.TRANSPARENT && isLast
                }
            }
            is HeaderTextViewHolder -> {
                item as TimelineHeaderComponent.Statistics

                with(holder.binding) {
                    // A null title hides the view, and its text is still set to null.
                    title.isVisible = item.title != null
                    title.text = item.title

                    val context = root.context

                    // Remove any old views from the flow
                    valueFlow.referencedIds.forEach { id ->
                        valueContainer.removeView(valueContainer.findViewById(id))
                    }

                    // Rebinding starts from the flow's previous referenced ids, so values and
                    // dividers from an earlier item are removed before new ones are made; the ids
                    // collected here replace that list at the end.
                    val viewIdsToAdd = mutableListOf<Int>()

                    // Each statistic is a pair, shown as its value (first, turned into text) over
                    // its subtitle (second).
                    item.value.forEachIndexed { index, statistic ->
                        val dividerIndex = index + 1
                        // Inflated with the container as parent for its layout params but not
                        // attached, because addView below attaches it.
                        val valueLayout = LayoutInflater.from(context).inflate(R.layout.item_statistics, valueContainer, false)

                        val subtitle = valueLayout.requireChild<TextView>(R.id.subtitle)
                        val value = valueLayout.requireChild<TextView>(R.id.value)

                        value.text = statistic.first.toString()
                        subtitle.text = statistic.second

                        // Generate a view id
                        valueLayout.id = View.generateViewId()

                        // Add the view id to the flow chain
                        viewIdsToAdd.add(valueLayout.id)

                        // Add the view to the layout
                        valueContainer.addView(valueLayout)

                        // A divider follows a value unless dividerIndex is a multiple of three or
                        // the value is the last one. Example with five values: dividers follow
                        // indices 0, 1 and 3, giving v0, d, v1, d, v2, v3, d, v4.
                        if (dividerIndex % 3 != 0 && index != item.value.lastIndex) {
                            // Create a divider and add it to the flow chain
                            val divider = View(context)
                            divider.id = View.generateViewId()

                            // The params are copied from the container's own params, then set to 1
                            // dp wide and 0 tall, leaving the height to the top and bottom
                            // constraints connected below.
                            ConstraintLayout.LayoutParams(valueContainer.layoutParams).apply {
                                width = DimensionUtils.dpToPx(1)
                                height = 0

                                divider.layoutParams = this
                            }

                            divider.setBackgroundResource(R.drawable.divider_vertical)

                            // Clones the container's current constraints, adds links from the
                            // divider's top and bottom to the parent, and writes the set back to
                            // the container.
                            ConstraintSet().apply {
                                clone(valueContainer)
                                connect(divider.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                                connect(divider.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                                applyTo(valueContainer)
                            }

                            viewIdsToAdd.add(divider.id)

                            valueContainer.addView(divider)
                        }
                    }

                    // Setting referencedIds gives the flow its new views in the order collected,
                    // with values and dividers interleaved as they were added.
                    valueFlow.referencedIds = viewIdsToAdd.toIntArray()
                    // PostRunnable with the holder runs from the flow's message queue after this
                    // bind returns, when the new views are already in the container.
                    valueFlow.post(PostRunnable(holder))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch inflates its layout without attaching it and builds the binding from
        // required children, so a layout missing any listed id fails here with that id's resource
        // name. The root is cast to the binding's root type.
        return when (viewType) {
            VIEW_TYPE_COUNTER -> {
                val view = inflater.inflate(R.layout.item_header_counter, parent, false)
                val days = view.requireChild<TextView>(R.id.days)
                val daysSubtitle = view.requireChild<TextView>(R.id.daysSubtitle)
                val eventDate = view.requireChild<TextView>(R.id.eventDate)
                val hours = view.requireChild<TextView>(R.id.hours)
                val hoursSubtitle = view.requireChild<TextView>(R.id.hoursSubtitle)
                val minutes = view.requireChild<TextView>(R.id.minutes)
                val minutesSubtitle = view.requireChild<TextView>(R.id.minutesSubtitle)
                val seconds = view.requireChild<TextView>(R.id.seconds)
                // Required in the layout, but not kept by the binding
                view.requireChild<TextView>(R.id.secondsSubtitle)
                val space1 = view.requireChild<Space>(R.id.space1)
                val title = view.requireChild<TextView>(R.id.title)
                val binding = CounterBinding(
                    view as ConstraintLayout, days, daysSubtitle, eventDate, hours,
                    hoursSubtitle, minutes, minutesSubtitle, seconds, space1, title
                )
                HeaderCounterViewHolder(binding, lifecycleOwner)
            }
            VIEW_TYPE_BUTTON -> {
                val view = inflater.inflate(R.layout.item_header_button, parent, false)
                val button = view.requireChild<EventButton>(R.id.button)
                val spaceBottom = view.requireChild<Space>(R.id.spaceBottom)
                val spaceTop = view.requireChild<Space>(R.id.spaceTop)
                val binding = ButtonBinding(view as LinearLayout, button, spaceBottom, spaceTop)
                // The holder passes an int that is looked up in the current list, so the click
                // reports whatever item sits at that position when the click happens.
                HeaderButtonViewHolder(binding) { onItemClick(getItem(it)) }
            }
            VIEW_TYPE_STATISTICS -> {
                val view = inflater.inflate(R.layout.item_header_statistics, parent, false)
                val title = view.requireChild<TextView>(R.id.title)
                val valueContainer = view.requireChild<ConstraintLayout>(R.id.valueContainer)
                val valueFlow = view.requireChild<Flow>(R.id.valueFlow)
                val binding = StatisticsBinding(view as ConstraintLayout, title, valueContainer, valueFlow)
                HeaderTextViewHolder(binding)
            }
            else -> LoadingViewHolder.create(parent)
        }
    }

    /**
     * Cancels every tracked counter job and empties the list, so no countdown keeps running after
     * the adapter leaves the RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        jobs.forEach {
            it.cancel()
        }

        jobs.clear()
    }

    /**
     * Only counter holders own a job. Cancelling it here stops a recycled holder from updating
     * views that may be bound to another item next, though the job stays in jobs until detach.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HeaderCounterViewHolder) {
            holder.counterJob?.cancel()
        }
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private inline fun <reified T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Items are matched by subtype alone, so any two Buttons count as the same item and a change
     * between them shows up as a content update. Content equality uses equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<TimelineHeaderComponent>() {
        override fun areContentsTheSame(oldItem: TimelineHeaderComponent, newItem: TimelineHeaderComponent): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TimelineHeaderComponent, newItem: TimelineHeaderComponent): Boolean {
            return oldItem::class == newItem::class
        }
    }
}
