package theme

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.Constants
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant

/**
 * The open event and what the screens read from it: its colours (the app's own where it has none)
 * and a few flags.
 */
object ThemeColors {
    /**
     * The getters read this field directly, so they see a new event at once. currentEvent
     * observers see it only once postValue is delivered on the main thread.
     */
    private var event: Event? = null
    private val liveEvent = MutableLiveData<Event?>()

    /** The open event for observers; null when none is open. */
    val currentEvent: LiveData<Event?> = liveEvent

    /** Holds [event] as the open event; callable from any thread. */
    fun setEvent(event: Event?) {
        // The field is set before posting, so an observer that calls back into the getters sees
        // the new event.
        this.event = event
        liveEvent.postValue(event)
    }

    /** True when [eventId] is not the open event. */
    fun isOutdated(eventId: Long): Boolean = eventId != getActiveEventId()

    /** The open event's id, or -1 when none is open. */
    fun getActiveEventId(): Long = event?.id ?: -1L

    /** The open event's name, or empty when none is open. */
    fun getActiveEventName(): String = event?.name ?: ""

    /** The event this build is made for, or null for a build that lists events. */
    fun getEventId(): Long? = Constants.EVENT_ID

    /**
     * True for a build made for one event.
     */
    fun isSingleEvent(): Boolean = getEventId() != null

    /**
     * True when no event is open, because getActiveEventId then returns -1.
     */
    fun isGlobal(): Boolean = getActiveEventId() == -1L

    /** The night mode chosen in the appearance setting, or the system's when it follows the system. */
    fun isDark(): Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
        // An explicit yes or no wins. Every other mode reads the night bit of the system
        // configuration.
        AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /** A build that lists events shares one profile across them. */
    val enableCrossEventProfile get() = !isSingleEvent()
    val showPrompt = true
    fun descriptionArgument(): String = getActiveEventName()

    // The event's colour, or the app's (@color/color_primary, @color/color_secondary) when it has
    // none or an unreadable one.
    private fun eventColor(hex: String?, fallback: Long): Int = runCatching { Color.parseColor(hex) }.getOrDefault(fallback.toInt())
    /**
     * parseColor throws on null or unreadable text, and runCatching turns that into the fallback.
     * The fallback is a Long because an ARGB literal with alpha FF exceeds Int.MAX_VALUE; toInt()
     * keeps the same 32 bits.
     */
    private fun primaryInt() = eventColor(event?.colorPrimary, 0xFF1565C0)
    private fun accentInt() = eventColor(event?.colorSecondary, 0xFFFF8F00)

    // Primary colour as an Int
    fun primaryColor(): Int = primaryInt()
    /**
     * These are getters, not stored values, so each read follows the currently open event.
     */
    val textColor get() = primaryInt()

    // Primary colour as a tint list
    fun tintList(): ColorStateList = ColorStateList.valueOf(primaryInt())
    /**
     * Recomputed on each access, so a change of event shows without resubscribing.
     */
    val primaryTint get() = tintList()

    // Accent (the event's secondary colour)
    fun getAccentColor(): Int = accentInt()
    fun accent(): ColorStateList = ColorStateList.valueOf(accentInt())
    val secondaryTint get() = accent()

    /**
     * A fixed colour, the same for every event.
     */
    fun error(): Int = 0xFFB00020.toInt()

    object EventTextColor {
        // The same as tintList, recomputed on each call.
        fun colorStateList() = tintList()
    }

    class ButtonStyle(@StringRes val buttonTextRes: Int)

    fun shareButtonStyle() = ButtonStyle(R.string.share_result_title)

    fun overlayProvider() = OverlayProvider

    /** The share-result overlay: the participant's name and time in white on the primary colour, laid out for drawing. */
    object OverlayProvider {
        fun getOverlayView(context: Context, participant: Participant): View = TextView(context).apply {
            text = "${participant.fullName()}\n${participant.timeText()}"
            setTextColor(Color.WHITE)
            setBackgroundColor(primaryColor())
            // 16dp in pixels.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            // Measured without constraints and laid out at its own size, so it can be drawn
            // without being attached to a window. Long text makes it wider instead of wrapping.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
}
