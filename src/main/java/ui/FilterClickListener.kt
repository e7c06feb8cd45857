package ui

import android.app.DatePickerDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import filter.report
import java.time.LocalDate
import java.time.ZoneOffset
import nu.veldezo.event_core.data.model.FilterOption

/**
 * Click on a filter row: kind 6 picks a date (epoch milliseconds of its UTC start), kinds 4 and 7 clear the value.
 */
class FilterClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val option: FilterOption,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 6 reports an empty value at once.
        if (kind != 6) return holder.report(option, "")
        // The picker opens on today's date in the device's zone.
        val today = LocalDate.now()
        // The picker counts months from 0, hence the -1 here and the +1 when reading. The day
        // becomes midnight UTC.
        DatePickerDialog(v.context, { _, year, month, day ->
            val millis = LocalDate.of(year, month + 1, day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            holder.report(option, millis.toString())
        }, today.year, today.monthValue - 1, today.dayOfMonth).show()
    }
}
