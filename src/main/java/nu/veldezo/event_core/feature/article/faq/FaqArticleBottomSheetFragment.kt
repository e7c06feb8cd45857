/*
 * Shows an FAQ article in a bottom sheet dialog. Once the view exists, it tints the loader with
 * the theme accent and starts loading the article in a coroutine. The dialog is built to skip the
 * collapsed state.
 */
package nu.veldezo.event_core.feature.article.faq

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nu.veldezo.event_core.databinding.FragmentFaqArticleBottomSheetBinding
import theme.ThemeColors

/**
 * Dialog for viewing FAQ
 */
@AndroidEntryPoint
class FaqArticleBottomSheetFragment : Hilt_FaqArticleBottomSheetFragment(R.layout.fragment_faq_article_bottom_sheet) {

    private val binding by viewBinding(FragmentFaqArticleBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Keep container layout changes from animating the parent views
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Theme
        binding.loader.indeterminateTintList = ThemeColors.accent()

        // The coroutine is bound to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            loadArticle()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, dragging the sheet down hides it directly instead of stopping at
        // the collapsed height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }
}
