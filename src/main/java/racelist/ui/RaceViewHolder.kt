/*
 * Wraps one race row binding. The private constructor leaves factory as the only way in, and it
 * inflates the row against parent without attaching it.
 */
package racelist.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import theme.ThemeColors
import app.extensions.setOnItemClick
import databinding.ListItemRaceBinding

class RaceViewHolder private constructor(
    val binding: ListItemRaceBinding,
    listener: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener receives an Int for each click, which the adapter treats as the row
        // position. The check mark is tinted once here with the theme tint list.
        setOnItemClick(listener)
        binding.check.imageTintList = ThemeColors.tintList()
    }

    companion object {
        fun factory(parent: ViewGroup, listener: (Int) -> Unit) =
            RaceViewHolder(
                ListItemRaceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
    }
}
