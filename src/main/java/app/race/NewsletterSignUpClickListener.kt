package app.race

import android.view.View
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment

/** The newsletter sheet's sign-up button; the sheet closes once the sign-up went through. */
class NewsletterSignUpClickListener(private val fragment: NewsletterBottomSheetFragment) : View.OnClickListener {
    /**
     * The sheet stays open unless signUp calls the lambda.
     */
    override fun onClick(view: View) = fragment.viewModel.signUp { fragment.dismiss() }
}
