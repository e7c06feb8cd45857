/*
 * Fetches one article of an event; Retrofit fills each path slot by its @Path name, not by
 * argument position.
 */
package app.network

import nu.veldezo.event_core.data.model.Article
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleApi {
    @GET("events/{eventId}/articles/{id}")
    suspend fun getArticle(
        @Path("id") articleId: Long,
        @Path("eventId") eventId: Long,
    ): Article
}
