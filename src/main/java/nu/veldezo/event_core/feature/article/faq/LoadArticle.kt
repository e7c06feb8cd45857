package nu.veldezo.event_core.feature.article.faq

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import nu.veldezo.event_core.feature.article.ArticleViewModel
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * Waits for the FAQ article (argument "articleId", read by [ArticleViewModel]) and shows it as a
 * general article page in place of the loader.
 */
suspend fun FaqArticleBottomSheetFragment.loadArticle() {
    // Suspends until the article is non-null; only its arrival matters here.
    ViewModelProvider(this)[ArticleViewModel::class.java].article.asFlow().filterNotNull().first()
    // The view may be gone once the article arrives; then nothing is shown.
    val view = view ?: return
    view.findViewById<View>(R.id.loader).isVisible = false
    // The new frame takes R.id.content so the replace below has a container to fill.
    view.findViewById<ViewGroup>(R.id.container).addView(FrameLayout(requireContext()).apply { id = R.id.content })
    childFragmentManager.commit { replace(R.id.content, GeneralArticleFragment()) }
}
