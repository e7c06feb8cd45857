/*
 * Supplies the NavController of the event_nav_host fragment in the given activity, looked up again
 * on every invocation.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.boslandtrail2021.R

class NavControllerGetter(
    private val activity: FragmentActivity
) : () -> NavController {
    private val navHostId: Int = R.id.event_nav_host

    override fun invoke(): NavController {
        val fragment = activity.supportFragmentManager.findFragmentById(navHostId)
        // This throws if no fragment has that id or the fragment is not a NavHostFragment.
        return (fragment as NavHostFragment).navController
    }
}
