/*
 * Holds the race sport item binding for RaceSportAdapter's rows.
 */
package app.race

import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemRaceSportBinding

class RaceSportViewHolder(
    val binding: ListItemRaceSportBinding
) : RecyclerView.ViewHolder(binding.root)
