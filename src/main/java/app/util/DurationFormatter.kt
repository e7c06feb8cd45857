/*
 * Formats split duration parts as colon-separated, two-digit fields. Any unit that is hidden is
 * carried into the next smaller unit that is shown. A caller-given pattern replaces the built one
 * but receives the same arguments in the same order.
 */
package app.util

import java.util.concurrent.TimeUnit

class DurationFormatter(
    private val pattern: String?,
    private val showDays: Boolean,
    private val showHours: Boolean,
    private val showMinutes: Boolean
) : (Long, Int, Int, Int, Int) -> String {
    override fun invoke(
        days: Long,
        hours: Int,
        minutes: Int,
        seconds: Int,
        millis: Int
    ): String {
        var day = days
        var hour = hours.toLong()
        var minute = minutes.toLong()
        var second = seconds.toLong()

        // Units that are not shown are folded into the next smaller unit
        if (!showDays) hour += TimeUnit.DAYS.toHours(day)
        // These steps run in order, so hiding both days and hours turns 1 d 2 h 3 min into 26 h
        // and then 1563 min.
        if (!showHours) minute += TimeUnit.HOURS.toMinutes(hour)
        if (!showMinutes) second += TimeUnit.MINUTES.toSeconds(minute)

        val params = mutableListOf<Any>()
        // Each shown unit adds "%02d:" and its value, and seconds are always last. All units shown
        // with 1, 2, 3 and 4 give "01:02:03:04".
        val patternToUse = buildString {
            if (showDays) {
                params += day
                append("%02d:")
            }
            if (showHours) {
                params += hour
                append("%02d:")
            }
            if (showMinutes) {
                params += minute
                append("%02d:")
            }
            params += second
            append("%02d")
        }

        return String.format(pattern ?: patternToUse, *params.toTypedArray())
    }
}
