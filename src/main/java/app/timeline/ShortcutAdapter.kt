/*
 * Shows shortcut tiles, each a MaterialButton whose text is the shortcut's title. Rows count as
 * the same shortcut by id and are redrawn when unequal. Clicks go through a ShortcutClickHandler
 * built around this adapter, which receives the holder's position at click time.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * A row of shortcut tiles; a tap hands the shortcut to [onItemClick].
 */
class ShortcutAdapter(
    val onItemClick: (ListShortcut) -> Unit,
) : ListAdapter<ListShortcut, ShortcutAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val button: MaterialButton) : RecyclerView.ViewHolder(button)

    /**
     * Made public so code holding the adapter, such as that handler, can read a shortcut by
     * position.
     */
    public override fun getItem(position: Int): ListShortcut = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val button = LayoutInflater.from(parent.context).inflate(R.layout.item_shortcut, parent, false)
        /**
         * The item_shortcut layout's root must be a MaterialButton, or this cast throws.
         */
        val holder = ViewHolder(button as MaterialButton)
        val onClick = ShortcutClickHandler(this)
        button.setOnClickListener {
            // Taps on a holder with no position, such as one being removed, are dropped.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.button.text = getItem(position).title
    }

    private object DiffCallback : DiffUtil.ItemCallback<ListShortcut>() {
        override fun areItemsTheSame(oldItem: ListShortcut, newItem: ListShortcut) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ListShortcut, newItem: ListShortcut) = oldItem == newItem
    }
}
