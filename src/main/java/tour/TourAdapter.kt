/*
 * Builds the onboarding pages entirely in code. Each page is a vertical LinearLayout holding an
 * image, a title and a subtitle. The Holder keeps direct references to those views, so binding
 * needs no view lookups. Assigning items redraws every page.
 */
package tour

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.feature.profile.tour.TourItem

/** The onboarding pager: one page per [TourItem] (image, title, subtitle). */
class TourAdapter : RecyclerView.Adapter<TourAdapter.Holder>() {

    var items: List<TourItem> = emptyList()
        set(value) {
            // The list is stored before the notify call so the refresh reads the new items.
            field = value
            notifyDataSetChanged()
        }

    class Holder(val page: LinearLayout, val image: ImageView, val title: TextView, val subtitle: TextView) :
        RecyclerView.ViewHolder(page)

    override fun getItemCount() = items.size

    /**
     * No layout file is used; each call builds a fresh page and its three children.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val image = ImageView(context)
        val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 20f }
        val subtitle = TextView(context).apply { gravity = Gravity.CENTER }
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // The page fills its parent in both directions, so it takes up the whole pager page.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A height of 0 with weight 1 gives the image all the vertical space left after the
            // title and subtitle.
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f))
            addView(title)
            addView(subtitle)
        }
        return Holder(page, image, title, subtitle)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Each item supplies resource ids rather than strings or drawables, so the texts follow
        // the current locale.
        holder.image.setImageResource(item.imageRes)
        holder.title.setText(item.titleRes)
        holder.subtitle.setText(item.subtitleRes)
    }
}
