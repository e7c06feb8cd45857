package timeline.header

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util.DateFormatter
import bindings.CounterBinding
import com.mylaps.eventapp.boslandtrail2021.R
import java.time.Duration
import kotlinx.coroutines.Job

/**
 * A countdown to a date; [counterJob] is the running countdown, started in the view's lifecycle.
 */
class HeaderCounterViewHolder(
    val binding: CounterBinding,
    lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Countdowns launched in this scope stop when the lifecycle owner is destroyed.
     */
    val coroutineScope = lifecycleOwner.lifecycleScope

    /**
     * The reference through which the running countdown can be cancelled.
     */
    var counterJob: Job? = null

    /** Shows [left] as days, hours, minutes and seconds; the days column goes once under a day. */
    fun showTimeLeft(left: Duration) = DateFormatter.splitDuration(left) { days, hours, minutes, seconds, _ ->
        val resources = binding.root.resources
        binding.days.text = days.toString()
        // The label's plural form follows the count, e.g. "1 day" but "2 days".
        binding.daysSubtitle.text = resources.getQuantityString(R.plurals.general_unit_days, days.toInt())
        binding.hours.text = hours.toString()
        binding.hoursSubtitle.text = resources.getQuantityString(R.plurals.timeline_counter_hours, hours)
        binding.minutes.text = minutes.toString()
        binding.minutesSubtitle.text = resources.getQuantityString(R.plurals.timeline_counter_minutes, minutes)
        binding.seconds.text = seconds.toString()
        // Under a day, the days number, its label and its spacer hide together.
        binding.days.isVisible = days > 0
        binding.daysSubtitle.isVisible = days > 0
        binding.space1.isVisible = days > 0
    }
}
