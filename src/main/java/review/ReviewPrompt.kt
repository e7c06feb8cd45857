package review

import android.app.Activity
import androidx.lifecycle.j0_2
import com.mylaps.eventapp.boslandtrail2021.R
import config.ConfigBridge
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import app.prefs.AppPrefs
import ui.ReviewDialogBuilder

/**
 * Class to handle showing an in-app review dialog.
 */
class ReviewPrompt(
    private val activity: Activity,
    private val reviewStore: ConfigBridge
) : ReviewTrigger {

    // keeps track if it has already been tried to show the dialog.
    private var dialogShown = false

    private val lifecycleObserver =
        j0_2(
            reviewStore
        )

    override fun showReviewDialogIfNeeded() {
        // If the dialog has been shown, don't try again
        if (dialogShown) return

        // Check if the last review prompt has occurred
        val lastReviewPromptOccurred =
            reviewStore.getLastReviewPrompt()
        // Any recorded last prompt, whatever its time, stops the dialog for good; only null lets
        // the checks go on.
        if (lastReviewPromptOccurred != null) {
            return
        }

        // Check if the user has seen the dialog before.
        if (AppPrefs.defaultPreferences.getBoolean("review_dialog_shown", false)) {
            return
        }

        // Check if the user passed the "remind me later" time.
        val now = ZonedDateTime.now()
        // With no stored remind-later time the value is 0, the epoch, so "now" is always after it
        // and the dialog may show.
        val remindLaterTime = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(AppPrefs.defaultPreferences.getLong("review_remind_later_time", 0L)),
            ZoneId.systemDefault()
        )
        // Equal times count as still waiting; the dialog shows only strictly after the
        // remind-later moment.
        if (!now.isAfter(remindLaterTime)) {
            // If we are still within the "remind me later" time, don't show the dialog
            return
        }

        // Set the dialog shown flag
        dialogShown = true

        // Build the dialog
        val builder =
            ReviewDialogBuilder(
                activity,
                0
            )
        // The flag is set before the dialog is built, so this instance never tries again, even if
        // showing fails.
        builder.setTitle(R.string.in_app_review_dialog_title)
        builder.setMessage(R.string.in_app_review_dialog_message)
        builder.setPositiveButton(
            R.string.in_app_review_dialog_positive,
            ReviewPositiveClickListener(this, 0)
        )
        builder.setNegativeButton(
            R.string.in_app_review_dialog_negative,
            ReviewNegativeClickListener(this, 0)
        )
        builder.show()
    }
}
