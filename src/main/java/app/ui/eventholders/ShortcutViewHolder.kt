/*
 * Holds a horizontal list of shortcuts in a nested RecyclerView with its own LinearLayoutManager,
 * a ShortcutAdapter that forwards taps to onShortcutClick, and a MarginItemDecoration. The layout
 * manager is exposed through LayoutManagerProvider, and bind submits a new list to the adapter.
 */
package app.ui.eventholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShortcutListBinding
import app.timeline.ShortcutAdapter
import nu.veldezo.event_core.data.model.ListShortcut

class ShortcutViewHolder(
    binding: ShortcutListBinding,
    private val onShortcutClick: (ListShortcut) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    companion object Factory

    private val layoutManager =
        LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

    private val adapter = ShortcutAdapter { shortcut ->
        onShortcutClick(shortcut)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

    init {
        binding.recycler.apply {
            // The labeled this is needed because inside apply the plain names refer to the
            // RecyclerView's own properties.
            this.layoutManager = this@ShortcutViewHolder.layoutManager
            adapter = this@ShortcutViewHolder.adapter
            addItemDecoration(MarginItemDecoration(this))
        }
    }

    fun bind(shortcuts: List<ListShortcut>) = adapter.submitList(shortcuts)
}
