/*
 * Lists events in the platform two-line list item, and two small function classes wrap a tap
 * callback and a load-more callback. EventsAdapter keeps its rows in ListAdapter's list, which
 * DiffCallback compares by id and then by equality. Listeners are attached once per holder and
 * look the event up by the holder's position at click time, so a row moved by a diff still reports
 * its own event. Paging is driven by binding the last row.
 */
package app.events.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Event
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A tap on an event row. */
class EventClickHandler(private val onClick: (Event) -> Unit) : (Event) -> Unit {
    override fun invoke(event: Event) = onClick(event)
}

/** Asks for the next page once the last row is shown. */
class LoadMoreHandler(private val onLoadMore: () -> Unit) : () -> Unit {
    override fun invoke() = onLoadMore()
}

/**
 * Event rows (name; date and place). A tap opens the event; with [canOpenEventDetails], a long press
 * opens its details. [onLoadMore] runs when the last row is bound.
 */
class EventsAdapter(
    private val canOpenEventDetails: Boolean,
    private val onOpen: (Event) -> Unit,
    private val onDetails: ((Event) -> Unit)?,
    private val onResults: ((Event) -> Unit)?,
) : ListAdapter<Event, EventsAdapter.ViewHolder>(DiffCallback) {

    /**
     * Set only by the secondary constructor; with the primary one it stays null, and binding the
     * last row asks for nothing.
     */
    private var onLoadMore: LoadMoreHandler? = null

    constructor(canOpenEventDetails: Boolean, onOpen: (Event) -> Unit, onDetails: ((Event) -> Unit)?, onLoadMore: LoadMoreHandler) :
        this(canOpenEventDetails, onOpen, onDetails, null as ((Event) -> Unit)?) {
        this.onLoadMore = onLoadMore
    }

    var items: List<Event>?
        get() = currentList
        set(value) = submitList(value)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // text1 and text2 are the two TextViews of simple_list_item_2, inflated in
        // onCreateViewHolder.
        val name: TextView = view.findViewById(android.R.id.text1)
        val info: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val holder = ViewHolder(view)
        // A tap while the holder has no position, such as during removal, finds no event and does
        // nothing.
        view.setOnClickListener { holder.event()?.let(onOpen) }
        if (canOpenEventDetails && onDetails != null) {
            view.setOnLongClickListener { holder.event()?.let(onDetails); true }
        }
        return holder
    }

    private fun ViewHolder.event() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = getItem(position)
        holder.name.text = event.name
        val date = event.dateFrom?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        // A blank city is dropped rather than joined, so with a date but a blank city the text is
        // just the date, and with neither it is empty.
        holder.info.text = listOfNotNull(date, event.city.takeIf { it.isNotBlank() }).joinToString(" · ")
        // Runs on every bind of the last row, e.g. position 19 of 20, including rebinds after a
        // list change.
        if (position == itemCount - 1) onLoadMore?.invoke()
    }

    private object DiffCallback : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
    }
}
