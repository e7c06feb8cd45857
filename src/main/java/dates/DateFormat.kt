package dates

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date part in the device locale's [style]. */
fun ZonedDateTime.formatDate(style: FormatStyle): String = format(DateTimeFormatter.ofLocalizedDate(style))
