/*
 * Sets its text from a profile: a no-profile message for null, else a plural count of followed
 * participants.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Profile

/**
 * Tells the user how many participants they follow, or that following needs a profile.
 */
class FollowStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun bind(profile: Profile?) {
        text = if (profile == null) {
            context.getString(R.string.components_follow_state_no_profile)
        } else {
            // The count picks the plural form and also fills the format, so 1 gives the singular
            // text with 1.
            resources.getQuantityString(R.plurals.components_follow_state_following, profile.followingCount, profile.followingCount)
        }
    }
}
