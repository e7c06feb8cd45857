/*
 * Lists races, each wrapped with a selected flag. Each row shows the race's name and distance, its
 * info line, a check mark when selected, and a divider under every row but the last. DiffUtil
 * matches rows by race id and rebinds a row when the old and new wrappers are not equal, so a
 * change of selection alone updates that row.
 */
package adapter

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Race
import racelist.ui.RaceViewHolder
import wrapper.ItemWrapper

/** Race picker of the find-participants screen; a tap hands the race to [onRaceClick]. */
class RaceAdapter(private val onRaceClick: (Race) -> Unit) : ListAdapter<ItemWrapper, RaceViewHolder>(Diff) {

    /**
     * The race is looked up in the current list by the position the holder passes in when tapped,
     * not when the holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RaceViewHolder.factory(parent) { position -> onRaceClick(getItem(position).race) }

    override fun onBindViewHolder(holder: RaceViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        nameAndDistance.text = root.context.getString(
            R.string.race_name_and_distance, item.race.name, item.race.formatDistance(root.context, true)
        )
        info.text = item.race.info()
        // isInvisible keeps the check's space, so titles line up whether a row is selected or not.
        check.isInvisible = !item.selected
        divider.isGone = position == currentList.lastIndex
    }

    private object Diff : DiffUtil.ItemCallback<ItemWrapper>() {
        override fun areItemsTheSame(oldItem: ItemWrapper, newItem: ItemWrapper) = oldItem.race.id == newItem.race.id
        override fun areContentsTheSame(oldItem: ItemWrapper, newItem: ItemWrapper) = oldItem == newItem
    }
}
