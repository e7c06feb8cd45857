/*
 * Backs the article screens. It reads the required articleId from the saved-state arguments and
 * exposes the stored article from the repository's DAO as LiveData. It derives a never-null
 * description from that article. On creation it launches articleRepository.fetchArticle for the
 * same id.
 */
package nu.veldezo.event_core.feature.article

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.ArticleRepository
import base.BaseViewModel

@HiltViewModel
class ArticleViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val articleRepository: ArticleRepository,
    private val tracker: AnalyticsTracker,
) : BaseViewModel() {

    // Required navigation argument of the article screen
    private val articleId: Long = run {
        // A missing key and a key that holds null are separate failures, and either one stops
        // construction with IllegalArgumentException.
        if (!handle.contains("articleId")) {
            throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
        }
        handle.get<Long>("articleId")
            ?: throw IllegalArgumentException("Argument \"articleId\" of type long does not support null values")
    }
    /**
     * Property initialisers run in declaration order, so articleId is already set when this line
     * uses it.
     */
    val article = articleRepository.articleDao.getArticle(articleId).asLiveData()
    /**
     * A null article maps to "" rather than null, so observers of description always get a string.
     */
    val description = article.map { it?.description ?: "" }

    init {
        // The fetch runs in viewModelScope and is cancelled when the view model is cleared. Its
        // return value is not used here.
        viewModelScope.launch {
            articleRepository.fetchArticle(articleId)
        }
    }
}
