/*
 * Each row is a bare padded TextView built in code, and a tap hands the row's current RankingItem
 * to onClick. DIFF matches rows by ranking id, so a new selection rebinds rows in place.
 */
package nu.veldezo.event_core.feature.ranking

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import theme.ThemeColors

/**
 * The race's rankings as a row of tabs; the shown one is bold in the primary colour.
 */
class RankingItemAdapter(private val onClick: (RankingItem) -> Unit) :
    ListAdapter<RankingItem, RecyclerView.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context).apply {
            // 12dp in pixels, e.g. 36 at density 3.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(view) {}.also { holder ->
            view.setOnClickListener {
                // NO_POSITION while the row is being removed or laid out; such a tap is dropped.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick(getItem(it)) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView as TextView).apply {
            text = item.ranking.name
            setTypeface(null, if (item.selected) Typeface.BOLD else Typeface.NORMAL)
            // Unselected rows reset to Body1, so a recycled view that was selected loses the
            // primary colour.
            if (item.selected) setTextColor(ThemeColors.primaryColor()) else setTextAppearance(android.R.style.TextAppearance_Material_Body1)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RankingItem>() {
            override fun areItemsTheSame(oldItem: RankingItem, newItem: RankingItem) =
                oldItem.ranking.id == newItem.ranking.id

            // Data-class equality: a changed selected flag or ranking rebinds the row.
            override fun areContentsTheSame(oldItem: RankingItem, newItem: RankingItem) = oldItem == newItem
        }
    }
}
