/*
 * Shows races in a RecyclerView and highlights the one whose id equals selectedId. ListAdapter
 * diffs each submitted list with the companion callback. Each view holder gets a click callback
 * that maps its adapter position back to the Race at that position. onBindViewHolder sets the
 * icon, text colour, check mark and divider from the selection, the race state and the row's
 * position.
 */
package racelist.ui

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mylaps.eventapp.boslandtrail2021.R
import theme.ThemeColors
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import colors.colorFromAttr

class RaceListAdapter(
    val onItemClick: (Race) -> Unit,
) : ListAdapter<Race, RaceViewHolder>(Companion) {

    /**
     * -1 is the unselected default and matches no race unless some race has that id. Assigning it
     * does not rebind visible rows on its own.
     */
    var selectedId = -1L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RaceViewHolder.factory(parent) { position -> onItemClick(getItem(position)) }

    override fun onBindViewHolder(holder: RaceViewHolder, position: Int) {
        with(holder.binding) {
            val race = getItem(position)

            val isSelected = race.id == selectedId
            // Only the final row hides its divider; in a three-race list only position 2 does.
            val isLast = position == currentList.lastIndex

            // Icon
            icon.run {
                if (isSelected) {
                    imageTintList = ThemeColors.tintList()
                    setImageResource(R.drawable.ic_tracking)
                } else {
                    imageTintList =
                        ColorStateList.valueOf(colorFromAttr(R.attr.colorOnBackground))

                    // Unselected rows show the start icon before and during a race and the finish
                    // icon after it, tinted with the background's on-colour.
                    when (race.raceState) {
                        RaceState.BEFORE, RaceState.DURING -> R.drawable.ic_start
                        RaceState.AFTER -> R.drawable.ic_finish
                    }.let { setImageResource(it) }
                }
            }

            // Text

            val textColor =
                if (isSelected) ThemeColors.primaryColor() else root.colorFromAttr(R.attr.titleTextColor)

            nameAndDistance.run {
                setTextColor(textColor)
                text =
                    context.getString(
                        R.string.race_name_and_distance,
                        race.name,
                        race.formatDistance(context, true)
                    )
            }
            info.text = race.info()

            // Selectable
            check.isInvisible = !isSelected
            divider.isGone = isLast
        }
    }

    /**
     * Rows match by id, so a race whose fields change keeps its row and is rebound rather than
     * moved. Contents compare with equals, so any difference equals reports triggers a rebind.
     */
    private companion object : DiffUtil.ItemCallback<Race>() {
        override fun areItemsTheSame(oldItem: Race, newItem: Race) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Race, newItem: Race) = oldItem == newItem
    }
}
