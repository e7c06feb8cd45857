package extensions

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date in the device locale's [style] format. */
fun LocalDate.toFormattedString(style: FormatStyle): String =
    format(DateTimeFormatter.ofLocalizedDate(style))
