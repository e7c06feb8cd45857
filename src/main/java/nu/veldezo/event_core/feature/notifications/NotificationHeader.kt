/*
 * Two list section headers, each carrying the string resource for its label.
 */
package nu.veldezo.event_core.feature.notifications

import androidx.annotation.StringRes
import com.mylaps.eventapp.boslandtrail2021.R

enum class NotificationHeader(@StringRes val textRes: Int) {
    RECENT(R.string.notification_header_recent),
    EARLIER(R.string.notification_header_earlier)
}
