package nu.veldezo.event_core.feature.participant_detail

import android.content.Context
import android.content.Intent

/** [block] of this string, or null when it is null or empty. */
inline fun <R> String?.ifNotNullOrEmpty(block: (String) -> R): R? = if (isNullOrEmpty()) null else block(this)

/** Opens the system share sheet with [text]. */
fun Context.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The new-task flag lets a non-activity context start the chooser. The null title leaves the
    // system's default.
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
