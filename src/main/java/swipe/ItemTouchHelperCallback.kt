package swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swipe support for list rows: each swipe goes to [listener] with the row's adapter position. */
class ItemTouchHelperCallback(private val listener: Listener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    interface Listener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    /** The current drag state (ItemTouchHelper.ACTION_STATE_*). */
    var dragState: Int = ItemTouchHelper.ACTION_STATE_IDLE

    /**
     * Drag flags are 0, so no drag starts and rows are never reordered.
     */
    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * The position can be NO_POSITION (-1) if the adapter changed during the swipe; the listener
     * receives it unchanged.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        listener.onSwiped(viewHolder, direction, viewHolder.bindingAdapterPosition)
}
