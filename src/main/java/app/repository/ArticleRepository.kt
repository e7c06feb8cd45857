package app.repository

import app.network.ArticleApi
import dao.ArticleDao
import nu.veldezo.event_core.data.model.Article
import resource.Resource
import sportid.sportIdApiCall
import nu.veldezo.event_core.util.ThemeColors

class ArticleRepository(
    private val articleApi: ArticleApi,
    val articleDao: ArticleDao,
) {
    /** Fetches the article of the current event and stores it. */
    suspend fun fetchArticle(articleId: Long): Resource<Article> = sportIdApiCall {
        articleApi.getArticle(articleId, ThemeColors.eventId()).also { articleDao.insertArticle(it) }
    }
}
