package extensions

import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnItemClick

/** [setOnItemClick] under the names some holders import from here. */
fun RecyclerView.ViewHolder.setOnItemClickListener(listener: (Int) -> Unit) = setOnItemClick(listener)

fun RecyclerView.ViewHolder.setOnClickListener(listener: (Int) -> Unit) = setOnItemClick(listener)
