/*
 * Shows sports as centred text views built in code, each with the sport's icon drawn above its
 * name and 8 dp of padding on every side. The click listener is set once per holder and reads the
 * sport at the holder's current position, ignoring taps while the holder has none. Items match
 * only by equality.
 */
package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Sport

/** Sports, each its icon over its name; a tap passes the sport to [onSportClick]. */
open class SportRowAdapter(private val onSportClick: (Sport) -> Unit) :
    ListAdapter<Sport, SportRowAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 8 dp in pixels; at density 2.75 that is 22 px, as toInt drops the fraction.
         */
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        return Holder(text).apply {
            text.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSportClick(getItem(it)) } }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sport = getItem(position)
        holder.text.setText(sport.nameRes)
        // Only the top slot is set; the zeros leave start, end and bottom without a drawable.
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, sport.iconRes, 0, 0)
    }

    private object Diff : DiffUtil.ItemCallback<Sport>() {
        override fun areItemsTheSame(oldItem: Sport, newItem: Sport) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Sport, newItem: Sport) = oldItem == newItem
    }
}
