/*
 * Shows races through RaceSportViewHolder, its row binding and RaceSportAdapter's diff callback.
 * Updates arrive through submitList and are diffed by ListAdapter. A tap looks up the race under
 * the row at that moment and hands it to onClick.
 */
package race

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import graphics.setAlpha
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.race.RaceSportAdapter
import app.race.RaceSportViewHolder
import coil.ImageLoader
import databinding.ListItemRaceSportBinding
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport

/** Race rows (sport icon, name, distance); a tap hands the race to [onClick]. */
class RaceAdapter(
    private val imageLoader: ImageLoader,
    private val onClick: (Race) -> Unit,
) : ListAdapter<Race, RaceSportViewHolder>(RaceSportAdapter.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceSportViewHolder {
        val holder = RaceSportViewHolder(ListItemRaceSportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The listener is set once per holder and reads the position at tap time. A tap while the
        // row is being removed, when the position is NO_POSITION, is ignored.
        holder.itemView.setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(getItem(holder.bindingAdapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RaceSportViewHolder, position: Int) {
        val race = getItem(position)
        // Only a known sport sets the colours and icon. An UNKNOWN row keeps whatever it held, but
        // the icon is hidden below.
        if (race.sport != Sport.UNKNOWN) {
            val color = race.sport.getColor(holder.itemView.context)
            // The background takes the sport colour through setAlpha with 30, and the icon tint
            // takes the full colour.
            holder.binding.icon.backgroundTintList = ColorStateList.valueOf(color.setAlpha(30))
            holder.binding.icon.setImageResource(race.sport.iconRes)
            holder.binding.icon.imageTintList = ColorStateList.valueOf(color)
        }
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned across rows.
        holder.binding.icon.visibility = if (race.sport == Sport.UNKNOWN) View.INVISIBLE else View.VISIBLE
        holder.binding.name.text = race.name
        // Passes true to formatDistance, while the race detail sheet passes false for the total
        // length.
        holder.binding.distance.text = race.formatDistance(holder.binding.root.context, true)
    }
}
