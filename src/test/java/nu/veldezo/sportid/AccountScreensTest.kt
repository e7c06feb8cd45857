/*
 * Drives the account screens inside the running app against the ServerTest server: the picture
 * upload in ImageActivity, changing the password, the reset mail from the login screen, and
 * logout. open starts the app on event 22 as the launcher does, navigates to a destination and
 * returns the shown fragment once it has a view. Every check is made on the server's own records:
 * the demo account's password and avatar_url, the mails sent and the live tokens.
 */
package nu.veldezo.sportid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SportIdSession
import testing.ServerTest
import testing.awaitMain
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : ServerTest() {

    /**
     * A getter, so each read looks the account up again and sees the server's latest changes to
     * it.
     */
    private val demo get() = server.accounts.first { it["email"] == "demo@example.com" }

    /** Opens the app as the launcher does (event 22 only) and shows [destination] in it. */
    private fun <T : Fragment> open(destination: Int): T {
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        awaitMain { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        main.navController.navigate(destination)
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        var shown: Fragment? = null
        // The nav host's primaryNavigationFragment is the destination just shown; a non-null view
        // means it has been created.
        awaitMain { shown = host.childFragmentManager.primaryNavigationFragment; shown?.view != null }
        // The cast is unchecked, so a wrong type argument fails only where the caller uses the
        // result.
        @Suppress("UNCHECKED_CAST")
        return shown as T
    }

    @Test
    fun imageActivityUploadsThePictureAndReturnsTheEmail() {
        login()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageActivity::class.java)
            .putExtra("extra_email", "demo@example.com")
        val activity = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.selectAndStartButton).performClick()
        // Three bytes of content are enough here, because only the setting of avatar_url is
        // checked afterwards.
        val picked = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the picker Intent that the activity started for a result, with RESULT_OK and the
        // file's Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        awaitMain { activity.isFinishing }
        // The activity finishes with RESULT_OK and hands the email extra back in its result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("demo@example.com", shadowOf(activity).resultIntent.getStringExtra("extra_email"))
        assertNotNull(demo["avatar_url"])
    }

    @Test
    fun changePasswordShowsTheWrongOldPasswordAndTakesTheRightOne() {
        login()
        val fragment = open<MaterialChangePasswordFragment>(R.id.changePassword)
        fragment.binding.oldPassword.setText("wrong")
        fragment.binding.newPassword.setText("password2")
        fragment.binding.saveButton.performClick()
        // A wrong old password shows the old-password error on the input layout and leaves the
        // server's stored password unchanged.
        awaitMain { fragment.binding.textInputLayout.error == fragment.getString(R.string.change_password_error_old) }
        assertEquals("password1", demo["password"])
        fragment.binding.oldPassword.setText("password1")
        fragment.binding.saveButton.performClick()
        // Success shows in the server's record and in the fragment leaving the screen.
        awaitMain { demo["password"] == "password2" && !fragment.isAdded }
    }

    @Test
    fun forgotPasswordOnTheLoginScreenAsksTheServerForAResetMail() {
        // login() is not called here, so the destination shows the MaterialLoginFragment.
        val fragment = open<MaterialLoginFragment>(R.id.checkInactivity)
        fragment.binding.email.setText("demo@example.com")
        fragment.binding.forgotPassword.performClick()
        awaitMain { server.mails.any { it["type"] == "password_reset" && it["email"] == "demo@example.com" } }
    }

    @Test
    fun logoutMakesTheServerRefuseTheOldToken() {
        login()
        // The access token is kept so it can be tried against the server after logout.
        val token = SportIdSession.token()!!.accessToken
        val main = open<Fragment>(R.id.timeline).requireActivity() as MainActivity
        main.viewModel.logout()
        // Logout has finished once the server no longer lists the token.
        awaitMain { token !in server.tokens }
        val request = Request.Builder().url(server.baseUrl + "profile").header("Authorization", "Bearer $token").build()
        // A plain OkHttp call to the profile endpoint with the old bearer token must get 401.
        assertEquals(401, OkHttpClient().newCall(request).execute().use { it.code })
    }
}
