/*
 * Navigation target that opens an article by its id, passed under the key articleId.
 */
package destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

data class FeaturedDirections(val articleId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_explore_to_article
    override val arguments: Bundle get() = bundleOf("articleId" to articleId)
}
