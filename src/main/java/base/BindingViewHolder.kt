package base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A holder whose item view is the root of [binding]. */
open class BindingViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
