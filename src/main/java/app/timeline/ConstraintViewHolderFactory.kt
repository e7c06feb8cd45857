package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ConstraintBinding
import app.ui.eventholders.ConstraintViewHolder

/** A sponsor tile holder in [parent]; a tap reports the holder's position to [onClick]. */
fun ConstraintViewHolder.Factory.factory(parent: ViewGroup, onClick: (Int) -> Unit) =
    ConstraintViewHolder(ConstraintBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)
