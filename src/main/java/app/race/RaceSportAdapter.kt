/*
 * Lists races with a sport icon, name and formatted distance. Each bind tints the icon background
 * with a faded sport color and the image with the full color, and skips this for Sport.UNKNOWN.
 * Diffing matches races by id and compares their content with equality, so an edited race with the
 * same id is rebound in place.
 */
package app.race

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import databinding.ListItemRaceSportBinding
import graphics.setAlpha
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport

class RaceSportAdapter : ListAdapter<Race, RaceSportViewHolder>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceSportViewHolder {
        return RaceSportViewHolder(ListItemRaceSportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RaceSportViewHolder, position: Int) {
        val race = getItem(position)

        // For UNKNOWN, the icon keeps whatever tint and image a recycled holder last set, but it
        // is hidden below.
        if (race.sport != Sport.UNKNOWN) {
            val color = race.sport.getColor(holder.itemView.context)

            // setAlpha(30) gives a more transparent form of the sport color for the background.
            holder.binding.icon.backgroundTintList =
                ColorStateList.valueOf(color.setAlpha(30))
            holder.binding.icon.setImageResource(race.sport.iconRes)
            holder.binding.icon.imageTintList = ColorStateList.valueOf(color)
        }

        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        holder.binding.icon.visibility = if (race.sport == Sport.UNKNOWN) View.INVISIBLE else View.VISIBLE

        holder.binding.name.text = race.name
        holder.binding.distance.text = race.formatDistance(holder.binding.root.context, true)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Race> =
            object : DiffUtil.ItemCallback<Race>() {
                override fun areContentsTheSame(
                    oldModel: Race,
                    newModel: Race
                ): Boolean {
                    return oldModel == newModel
                }

                override fun areItemsTheSame(
                    oldModel: Race,
                    newModel: Race
                ): Boolean {
                    return oldModel.id == newModel.id
                }
            }
    }
}
