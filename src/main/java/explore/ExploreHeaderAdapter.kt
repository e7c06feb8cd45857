/*
 * Shows the explore header as a list of components: live tracking items become a map row drawing
 * the current race's route and timing loops, all others a themed button labelled by its action.
 * Both row kinds look up the tapped component at click time and pass it to onClick. Setting race
 * redraws every row so map rows pick up the new route.
 */
package explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.viewholder.MapViewHolder
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.components.EventButton
import theme.ThemeColors

/**
 * The explore header: one button per component, live tracking as a map row with [race]'s route; a
 * tap hands the component to [onClick].
 */
class ExploreHeaderAdapter(private val onClick: (ExploreHeaderComponent) -> Unit) :
    ListAdapter<ExploreHeaderComponent, RecyclerView.ViewHolder>(DiffCallback) {

    var race: Race? = null
        set(value) {
            field = value
            // Rebinds all rows, buttons included, though only map rows use the race.
            notifyItemRangeChanged(0, itemCount)
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: EventButton = view.findViewById(R.id.button)
    }

    /**
     * View type 1 is the map row and 0 the button; creation and binding both rely on this split,
     * and binding casts on it.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).action() == ButtonAction.LIVE_TRACKING) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The map holder reports the tapped position, which is looked up in the current list here.
        if (viewType == 1) return MapViewHolder.create(parent) { onClick(getItem(it)) }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_button, parent, false)
        val holder = ViewHolder(view)
        holder.button.setOnClickListener {
            // Skips taps on rows being removed, whose position is NO_POSITION.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(getItem(holder.bindingAdapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MapViewHolder) {
            // Without a race the map row keeps what it last drew; the return keeps the button path
            // below from running on a map holder.
            race?.let { holder.drawRoute(it.routePoints(), it.timingLoops) }
            return
        }
        holder as ViewHolder
        holder.button.backgroundTintList = ThemeColors.tintList()
        holder.button.setText(
            when (getItem(position).action()) {
                ButtonAction.SELFIE -> R.string.explore_header_selfie
                ButtonAction.LIVE_TRACKING -> R.string.explore_header_live_tracking
                ButtonAction.RANKING -> R.string.explore_header_ranking
                // A component with no action falls back to the registration label; live tracking
                // is listed so the when covers every case, though such items use the map row.
                ButtonAction.REGISTRATION, null -> R.string.explore_header_registration
            }
        )
    }

    private object DiffCallback : DiffUtil.ItemCallback<ExploreHeaderComponent>() {
        /**
         * Items match only when fully equal, so a changed component is treated as one removed and
         * another inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: ExploreHeaderComponent, newItem: ExploreHeaderComponent) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ExploreHeaderComponent, newItem: ExploreHeaderComponent) = oldItem == newItem
    }
}
