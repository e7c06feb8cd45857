package app.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A click on the item passes the holder's adapter position to [onClick]. */
fun RecyclerView.ViewHolder.setOnItemClick(onClick: (Int) -> Unit) = setOnViewClick(itemView, onClick)

/** A click on [view] passes the holder's adapter position to [onClick]; none while it is being removed. */
fun RecyclerView.ViewHolder.setOnViewClick(view: View, onClick: (Int) -> Unit) = view.setOnClickListener {
    // The position is read at click time. NO_POSITION means the holder is unbound or being
    // removed, so the click is dropped.
    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick)
}
