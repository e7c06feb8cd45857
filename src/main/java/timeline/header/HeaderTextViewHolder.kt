package timeline.header

import androidx.recyclerview.widget.RecyclerView
import bindings.StatisticsBinding

/**
 * A header block of statistics; the adapter fills its flow of values.
 */
class HeaderTextViewHolder(val binding: StatisticsBinding) : RecyclerView.ViewHolder(binding.root)
