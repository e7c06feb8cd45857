/*
 * Robolectric tests of the profile tab while logged in. openEventProfile logs in, leaves one
 * event, launches through the splash, selects the profile tab and waits for the
 * EventProfileFragment's view. It also sets the shared main field that the helpers read.
 * navHost(), profileChild() and sheet() search the nav host's child fragments, where the profile
 * screen and its bottom sheets are added. Results are checked in views, in MainActivity's view
 * model and, with runBlocking, in the profile repository. Server data such as the avatar is set
 * before openEventProfile is called.
 */
package nu.veldezo.event_core.feature.profile

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.boslandtrail2021.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain
import testing.component

/** The profile tab of a logged-in start (event 22): the event profile, logout, QR and start-number sheets. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : ServerTest() {

    /**
     * Set by openEventProfile; the helpers below read it.
     */
    private lateinit var main: MainActivity

    private fun navHost() = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!

    /** Starts as the launcher does, logged in, and opens the profile tab on the event profile. */
    private fun openEventProfile(): Fragment {
        login()
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitMain { main.navController.currentDestination != null }
        main.binding.bottomNav.selectedItemId = R.id.profile
        var child: Fragment? = null
        // The child is kept from the poll, which ends once it is an EventProfileFragment with a
        // created view.
        awaitMain { child = profileChild(); child is EventProfileFragment && child!!.view != null }
        return child!!
    }

    private fun profileChild() = navHost().childFragmentManager.fragments.filterIsInstance<ProfileFragment>()
        .firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Bottom sheets opened from the profile are searched in the nav host's child fragments.
     */
    private inline fun <reified T : Fragment> sheet(): T? = navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun eventProfileShowsNameAndStartNumber() {
        val view = openEventProfile().requireView()
        // The start number is shown with a leading hash sign.
        awaitMain { text(view, R.id.name) == "Demi Jansen" && text(view, R.id.startNumber) == "#104" }
    }

    @Test
    fun logoutShowsTheAnonymousProfile() {
        openEventProfile().requireView().findViewById<View>(R.id.logoutButton).performClick()
        awaitMain { profileChild() is AnonymousProfileFragment }
    }

    @Test
    fun qrSheetOfAPublicProfileSaysItIsPublic() {
        openEventProfile().requireView().findViewById<View>(R.id.qrButton).performClick()
        var view: View? = null
        // The poll waits for the sheet's view and for its description to be filled in before
        // comparing.
        awaitMain { view = sheet<ProfileQrBottomSheetFragment>()?.view; view != null && text(view!!, R.id.qrDescription).isNotEmpty() }
        assertEquals(main.getString(R.string.profile_qr_public_description), text(view!!, R.id.qrDescription))
    }

    @Test
    fun startNumberSheetUnlinksAndLinks() {
        val profile = openEventProfile()
        // The sheet reads the stored profile: the event's, with its linked participant
        awaitMain { main.viewModel.profile.value?.participant != null }
        // Clicking the start number row opens the start-number sheet.
        profile.requireView().findViewById<View>(R.id.startNumberLayout).performClick()
        var view: View? = null
        // The sheet's container is visible once it has loaded.
        awaitMain { view = sheet<ProfileStartNumberBottomSheetFragment>()?.view; view?.findViewById<View>(R.id.container)?.isVisible == true }
        // Each call fetches the event profile again from the repository. It returns the linked
        // participant's id, or null when none is linked.
        val linked = { runBlocking { component().profileRepository.get().fetchEventProfile() }.data!!.participant?.id }

        // The disconnect button unlinks the participant from the profile.
        view!!.findViewById<View>(R.id.disconnectButton).performClick()
        // After unlinking, the view model's profile has no participant and the number field is
        // editable again.
        awaitMain { main.viewModel.profile.value?.participant == null && view!!.findViewById<EditText>(R.id.startNumberInput).isEnabled }
        assertEquals(null, linked())

        // Start number 215 belongs to participant 114 in the server data.
        view!!.findViewById<EditText>(R.id.startNumberInput).setText("215")
        view!!.findViewById<View>(R.id.connectButton).performClick()
        awaitMain { main.viewModel.profile.value?.participant?.id == 114L && view!!.findViewById<View>(R.id.container).isVisible }
        // The server's fetched profile must agree with what the view model shows.
        assertEquals(114L, linked())
        // The stored profile's updates kept the sheet open
        awaitMain { main.viewModel.profile.value?.participant?.id == 114L }
        // isAdded true means the sheet was not dismissed by the profile updates.
        assertEquals(true, sheet<ProfileStartNumberBottomSheetFragment>()?.isAdded)
    }

    @Test
    fun storedAvatarShows() {
        // A small PNG stored on the stand-in as the seeded account's avatar.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        server.images["avatar-1.png"] = png
        // The account's avatar_url points to the images path under the server's base URL.
        server.accounts.first { it["email"] == "demo@example.com" }["avatar_url"] = server.baseUrl + "images/avatar-1.png"
        val avatar = openEventProfile().requireView().findViewById<ImageView>(R.id.avatar)
        // A BitmapDrawable on the avatar means the image was fetched and decoded.
        awaitMain { avatar.drawable is BitmapDrawable }
    }
}
