/*
 * Splits durations into day, hour, minute, second and millisecond parts, and formats durations,
 * dates, times and relative spans. It also supplies a UTC "now" that prefers TrueTime.
 * formatDuration passes the parts to DurationFormatter, optionally rounding up to a whole second
 * first.
 */
package app.util

import com.instacart.library.truetime.TrueTime
import android.content.Context
import android.text.format.DateUtils
import com.mylaps.eventapp.boslandtrail2021.R
import timber.log.Timber
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DateFormatter {
    /**
     * The parts are handed to action, which lets callers such as DurationFormatter build any
     * result type from them.
     */
    fun <T> splitDuration(duration: Duration, action: (Long, Int, Int, Int, Int) -> T): T {
        // Rebuilds the java Duration as a kotlin Duration from its seconds and nanos, so both
        // parts are kept.
        val total = duration.seconds.toDuration(DurationUnit.SECONDS) +
                duration.nano.toDuration(DurationUnit.NANOSECONDS)

        // Days are whole days. Each smaller unit is the remainder within its parent unit, so
        // 90061.5 s gives 1 day, 1 h, 1 min, 1 s and 500 ms.
        val days = total.inWholeDays
        val hours = if (total.isInfinite()) 0 else (total.inWholeHours % 24).toInt()
        val minutes = if (total.isInfinite()) 0 else (total.inWholeMinutes % 60).toInt()
        val seconds = if (total.isInfinite()) 0 else (total.inWholeSeconds % 60).toInt()
        val millis = total.toComponents { _, _, _, _, nanoseconds ->
            TimeUnit.NANOSECONDS.toMillis(nanoseconds.toLong()).toInt()
        }

        return action(days, hours, minutes, seconds, millis)
    }

    /**
     * When round is true, any fractional second rounds up to the next whole second. For example,
     * 5.2 s becomes 5.2 + 1 − 0.2 = 6 s, which is then split again.
     */
    fun <T> splitDurationRounded(
        duration: Duration,
        round: Boolean,
        action: (Long, Int, Int, Int, Int) -> T
    ): T {
        // This first split is used only to read the millisecond part.
        return splitDuration(duration) { _, _, _, _, millis ->
            val d =
                if (round && millis > 0) duration.plusSeconds(1).minusMillis(millis.toLong()) else duration
            splitDuration(d, action)
        }
    }

    fun formatDuration(
        duration: Duration,
        showDays: Boolean = true,
        showHours: Boolean = true,
        showMinutes: Boolean = true,
        round: Boolean = false,
        pattern: String? = null
    ): String =
        splitDurationRounded(
            duration,
            round,
            DurationFormatter(pattern, showDays, showHours, showMinutes)
        )

    fun formatLocalDate(date: LocalDate, style: FormatStyle): String =
        date.format(DateTimeFormatter.ofLocalizedDate(style))

    /**
     * The instant is shown in the device's default zone, not in the zone the value carries.
     */
    fun formatZonedDate(time: ZonedDateTime, style: FormatStyle): String =
        time.format(DateTimeFormatter.ofLocalizedDate(style).withZone(ZoneId.systemDefault()))

    fun formatDayMonthYear(time: ZonedDateTime): String =
        time.format(
            DateTimeFormatter.ofPattern("dd-MM-yyyy").withZone(ZoneId.systemDefault())
        )

    fun formatShortTime(time: ZonedDateTime): String =
        time.format(
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
        )

    fun ZonedDateTime.toEpochMillis(): Long = this.toInstant().toEpochMilli()

    /**
     * Because the absolute difference is used, past and future times within a minute both give the
     * "just now" text.
     */
    fun getRelativeTimeSpan(time: ZonedDateTime, context: Context): String {
        val deltaMillis = abs(time.toEpochMillis() - ZonedDateTime.now().toEpochMillis())

        return when {
            deltaMillis < 60_000L -> // 1 minute
                context.getString(R.string.general_time_indicator_just_now)
            // Under 24 hours, the span is relative to now with minute resolution, such as "5 min.
            // ago". Longer spans use the relative date-time form.
            deltaMillis < 86_400_000L -> // 24 hours
                DateUtils.getRelativeTimeSpanString(
                    time.toEpochMillis(),
                    Instant.now().toEpochMilli(),
                    60_000L, // 1 minute
                    DateUtils.FORMAT_ABBREV_RELATIVE
                ).toString()
            else ->
                DateUtils.getRelativeDateTimeString(
                    context,
                    time.toEpochMillis(),
                    60_000L, // 1 minute
                    86_400_000L, // 24 hours,
                    DateUtils.FORMAT_ABBREV_RELATIVE
                ).toString()
        }
    }

    /**
     * Returns the current time in UTC, taken from TrueTime when it answers and from the system
     * clock otherwise.
     */
    fun currentDateTimeUtc(): ZonedDateTime {
        return try {
            // Any exception from TrueTime.now() is logged and the system clock is used instead.
            TrueTime
                .now()
                .time
                .let { Instant.ofEpochMilli(it) }
                .atZone(ZoneOffset.UTC)
        } catch (e: Exception) {
            Timber.d(e)

            // Fall back to the system clock
            ZonedDateTime.now(ZoneOffset.UTC)
        }
    }
}
