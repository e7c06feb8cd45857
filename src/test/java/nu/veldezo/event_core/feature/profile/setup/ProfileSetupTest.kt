/*
 * Drives the profile setup wizard end to end for a signed-in user who has no role for event 22,
 * using Robolectric activities and the test server's in-memory data. The intent that the splash
 * activity starts is used to build MainActivity. The test then follows the nav host's primary
 * fragment to the role screen and into ProfileSetupFragment, whose ViewPager2 pages it finds by
 * fragment tag. Each click is followed by an awaitMain poll, because pages, dialogs and started
 * intents appear asynchronously. The gallery and crop results are fed back by hand, and the
 * server's account and settings are checked at the end.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class ProfileSetupTest : ServerTest() {

    /** A logged-in start without a role for event 22 opens the setup; it runs to its end. */
    @Test
    fun wizardRunsFromRoleToTheEndAndTheServerHoldsTheRole() {
        login(role = null)
        // Removing event 23 leaves event 22 as the only event, so the launcher opens it directly.
        server.events.removeIf { it["id"] == 23L }
        // No finished participant is linked (its race-finish dialog would open over the setup)
        (server.accounts.first()["linked"] as MutableMap<*, *>).clear()
        // setup() runs the splash activity through create, start and resume; it starts the next
        // activity asynchronously, so the test polls for that intent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent the splash started; MainActivity is built with
        // it so it gets the same extras a real launch would give it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        // current() is read again on every poll because each navigation replaces the primary
        // fragment.
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun title(fragment: Fragment?) = fragment?.view?.findViewById<TextView>(R.id.title)?.text?.toString()

        // Waiting for the view as well as the type keeps title() from reading before onCreateView
        // has run.
        awaitMain { current() is ProfileSetupRoleFragment && current()!!.view != null }
        assertEquals("1. Your role", title(current()))
        // Choosing timer here is what the last assertion finds on the server as role "timer".
        current()!!.requireView().findViewById<View>(R.id.timer).performClick()
        current()!!.requireView().findViewById<View>(R.id.nextButton).performClick()

        awaitMain { current() is ProfileSetupFragment && current()!!.view != null }
        val host = current()!!
        val pager = host.requireView() as ViewPager2
        // ViewPager2's FragmentStateAdapter tags pages "f" plus the item id, which equals the
        // position while ids are positions; a page without a view counts as absent.
        fun page(position: Int): Fragment? = host.childFragmentManager.findFragmentByTag("f$position")?.takeIf { it.view != null }

        awaitMain { page(0) != null }
        assertEquals("2. Your start number", title(page(0)))
        page(0)!!.requireView().findViewById<View>(R.id.startNumberInfo).performClick()
        awaitMain { page(0)!!.childFragmentManager.fragments.any { it is StartNumberInfoBottomSheetFragment && it.view != null } }
        // GPS on and the permission granted: the GPS page's button goes on
        shadowOf(main.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Skip advances the pager to position 1 without linking a start number.
        page(0)!!.requireView().findViewById<View>(R.id.skipButton).performClick()
        awaitMain { pager.currentItem == 1 && page(1) != null }
        assertEquals("3. GPS tracking", title(page(1)))
        val gpsButton = page(1)!!.requireView().findViewById<TextView>(R.id.skipButton)
        // The GPS button's label turns to Next only once location is enabled and permitted, so the
        // test waits for that text before clicking.
        awaitMain { gpsButton.text == main.getString(R.string.general_next) }
        gpsButton.performClick()
        awaitMain { pager.currentItem == 2 && page(2) != null }
        page(2)!!.requireView().findViewById<View>(R.id.nextButton).performClick()
        awaitMain { pager.currentItem == 3 && page(3) != null }
        assertEquals("5. " + main.getString(R.string.profile_setup_image_title), title(page(3)))
        // Without an avatar the button asks for a photo: gallery, square crop, upload
        page(3)!!.requireView().findViewById<View>(R.id.button).performClick()
        // The dialog's positive button leads to the ACTION_GET_CONTENT request awaited below.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A real 4x4 PNG in the cache dir gives the gallery and crop results a readable file
        // behind their URIs.
        val photo = File(main.cacheDir, "photo.png").apply { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
        // started() polls the results queue. Robolectric removes each intent it returns, so
        // intents that don't match are dropped on the way.
        fun started(match: (Intent) -> Boolean): Intent {
            var intent: Intent? = null
            awaitMain { intent = shadowOf(main).nextStartedActivityForResult?.intent; intent?.let(match) == true }
            return intent!!
        }
        shadowOf(main).receiveResult(started { it.action == Intent.ACTION_GET_CONTENT }, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop result names the same file as original and cropped image, with no error,
        // rotation 0 and sample size 1.
        val cropped = CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(main).receiveResult(started { it.component?.className == CropImageActivity::class.java.name }, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        // The button switches to Finish once the avatar is set; this signals that the upload
        // completed.
        awaitMain { page(3)!!.requireView().findViewById<TextView>(R.id.button).text.toString() == main.getString(R.string.general_finish) }
        assertTrue(server.accounts.first()["avatar_url"] != null)
        page(3)!!.requireView().findViewById<View>(R.id.button).performClick()

        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        // The role chosen on the first screen is stored in the server's settings under the key
        // "1/22".
        assertEquals("timer", server.settings["1/22"]!!["role"])
    }
}
