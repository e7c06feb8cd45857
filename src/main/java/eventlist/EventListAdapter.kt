/*
 * Lists events in a two-line platform row: the name on top, the date and city below. Click
 * listeners are set once per holder and resolve the row's current item at tap time before calling
 * the matching callback. DiffUtil matches events by id and redraws a row only when the event
 * changed.
 */
package eventlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Event

/** The profile's events: a tap opens the event ([onOpen]), a long press its details ([onDetails]). */
class EventListAdapter(
    private val onDetails: (Event) -> Unit,
    private val onOpen: (Event) -> Unit,
    private val onResults: ((Event) -> Unit)?,
) : ListAdapter<Event, EventListAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val info: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        return Holder(view).apply {
            view.setOnClickListener { event()?.let(onOpen) }
            // A long press calls onResults when one was given, otherwise onDetails, and always
            // returns true so the press is consumed.
            view.setOnLongClickListener { event()?.let(onResults ?: onDetails); true }
        }
    }

    /**
     * Yields null for a row that is being removed or not yet laid out, so a late tap does nothing.
     */
    private fun Holder.event() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = getItem(position)
        holder.name.text = event.name
        val date = event.dateFrom?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        // Missing dates and blank cities are dropped: both present gives date · city, only one
        // gives just that part, neither gives an empty line.
        holder.info.text = listOfNotNull(date, event.city.takeIf { it.isNotBlank() }).joinToString(" · ")
    }

    private object Diff : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
    }
}
