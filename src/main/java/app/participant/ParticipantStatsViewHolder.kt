/*
 * Holds the inflated participant stat item binding so the adapter can reach its views.
 */
package app.participant

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemParticipantStatsBinding

class ParticipantStatsViewHolder(
    val binding: ItemParticipantStatsBinding
) : RecyclerView.ViewHolder(binding.root)
