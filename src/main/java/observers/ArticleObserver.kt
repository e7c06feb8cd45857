package observers

import androidx.lifecycle.Observer
import article.showArticle
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.databinding.ArticleGeneralBinding
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/** The general article page: text and share button. */
class ArticleObserver(private val fragment: GeneralArticleFragment) : Observer<Article?> {
    override fun onChanged(value: Article?) {
        val binding = ArticleGeneralBinding.bind(fragment.requireView())
        showArticle(binding.articleText, binding.shareButton, value)
    }
}
