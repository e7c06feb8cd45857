package review

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.boslandtrail2021.R
import app.config.ConfigBridge
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import app.prefs.AppPrefs

/**
 * Class to handle showing an in-app review dialog.
 */
class ReviewPrompt(
    private val activity: Activity,
    private val reviewStore: ConfigBridge
) : ReviewTrigger {

    // keeps track if it has already been tried to show the dialog.
    private var dialogShown = false

    private val inAppReview = InAppReview()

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
            MaterialAlertDialogBuilder(
                activity,
            )
        // The flag is set before the dialog is built, so this instance never tries again, even if
        // showing fails.
        builder.setTitle(R.string.in_app_review_dialog_title)
        builder.setMessage(R.string.in_app_review_dialog_message)
        builder.setPositiveButton(R.string.in_app_review_dialog_positive) { _, _ ->
            AppPrefs.defaultPreferences.edit().putBoolean("review_dialog_shown", true).apply()
            inAppReview.launch(activity)
        }
        builder.setNegativeButton(R.string.in_app_review_dialog_negative) { _, _ ->
            // "Not now" asks again after a week.
            val remindAt = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000L
            AppPrefs.defaultPreferences.edit().putLong("review_remind_later_time", remindAt).apply()
        }
        builder.show()
    }
}
