/*
 * Shows a countdown as a whole-day count with a pluralised unit, plus the remaining time under a
 * day, each time a non-null Duration arrives.
 */
package participantdetail

import androidx.lifecycle.Observer
import java.time.Duration
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import datetime.getDaysHoursMinutesSeconds
import datetime.toDisplayString
import com.mylaps.eventapp.boslandtrail2021.R

class DurationObserver(private val fragment: ParticipantDetailBeforeFragment) : Observer<Duration?> {
    override fun onChanged(duration: Duration?) {
        duration?.let {
            it.getDaysHoursMinutesSeconds(false) { days, _, _, _, _ ->
                fragment.binding.apply {
                    textDays.text = days.toString()
                    // The day count is narrowed to Int to pick the plural form.
                    textDaysUnit.text =
                        fragment.resources.getQuantityString(R.plurals.general_unit_days, days.toInt())

                    // Whole days are subtracted so the second field shows only the rest; for
                    // example, 2 days 3 hours leaves 3 hours for textHours.
                    val remainder = duration.minusDays(days)
                    textHours.text = remainder.toDisplayString()
                }
            }
        }
    }
}
