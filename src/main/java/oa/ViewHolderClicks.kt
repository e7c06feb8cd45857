package oa

import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnItemClick

/** [setOnItemClick] under the name some holders import from here. */
fun RecyclerView.ViewHolder.bindClickCallback(listener: (Int) -> Unit) = setOnItemClick(listener)
