/*
 * Exercises the settings bottom sheet and its sub-screens on event 22: log out, units, appearance,
 * private account with PIN, country and profile photo. openSettings() starts the app and opens the
 * sheet through the main view model. clickSetting() and clickText() find a row or a text on the
 * current screen and tap it, polling until it is bound, and await() waits for a destination that
 * has a view. Results are checked on the server's account map, the session, AppCompatDelegate's
 * night mode or the explore list's labels.
 */
package nu.veldezo.event_core.feature.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPrefs
import adapters.SettingsAdapter
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.mylaps.eventapp.boslandtrail2021.R
import java.io.File
import java.time.Duration
import model.SettingsItem
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.eventapp.EventApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import session.SportIdSession
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SettingsTest : ServerTest() {

    /** Starts the app on event 22's timeline and opens the settings as the profile tab does. */
    private fun openSettings(): MainActivity {
        // Leaves event 22 as the only event, so the splash leads to its timeline.
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The first start in a test run is slow while the classes load.
        awaitMain(30_000) { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        awaitMain(30_000) { main.navController.currentDestination?.id == R.id.timeline }
        main.viewModel.onSettingsClick()
        awaitMain { main.navController.currentDestination?.id == R.id.settings_bottom_sheet }
        return main
    }

    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments.last()

    /**
     * Clicks the first settings item that matches; polls until the item exists and its row is
     * bound, since the list may still be rebuilding.
     */
    private fun MainActivity.clickSetting(matches: (SettingsItem) -> Boolean) {
        var position = -1
        awaitMain {
            // The list is rebuilt 200 ms after a change (debounced on the main looper's clock).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val recycler = screen().view?.findViewById<RecyclerView>(R.id.recycler)
            // Any missing piece (no view yet, another adapter, no match) gives -1, and the poll
            // goes on.
            position = (recycler?.adapter as? SettingsAdapter)?.currentList?.indexOfFirst(matches) ?: -1
            position >= 0 && recycler!!.findViewHolderForAdapterPosition(position) != null
        }
        // The recycler is looked up again because the screen's view may have changed while the
        // test waited.
        screen().requireView().findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Taps the first view on the current screen whose text contains text, polling until one is
     * found.
     */
    private fun MainActivity.clickText(text: String) {
        val found = ArrayList<View>()
        awaitMain { screen().view?.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        // The row of an edit-profile field takes the tap, a radio button its own.
        (found[0] as? android.widget.RadioButton ?: found[0].parent as View).performClick()
    }

    /**
     * Waits for the destination id and for its fragment's view, so that later screen() lookups
     * find views.
     */
    private fun MainActivity.await(destination: Int) = awaitMain { navController.currentDestination?.id == destination && screen().view != null }

    /**
     * The seeded account, matched by its email, that signed-in tests read back from the server.
     */
    private fun account() = server.accounts.first { it["email"] == "demo@example.com" }

    @Test
    fun logOutRowAsksAndLogsOut() {
        login()
        val main = openSettings()
        main.clickSetting { it is SettingsItem.Button && it.action == SettingsButtonAction.LOG_OUT }
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logging out must clear both the session and the main view model's profile.
        awaitMain { !SportIdSession.isLoggedIn() && main.viewModel.profile.value == null }
    }

    @Test
    fun unitsChoiceChangesTheExploreDistances() {
        val main = openSettings()
        // Kilometers and then Miles are chosen, and each choice is checked by the unit suffix on
        // the explore tab's first race distance.
        main.clickSetting { it is SettingsItem.Button && it.action == SettingsButtonAction.UNITS }
        main.await(R.id.settingsUnitsFragment)
        main.clickText("Kilometers")
        main.binding.bottomNav.selectedItemId = R.id.explore
        main.await(R.id.explore)
        awaitMain {
            val races = main.screen().requireView().findViewById<RecyclerView>(R.id.raceRecycler)
            races.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.distance)?.text?.endsWith(" km") == true
        }
        // The units screen is reopened on top of explore, so popping it returns to explore.
        main.navController.navigate(R.id.settingsUnitsFragment)
        main.await(R.id.settingsUnitsFragment)
        main.clickText("Miles")
        main.navController.popBackStack()
        main.await(R.id.explore)
        awaitMain {
            val races = main.screen().requireView().findViewById<RecyclerView>(R.id.raceRecycler)
            races.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.distance)?.text?.endsWith(" mi") == true
        }
    }

    @Test
    fun chosenAppearanceIsThereWhenTheScreenOpensAgain() {
        val main = openSettings()
        main.clickSetting { it is SettingsItem.Button && it.action == SettingsButtonAction.APPEARANCE }
        main.await(R.id.settingsAppearanceFragment)
        main.screen().requireView().findViewById<View>(R.id.appearance).performClick()
        // Light, as the host's own night mode is off: choosing it recreates no activity.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
        // Back on the sheet, reopening the screen must show the saved choice.
        main.navController.popBackStack()
        main.await(R.id.settings_bottom_sheet)
        main.navController.navigate(R.id.settingsAppearanceFragment)
        main.await(R.id.settingsAppearanceFragment)
        assertEquals("Light", main.screen().requireView().findViewById<TextView>(R.id.appearance).text.toString())
        // Choosing Light also sets the process-wide default night mode to NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aSavedDarkAppearanceIsAppliedAtStart() {
        AppPrefs.defaultPreferences.edit().putInt("dark_mode_setting", AppCompatDelegate.MODE_NIGHT_YES).apply()
        // The app starts anew with the choice saved.
        ApplicationProvider.getApplicationContext<EventApplication>().onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun privateAccountIsSavedAndItsPinScreenTakesOnlyTheRightPin() {
        login()
        val main = openSettings()
        // Switching private on saves is_private on the server and opens the PIN screen.
        main.clickSetting { it is SettingsItem.Switch && it.action == SettingsSwitchAction.PRIVATE_ACCOUNT }
        main.await(R.id.settingsPinCodeFragment)
        awaitMain { account()["is_private"] == true }

        val pin = main.screen().requireView()
        "1111".forEach { pin.findViewWithTag<View>("digit$it").performClick() }
        // "1111" is wrong: the screen's PIN view model raises its error, and the destination stays
        // the PIN screen.
        awaitMain { ViewModelProvider(main.screen())[SettingsPinCodeViewModel::class.java].error.value == true }
        assertEquals(R.id.settingsPinCodeFragment, main.navController.currentDestination?.id)

        // The seeded account's pin code, with a wrong digit taken back by the backspace key.
        "489".forEach { pin.findViewWithTag<View>("digit$it").performClick() }
        // The keys go 4, 8, 9, backspace, 2, 1, so the PIN entered is 4821; once it is accepted,
        // the sheet returns.
        pin.findViewById<View>(R.id.buttonBackspace).performClick()
        "21".forEach { pin.findViewWithTag<View>("digit$it").performClick() }
        main.await(R.id.settings_bottom_sheet)
    }

    @Test
    fun chosenCountryReachesTheServer() {
        login()
        val main = openSettings()
        main.clickSetting { it is SettingsItem.Button && it.action == SettingsButtonAction.EDIT_PROFILE }
        main.await(R.id.settingsEditProfileFragment)
        main.clickText("Country")
        main.await(R.id.settingsEditProfileCountryFragment)
        main.screen().requireView().findViewById<View>(R.id.countryInput).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Finds Netherlands by its label, so the order of the list doesn't matter.
        val netherlands = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it) == "Netherlands" }
        dialog.listView.performItemClick(null, netherlands, 0)
        main.screen().requireView().findViewById<View>(R.id.saveButton).performClick()
        // The server stores the chosen country as the code "nl".
        awaitMain { account()["country"] == "nl" }
    }

    @Test
    fun photoIsCroppedAndUploaded() {
        login()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = openSettings()
        main.clickSetting { it is SettingsItem.Button && it.action == SettingsButtonAction.EDIT_PROFILE }
        main.await(R.id.settingsEditProfileFragment)
        main.clickText("Profile photo")

        // The camera writes its picture to the file it is handed.
        val camera = shadowOf(main).nextStartedActivityForResult
        // With the camera permission granted, Profile photo starts the image-capture intent first.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Writing four known bytes to avatar_temp in the cache dir acts as the camera's picture.
        val photo = File(main.cacheDir, "avatar_temp").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The OK result carries no data; the picture is read from the file.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        var crop: ShadowActivity.IntentForResult? = null
        // The crop activity starts asynchronously after the camera result, so the test polls for
        // it.
        awaitMain { crop = shadowOf(main).nextStartedActivityForResult; crop != null }
        assertEquals(CropImageActivity::class.java.name, crop!!.intent.component!!.className)
        val cropped = CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(main).receiveResult(crop!!.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))

        awaitMain { main.viewModel.profile.value?.avatarUrl != null }
        // The last path segment of the avatar URL is the key under which the server stored the
        // image.
        val name = main.viewModel.profile.value!!.avatarUrl!!.substringAfterLast('/')
        // The uploaded bytes must equal the four written as the camera's picture.
        assertEquals(listOf<Byte>(1, 2, 3, 4), server.images[name]!!.toList())
    }
}
