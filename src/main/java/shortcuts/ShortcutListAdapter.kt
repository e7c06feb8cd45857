/*
 * Lists shortcuts as single-line platform text rows showing each title, diffed by id so a changed
 * title updates its row in place. The click listener is set once per created holder and looks up
 * the item by the holder's current position at tap time, and ShortcutSpacingItemDecoration adds a
 * fixed bottom gap below each row.
 */
package shortcuts

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.ListShortcut

/** The shortcut list: one row per shortcut, a tap hands it to [onClickListener]. */
class ShortcutListAdapter(private val onClickListener: (ListShortcut) -> Unit) :
    ListAdapter<ListShortcut, ShortcutListAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val holder = ViewHolder(view as TextView)
        view.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or not yet bound, so such
            // taps are dropped instead of reading a missing item.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onClickListener(getItem(holder.bindingAdapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = getItem(position).title
    }

    private object DiffCallback : DiffUtil.ItemCallback<ListShortcut>() {
        override fun areItemsTheSame(oldItem: ListShortcut, newItem: ListShortcut) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ListShortcut, newItem: ListShortcut) = oldItem == newItem
    }
}

/** Small gap below each row of the shortcut list. */
class ShortcutSpacingItemDecoration(private val fragment: Fragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Applies to every row, the last one included.
        outRect.bottom = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
    }
}
