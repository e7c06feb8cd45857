package article

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.databinding.ArticleFeaturedBinding
import nu.veldezo.event_core.databinding.ArticleGeneralBinding
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * The article sheet: the loader shows until the article is in the store; then the article's page
 * for its kind (featured or general) takes the content, in place of the plain read-more text.
 */
class ArticleObserver(private val fragment: ArticleBottomSheetFragment) : Observer<Article?> {
    override fun onChanged(value: Article?) {
        // With no view, either not yet created or already destroyed, the change is dropped.
        val view = fragment.view ?: return
        // The loader shows while the article is null.
        view.findViewById<android.view.View>(R.id.loader).isVisible = value == null
        value ?: return
        // Posted, so it follows the read-more child that the description observer hosts for the same value.
        view.post {
            // The post may run after the view was recreated or destroyed. Comparing views makes
            // sure only the same view gets the commit.
            if (fragment.view === view) fragment.childFragmentManager.commit {
                // Each non-null value replaces the child again, so the page is created anew.
                replace(R.id.content, if (value.featured) FeaturedArticleFragment() else GeneralArticleFragment())
            }
        }
    }
}

/** The featured article page: text and share button. */
class FeaturedArticleObserver(private val fragment: FeaturedArticleFragment) : Observer<Article?> {
    override fun onChanged(value: Article?) {
        // requireView throws if this fires without a view. The binding is looked up again on every
        // change.
        val binding = ArticleFeaturedBinding.bind(fragment.requireView())
        showArticle(binding.articleText, binding.shareButton, value)
    }
}

/** The general article page: text and share button. */
class GeneralArticleObserver(private val fragment: GeneralArticleFragment) : Observer<Article?> {
    override fun onChanged(value: Article?) {
        val binding = ArticleGeneralBinding.bind(fragment.requireView())
        showArticle(binding.articleText, binding.shareButton, value)
    }
}

/** Shows the article's HTML text (links clickable); the share button shares its title and link. */
fun showArticle(text: TextView, shareButton: MaterialButton, article: Article?) {
    article ?: return
    text.text = HtmlCompat.fromHtml(article.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
    text.movementMethod = LinkMovementMethod.getInstance()
    shareButton.setOnClickListener {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(article.title, article.btnUrl).joinToString("\n"))
        // A null chooser title leaves the system's default title.
        it.context.startActivity(Intent.createChooser(share, null))
    }
}
