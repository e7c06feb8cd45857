package extensions

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnViewClick

/** A click on the row (or on [view]) hands the row's item, read from its ListAdapter, to [onClick]. */
fun <T> RecyclerView.ViewHolder.bindItemClick(onClick: (T) -> Unit) = bindFavoriteClick(itemView, onClick)

/**
 * A position outside currentList or an adapter that is not a ListAdapter gives no call. The cast
 * to T is unchecked, so a mismatched T shows up only inside onClick.
 */
fun <T> RecyclerView.ViewHolder.bindFavoriteClick(view: View, onClick: (T) -> Unit) = setOnViewClick(view) { position ->
    @Suppress("UNCHECKED_CAST")
    ((bindingAdapter as? ListAdapter<*, *>)?.currentList?.getOrNull(position) as? T)?.let(onClick)
}
