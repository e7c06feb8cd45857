/*
 * Renders the event filter sheet: position 0 is all events, then an optional date row, then one
 * row per sport in list order. State pushed in from outside (the stored filter, the selected sport
 * keys, warPlusEnabled) drives the checkmarks and the filter copied on a click;
 * setSelectedWinSports and setSelected redraw every row. A click never changes that state itself;
 * it reports a whole new filter to onFilterChanged and relies on the owner to push the result
 * back.
 */
package events.filter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.mylaps.eventapp.boslandtrail2021.R
import java.time.Instant
import java.time.ZoneOffset
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.databinding.ListItemSettingsBinding
import theme.ThemeColors

/**
 * The rows of the event filter sheet: "all events" (no filter), the first date (when
 * [showDateRow]; picked in a dialog on [fragmentManager]) and one row per sport. Every pick goes
 * to [onFilterChanged] as the whole new filter.
 */
class EventFilterAdapter(
    private val fragmentManager: FragmentManager,
    private val sports: List<Sport>,
    private val showDateRow: Boolean,
    private val onFilterChanged: (EventFilter?) -> Unit,
) : RecyclerView.Adapter<EventFilterAdapter.RowHolder>() {

    class RowHolder(val binding: ListItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    /** True when the stored filter narrows the events; false checks "all events". */
    var warPlusEnabled = false

    private var selectedSports: List<String> = emptyList()
    private var filter: EventFilter? = null

    /**
     * Either 0 or 1; it shifts sport positions so they start after the date row when that row is
     * shown.
     */
    private val dateRows get() = if (showDateRow) 1 else 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedWinSports(sports: List<String>) {
        selectedSports = sports
        notifyDataSetChanged()
    }

    /** The stored filter; a pick changes only its own field of it. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(eventFilters: EventFilter?) {
        filter = eventFilters
        notifyDataSetChanged()
    }

    /**
     * For example three sports with the date row give 1 + 1 + 3 = 5 rows.
     */
    override fun getItemCount() = 1 + dateRows + sports.size

    /**
     * The toggle is made unclickable so taps fall through to the row's listener, which is the only
     * place a change starts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        ListItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply { toggle.isClickable = false }
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        binding.icon.imageTintList = ThemeColors.tintList()
        // Without a stored filter, clicks build on a default EventFilter.
        val current = filter ?: EventFilter()
        when {
            position == 0 -> {
                binding.icon.isVisible = false
                binding.title.setText(R.string.event_filter_all)
                binding.toggle.isChecked = !warPlusEnabled
                binding.root.setOnClickListener { onFilterChanged(null) }
            }
            // Reached only when showDateRow is on, because then dateRows is 1 and position 1 lands
            // here.
            position < 1 + dateRows -> {
                binding.icon.isVisible = false
                binding.title.text = current.dateFrom?.let { context.getString(R.string.event_filter_date_from, it) }
                    ?: context.getString(R.string.event_filter_date_any)
                binding.toggle.isChecked = current.dateFrom != null
                binding.root.setOnClickListener { pickDate(current) }
            }
            else -> {
                // With the date row, position 2 maps to sports[0]; without it, position 1 does.
                val sport = sports[position - 1 - dateRows]
                binding.icon.isVisible = true
                binding.icon.setImageResource(sport.iconRes)
                binding.title.setText(sport.nameRes)
                // The checkmark comes from selectedSports, not from the stored filter's sport
                // field.
                binding.toggle.isChecked = sport.key in selectedSports
                binding.root.setOnClickListener {
                    // Tapping a selected sport clears the sport, tapping any other sets its key;
                    // the filter's other fields are kept, and selectedSports is read at tap time.
                    onFilterChanged(current.copy(sport = if (sport.key in selectedSports) null else sport.key))
                }
            }
        }
    }

    private fun pickDate(current: EventFilter) {
        val picker = MaterialDatePicker.Builder.datePicker().build()
        // The picker returns midnight UTC millis, so converting at UTC keeps the picked day; the
        // date goes into the filter as yyyy-MM-dd text.
        picker.addOnPositiveButtonClickListener { millis ->
            val date = Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate()
            onFilterChanged(current.copy(dateFrom = date.toString()))
        }
        // current is the filter as it was when the row was bound, so a filter change made before
        // the pick is confirmed is overwritten by this copy.
        picker.show(fragmentManager, "date_from")
    }
}
