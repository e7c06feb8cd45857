/*
 * Holder showing sports in one horizontal list; a tap goes from SportRowAdapter through
 * SportRowClickListener to onSportClick, and bind hands a new list to the adapter.
 */
package holders

import adapters.SportRowAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SportRecyclerBinding
import app.ui.eventholders.LayoutManagerProvider
import nu.veldezo.event_core.data.model.Sport

class SportRowHolder(
    private val binding: SportRecyclerBinding,
    val onSportClick: (Sport) -> Unit
) : RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    private val context = binding.root.context

    /**
     * Horizontal and not reversed, so the first sport sits at the start edge.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false
    )

    /**
     * The listener holds this holder and reads onSportClick only when a sport is tapped.
     */
    private val adapter: SportRowAdapter = SportRowAdapter(
        SportRowClickListener(this)
    )

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var decoration: SportListSpacingDecoration

    init {
        binding.recyclerView.apply {
            // The holder's own manager is set here, so the instance returned by getLayoutManager
            // is the one laying out the list.
            this.layoutManager = this@SportRowHolder.layoutManager
            this.adapter = this@SportRowHolder.adapter
        }
    }

    /**
     * Lets a LayoutManagerProvider caller reach this row's manager, for example to read or restore
     * its scroll state.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

    /**
     * Each call replaces the adapter's list with the given sports.
     */
    fun bind(sports: List<Sport>) = adapter.submitList(sports)

}
