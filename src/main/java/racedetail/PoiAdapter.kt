/*
 * Lists POIs, each with an icon and a label. Holders find their two views once, and each bind sets
 * them along with a click that hands the bound Poi to onPoiClick. DIFF treats rows with the same
 * id as one item and rebinds them when equals reports a change.
 */
package racedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Poi

/** The race's POIs (icon and label) in the race detail sheet; a tap goes to [onPoiClick]. */
class PoiAdapter(private val onPoiClick: (Poi) -> Unit) : ListAdapter<Poi, PoiAdapter.PoiViewHolder>(DIFF) {

    class PoiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.poiIcon)
        val label: TextView = view.findViewById(R.id.poiLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PoiViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_poi, parent, false))

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        val poi = getItem(position)
        // A POI without an icon has its drawable cleared, so a recycled row does not keep the
        // previous POI's icon.
        poi.icon?.let { holder.icon.setImageResource(it.imageRes) } ?: holder.icon.setImageDrawable(null)
        holder.label.text = poi.label
        // The listener captures this Poi and is replaced on every bind.
        holder.itemView.setOnClickListener { onPoiClick(poi) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Poi>() {
            override fun areItemsTheSame(oldItem: Poi, newItem: Poi) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Poi, newItem: Poi) = oldItem == newItem
        }
    }
}
