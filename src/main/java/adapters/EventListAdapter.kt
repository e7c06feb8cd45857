/*
 * Holds a mixed list of Event and ShowAllItem values in the platform's two-line rows, each sized
 * to three quarters of the list's width. Click listeners are set once per holder and look up the
 * item at the holder's current position when fired, so they follow list updates. Events show a
 * star when favourite, plus a date and city line; any other item shows the show-all label.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import items.ShowAllItem
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Event

/**
 * A row of events ending in a [ShowAllItem]: a tap opens the event ([onEventClick]), a long press
 * toggles it as favourite ([onFavorite]); the last item opens all events ([onShowAll]).
 */
class EventListAdapter(
    private val onEventClick: (Event) -> Unit,
    private val onFavorite: (Event) -> Unit,
    private val onShowAll: (ShowAllItem) -> Unit,
) : ListAdapter<Any, EventListAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val info: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        // A 400 px wide list gives 300 px rows; before the parent is laid out its width is 0, so
        // the row falls back to wrap content.
        view.layoutParams.width = (parent.width * 0.75f).toInt().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        return Holder(view).apply {
            view.setOnClickListener {
                when (val item = item()) {
                    is Event -> onEventClick(item)
                    is ShowAllItem -> onShowAll(item)
                }
            }
            // Returns true, consuming the long press, only for an Event; other items leave it
            // unhandled.
            view.setOnLongClickListener { (item() as? Event)?.let(onFavorite) != null }
        }
    }

    /**
     * Null while the holder has no adapter position, so a late click or long press does nothing.
     */
    private fun Holder.item() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = getItem(position)) {
            is Event -> {
                holder.name.text = if (item.isFavorite) "★ ${item.name}" else item.name
                val date = item.dateFrom?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                // The date in the locale's medium style and the city, each left out when missing
                // or blank, joined by a middle dot.
                holder.info.text = listOfNotNull(date, item.city.takeIf { it.isNotBlank() }).joinToString(" · ")
            }
            else -> {
                holder.name.setText(R.string.show_all)
                holder.info.text = null
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<Any>() {
        /**
         * Events count as the same item by id, so a favourite toggle rebinds the row in place;
         * other items match only by equality.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            oldItem == newItem || (oldItem is Event && newItem is Event && oldItem.id == newItem.id)

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
