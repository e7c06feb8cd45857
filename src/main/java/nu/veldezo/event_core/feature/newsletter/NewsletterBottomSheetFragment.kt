/*
 * Shows a bottom sheet that offers the newsletter sign-up, with the actual request made by its
 * view model. The sign-up and skip buttons hand their clicks to listener objects that receive this
 * fragment, and view-model errors go to a shared error observer. While a request is in flight, the
 * loading state shows a loader and disables both buttons. The dialog is made draggable and opens
 * fully expanded.
 */
package nu.veldezo.event_core.feature.newsletter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import app.race.NewsletterSignUpClickListener
import listeners.DismissClickListener
import theme.ThemeColors
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding
import util.observeEvent
import util.viewBinding
import app.circuitbreaker.ErrorObserver

@AndroidEntryPoint
class NewsletterBottomSheetFragment : Hilt_NewsletterBottomSheetFragment(R.layout.fragment_newsletter_bottom_sheet) {

    private val binding by viewBinding(FragmentNewsletterBottomSheetBinding::bind)
    val viewModel: NewsletterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops the container's layout transition from animating its parent hierarchy, so showing
        // or hiding the loader animates only inside the container.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.description.text = getString(R.string.newsletter_description, ThemeColors.descriptionArgument())
        binding.signUpButton.setOnClickListener(NewsletterSignUpClickListener(this))
        binding.skipButton.setTextColor(ThemeColors.primaryColor())
        binding.skipButton.setOnClickListener(DismissClickListener(this))

        viewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this))

        // True shows the loader and disables both buttons so a second sign-up cannot start
        // mid-request; false hides it and re-enables them.
        viewModel.loading.observeEvent(viewLifecycleOwner) {
            binding.loader.visibility = if (it) View.VISIBLE else View.GONE
            binding.signUpButton.isEnabled = !it
            binding.skipButton.isEnabled = !it
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Casting lets the sheet's behavior be set; a dialog that is not a BottomSheetDialog
            // makes this throw ClassCastException.
            this as BottomSheetDialog

            behavior.isDraggable = true
            behavior.state = STATE_EXPANDED
        }
    }
}
