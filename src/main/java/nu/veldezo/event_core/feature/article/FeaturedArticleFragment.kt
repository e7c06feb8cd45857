/*
 * Renders a featured article inside a parent fragment. It reads the article from the
 * ArticleViewModel owned by that parent and colours the link text and share button from the theme.
 * The article LiveData goes to a FeaturedArticleObserver bound to this fragment.
 */
package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import article.FeaturedArticleObserver
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.ArticleFeaturedBinding
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class FeaturedArticleFragment : Hilt_FeaturedArticleFragment() {

    /**
     * Shares the view model of the owner returned by requireParentFragment(), so this fragment sees the same article
     * as that owner.
     */
    private val viewModel: ArticleViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val binding by viewBinding(ArticleFeaturedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        articleText.setLinkTextColor(ThemeColors.primaryColor())
        shareButton.iconTint = ThemeColors.accent()
        shareButton.setTextColor(ThemeColors.accent())

        // viewModel is first read here, which calls requireParentFragment(). That call throws
        // IllegalStateException if this fragment was not added as a child of another fragment.
        viewModel.article.observe(viewLifecycleOwner, FeaturedArticleObserver(this@FeaturedArticleFragment))
    }
}
