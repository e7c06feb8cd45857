/*
 * Shows one row per unit group. Each bind rebuilds the row's views from scratch: a title, then a
 * RadioGroup with one button per option, with the unit stored in AppPrefs checked. Clicking a
 * button passes that option's unit to UnitPreferenceSaver.
 */
package units

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.settings.units.UnitPreferenceSaver

/** One row per unit group: its title and a radio button per option; a choice is saved at once. */
class UnitsAdapter : RecyclerView.Adapter<UnitsAdapter.Holder>() {

    private var items: List<UnitSettingItem> = emptyList()

    class Holder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    /**
     * Replaces the whole list and redraws every row.
     */
    fun update(items: List<UnitSettingItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Distance is the only subclass of UnitSettingItem, so this cast holds for every item.
        val item = items[position] as UnitSettingItem.Distance
        val context = holder.layout.context
        // Holders are reused, so the old title and group must go first; otherwise each bind would
        // add them again.
        holder.layout.removeAllViews()
        holder.layout.addView(TextView(context).apply { setText(R.string.settings_unit_distance) })
        val group = RadioGroup(context)
        item.options.forEachIndexed { index, option ->
            group.addView(RadioButton(context).apply {
                // Gives each button an id that is distinct within its group, for example 1, 2 and
                // 3 for three options; a RadioGroup tracks its checked button by id.
                id = index + 1
                setText(option.label)
                // The unit in effect, which without a choice depends on the country
                isChecked = option.unit == AppPrefs.unitDistance
                // Each click constructs a UnitPreferenceSaver for this option's unit; the other
                // buttons are not rebound.
                setOnClickListener { UnitPreferenceSaver(option.unit) }
            })
        }
        holder.layout.addView(group)
    }
}
