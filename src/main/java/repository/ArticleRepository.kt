/*
 * Fetches an article for the active event id and inserts it into ArticleDao inside sportIdApiCall,
 * so a request that fails stores nothing.
 */
package repository

import app.network.ArticleApi
import dao.ArticleDao
import nu.veldezo.event_core.data.model.Article
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

class ArticleRepository(
    private val articleApi: ArticleApi,
    val articleDao: ArticleDao,
) {
    /** Fetches the article of the current event and stores it. */
    suspend fun fetchArticle(articleId: Long): Resource<Article> = sportIdApiCall {
        articleApi.getArticle(articleId, ThemeColors.getActiveEventId()).also { articleDao.insertArticle(it) }
    }
}
