/*
 * Holds a horizontal sponsor list. The Factory inflates the row layout itself, finds the nested
 * RecyclerView and builds the binding by hand. The holder then attaches a RatioLayoutManager and a
 * SponsorAdapter that forwards taps to onSponsorClick. bind submits the list, and the layout
 * manager is exposed through LayoutManagerProvider.
 */
package app.ui.eventholders

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SponsorListBinding
import app.timeline.SponsorAdapter
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.components.RatioLayoutManager
import nu.veldezo.event_core.data.model.Sponsor

class SponsorViewHolder private constructor(
    private val binding: SponsorListBinding,
    showTitles: Boolean,
    private val onSponsorClick: (Sponsor) -> Unit
) :
    RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    companion object Factory {
        fun create(
            parent: ViewGroup,
            showTitles: Boolean,
            onSponsorClick: (Sponsor) -> Unit
        ): SponsorViewHolder {
            // attachToRoot is false, so the view comes back unattached and RecyclerView adds it
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_sponsor_list, parent, false)
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.sponsorRecycler)
            // A layout without sponsorRecycler fails at creation, with the resource name in the
            // message, rather than later on bind.
            if (recycler == null) {
                val message = "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.sponsorRecycler)
                throw NullPointerException(message)
            }
            return SponsorViewHolder(
                SponsorListBinding(view as FrameLayout, recycler),
                showTitles,
                onSponsorClick
            )
        }
    }

    private val layoutManager =
        RatioLayoutManager(binding.root.context, 0.5f)

    private val adapter = SponsorAdapter(showTitles) { sponsor ->
        onSponsorClick(sponsor)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

    /** Shows [sponsors] in the horizontal list. */
    fun bind(sponsors: List<Sponsor>) = adapter.submitList(sponsors)

    private var decoration: SpacingItemDecoration? = null

    init {
        binding.sponsorRecycler.apply {
            this.layoutManager = this@SponsorViewHolder.layoutManager
            adapter = this@SponsorViewHolder.adapter
        }
    }
}
