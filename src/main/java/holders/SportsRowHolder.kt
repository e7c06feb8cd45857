/*
 * Holder for one horizontal row of events that ends in a show-all entry. Its EventListAdapter gets
 * three small listener objects that each point back to this holder and call onEventClick,
 * onEventAction or onShowAll when used. bind appends the show-all item after the events and
 * submits the combined list, so three events become four items with showAll last.
 */
package holders

import adapters.EventListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SportsRowBinding
import items.ShowAllItem
import app.ui.eventholders.LayoutManagerProvider
import nu.veldezo.event_core.data.model.Event

class SportsRowHolder(
    private val binding: SportsRowBinding,
    val onEventClick: (Event) -> Unit,
    val onEventAction: (SportsRowHolder, Event) -> Unit,
    val onShowAll: (ShowAllItem) -> Unit
) : RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    private val context = binding.root.context

    /**
     * Horizontal and not reversed; getLayoutManager returns this same instance for
     * LayoutManagerProvider.
     */
    private val layoutManager = LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false
    )

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemDecoration: EventSpacingDecoration

    /**
     * Each listener stores this holder and reads its callback property only when invoked, so
     * building them before init runs does not touch unset state.
     */
    private val adapter: EventListAdapter = EventListAdapter(
        SportsRowEventClick(this),
        EventFavoriteListener(this),
        ShowAllListener(this)
    )

    init {
        binding.recyclerView.apply {
            // Attached once in init; later calls to bind only change the adapter's list.
            this.layoutManager = this@SportsRowHolder.layoutManager
            adapter = this@SportsRowHolder.adapter
        }
    }

    /**
     * Exposes the row's manager to LayoutManagerProvider callers, for example to keep scroll
     * position across rebinds.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

    /** Shows [events] followed by [showAll]. */
    fun bind(events: List<Event>, showAll: ShowAllItem) = adapter.submitList(events + showAll)

}
