/*
 * Lists timetable items in the platform's two-line list layout, with the title on top and the
 * start time below. ListAdapter computes updates with DiffCallback. Each bind converts the item's
 * time to the device's time zone before formatting it.
 */
package timetable

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.TimetableItem
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The race's programme: one row per item (title; time). */
class TimetableAdapter : ListAdapter<TimetableItem, TimetableAdapter.ViewHolder>(DiffCallback) {

    /**
     * The ids come from android.R.layout.simple_list_item_2, which is inflated in
     * onCreateViewHolder.
     */
    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val time: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // The time shifts to the device's zone and uses the short localized style; for example,
        // 14:30 UTC on a UTC+2 device shows 16:30, or 4:30 PM under a 12-hour locale.
        holder.time.text = item.time.withZoneSameInstant(java.time.ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    }

    private object DiffCallback : DiffUtil.ItemCallback<TimetableItem>() {
        /**
         * With no separate key, an item counts as the same only when it is fully equal, so any
         * edited field shows as a removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: TimetableItem, newItem: TimetableItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: TimetableItem, newItem: TimetableItem) = oldItem == newItem
    }
}
