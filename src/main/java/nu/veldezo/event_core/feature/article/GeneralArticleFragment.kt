package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.ArticleGeneralBinding
import article.GeneralArticleObserver
import theme.ThemeColors

/**
 * Just a simple article page
 */
@AndroidEntryPoint
class GeneralArticleFragment : Hilt_GeneralArticleFragment() {

    private val binding by viewBinding(ArticleGeneralBinding::bind)

    /**
     * The view model is scoped to the owner returned by requireParentFragment() rather than this fragment, so the
     * article state is shared with that owner.
     */
    private val viewModel by viewModels<ArticleViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Theme
        binding.articleText.setLinkTextColor(ThemeColors.primaryColor())
        // The share button uses the accent color for both icon and label so they match.
        binding.shareButton.apply {
            iconTint = ThemeColors.accent()
            setTextColor(ThemeColors.accent())
        }

        // Observe
        viewModel.article.observe(viewLifecycleOwner, GeneralArticleObserver(this))
    }
}
