/*
 * Shows one article in an expanded bottom-sheet dialog. The fragment owns its own
 * ArticleViewModel. Each description from that view model replaces the child fragment in
 * R.id.content with a ReadMoreFragment. The article itself goes to an ArticleObserver bound to
 * this fragment. The loader is tinted with the theme colours.
 */
package nu.veldezo.event_core.feature.article

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import article.ArticleObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding
import theme.ThemeColors
import util.observeEvent
import util.viewBinding

@AndroidEntryPoint
class ArticleBottomSheetFragment : Hilt_ArticleBottomSheetFragment(R.layout.fragment_article_bottom_sheet) {

    /**
     * The ownerProducer that returns this scopes the view model to this fragment. A child fragment
     * that asks its parent for ArticleViewModel therefore gets this same instance.
     */
    private val viewModel: ArticleViewModel by viewModels(ownerProducer = { this })
    private val binding by viewBinding(FragmentArticleBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.loader.indeterminateTintList = ThemeColors.tintList()

        // Each description delivered here, including the empty string the view model uses when the
        // article is null, goes through replace. That call removes whatever is in R.id.content, so
        // the container holds at most one ReadMoreFragment added this way.
        viewModel.description.observeEvent(viewLifecycleOwner) {
            childFragmentManager.commit {
                replace(R.id.content, ReadMoreFragment.newInstance(it, false))
            }
        }

        viewModel.article.observe(viewLifecycleOwner, ArticleObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            // This is the same expanded, no-collapse setup as the about sheet: the sheet opens at
            // full height and hides when dragged down.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }
}
