/*
 * Turns a Participant into one of three looks on the shared EventButton: linked participant,
 * followed, or not followed. It sets the text, fill, stroke, text colour and icon tint together,
 * and loading reuses the parent's spinner.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Participant

/**
 * Follow button of a participant row: "Follow", "Following", or "You" for the user's own
 * participant.
 */
class EventProfileStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : EventButton(context, attrs, defStyleAttr) {

    init {
        // The outline is 1 dp: density 2.0 gives 2 px, and since toInt truncates, density 0.75
        // gives 0.
        strokeWidth = (1 * resources.displayMetrics.density).toInt()
    }

    fun setProfileState(participant: Participant) {
        val primary = ContextCompat.getColor(context, R.color.color_primary)
        // The cases are checked in order, so a linked participant shows "you" even when
        // isFollowing is also true.
        val (textRes, fill, textColor) = when {
            participant.isLinkedParticipant ->
                Triple(R.string.components_profile_state_you, ContextCompat.getColor(context, R.color.color_on_background_12), ContextCompat.getColor(context, R.color.color_on_background))
            participant.isFollowing ->
                Triple(R.string.components_profile_state_following, primary, ContextCompat.getColor(context, R.color.color_on_primary))
            else ->
                Triple(R.string.components_profile_state_follow, Color.TRANSPARENT, primary)
        }
        setText(textRes)
        backgroundTintList = ColorStateList.valueOf(fill)
        // A transparent fill takes a primary outline so the Follow button stays visible; filled
        // states edge in their own fill.
        strokeColor = ColorStateList.valueOf(if (fill == Color.TRANSPARENT) primary else fill)
        setTextColor(textColor)
        iconTint = ColorStateList.valueOf(textColor)
    }

    fun setLoading(loading: Boolean) = showLoader(loading)
}
