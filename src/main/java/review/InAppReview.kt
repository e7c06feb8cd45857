package review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Starts Google Play's in-app review flow; Play decides whether the review card is shown.
 */
class InAppReview {
    fun launch(context: Context) {
        // The review flow needs an Activity; any other Context returns without doing anything.
        val activity = context as? Activity ?: return
        val manager = ReviewManagerFactory.create(context)
        // When the request fails nothing is shown and no error is passed on.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
        }
    }
}
