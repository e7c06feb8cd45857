package nu.veldezo.event_core.feature.profile.setup

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class ProfileSetupTest : ServerTest() {

    /** A logged-in start without a role for event 22 opens the setup; it runs to its end. */
    @Test
    fun wizardRunsFromRoleToTheEndAndTheServerHoldsTheRole() {
        login(role = null)
        server.events.removeIf { it["id"] == 23L }
        // An avatar is set already, so the image page moves on; no finished participant is linked
        // (its race-finish dialog would open over the setup)
        server.accounts.first()["avatar_url"] = server.baseUrl + "images/avatar.jpg"
        (server.accounts.first()["linked"] as MutableMap<*, *>).clear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun title(fragment: Fragment?) = fragment?.view?.findViewById<TextView>(R.id.title)?.text?.toString()

        awaitMain { current() is ProfileSetupRoleFragment && current()!!.view != null }
        assertEquals("1. Your role", title(current()))
        current()!!.requireView().findViewById<View>(R.id.timer).performClick()
        current()!!.requireView().findViewById<View>(R.id.nextButton).performClick()

        awaitMain { current() is ProfileSetupFragment && current()!!.view != null }
        val host = current()!!
        val pager = host.requireView() as ViewPager2
        fun page(position: Int): Fragment? = host.childFragmentManager.findFragmentByTag("f$position")?.takeIf { it.view != null }

        awaitMain { page(0) != null }
        assertEquals("2. Your start number", title(page(0)))
        page(0)!!.requireView().findViewById<View>(R.id.skipButton).performClick()
        awaitMain { pager.currentItem == 1 && page(1) != null }
        assertEquals("3. GPS tracking", title(page(1)))

        // The GPS page is left with a swipe
        pager.currentItem = 2
        awaitMain { page(2) != null }
        page(2)!!.requireView().findViewById<View>(R.id.nextButton).performClick()
        awaitMain { pager.currentItem == 3 && page(3) != null }
        assertEquals("5. " + main.getString(R.string.profile_setup_image_title), title(page(3)))
        awaitMain { page(3)!!.requireView().findViewById<TextView>(R.id.button).text.toString() == main.getString(R.string.general_finish) }
        page(3)!!.requireView().findViewById<View>(R.id.button).performClick()

        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals("timer", server.settings["1/22"]!!["role"])
    }
}
