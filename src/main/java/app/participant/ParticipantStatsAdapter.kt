/*
 * Shows participant statistics in rows of spanCount cells, inflating one binding per item and
 * filling in its value and description. Whether a cell shows a divider comes from the stat's index
 * in the current list modulo spanCount, so spanCount must be nonzero. Diffing treats stats with
 * the same description as the same item and compares them in full for content.
 */
package app.participant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import databinding.ItemParticipantStatsBinding
import stats.ParticipantStat

class ParticipantStatsAdapter(private val spanCount: Int) :
    ListAdapter<ParticipantStat, ParticipantStatsViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantStatsViewHolder {
        return ParticipantStatsViewHolder(
            ItemParticipantStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ParticipantStatsViewHolder, position: Int) {
        val stat = getItem(position)

        val index = currentList.indexOf(stat)
        // With spanCount 3, indexes 0, 3 and 6 start a row and hide the divider, while 1, 2, 4 and
        // 5 show it.
        val hasDivider = index % spanCount != 0

        holder.binding.divider.visibility = if (hasDivider) View.VISIBLE else View.GONE

        holder.binding.statValue.text = stat.value
        holder.binding.statDescription.text = stat.description
    }

    companion object {
        @Deprecated("Not a 1-on-1 mapping of old and new objects, so this callback is mostly useless.")
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ParticipantStat> =
            object : DiffUtil.ItemCallback<ParticipantStat>() {
                override fun areContentsTheSame(
                    oldModel: ParticipantStat,
                    newModel: ParticipantStat
                ): Boolean {
                    return oldModel == newModel
                }

                override fun areItemsTheSame(
                    oldModel: ParticipantStat,
                    newModel: ParticipantStat
                ): Boolean {
                    return oldModel.description == newModel.description
                }
            }
    }
}
