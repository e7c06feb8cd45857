/*
 * Room access to articles: reads one article by id, and stores one, replacing any conflicting row.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Article

@Dao
interface ArticleDao {
    @Query("SELECT * FROM article WHERE id = :id LIMIT 1")
    fun getArticle(id: Long): Flow<Article?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticle(article: Article)
}
