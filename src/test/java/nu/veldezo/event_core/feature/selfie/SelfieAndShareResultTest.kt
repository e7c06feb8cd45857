/*
 * Tests the selfie and share-result screens on event 22. The cases are: sharing a finished
 * participant's result picture, taking and uploading a selfie without a profile, sharing a
 * timeline selfie, and removing a timeline selfie when the server has it and when it does not.
 * Each test starts on the timeline through start() and then navigates or clicks. screen() reads
 * the newest fragment in the nav host. Shared content is read from the chooser intent the activity
 * started, and server state is checked through its selfies and images collections.
 */
package nu.veldezo.event_core.feature.selfie

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.image.ImageFileHelper
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.ServerTest
import testing.awaitMain
import testing.messageBarText

@RunWith(RobolectricTestRunner::class)
class SelfieAndShareResultTest : ServerTest() {

    /** Starts the app on event 22's timeline, as the launcher does when it is the only event. */
    private fun start(): MainActivity {
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity consumes the intent, so it is kept in next and reused to build
        // MainActivity.
        awaitMain { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        return main
    }

    /**
     * The nav host's last child fragment is the destination on top, bottom sheets included.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments.last()

    /** The stream of the share sheet's intent that the activity started next. */
    @Suppress("DEPRECATION")
    private fun MainActivity.sharedStream(): Uri? {
        // Returns null while nothing has been started, so callers can poll; a started activity
        // that is not a chooser fails the assertion.
        val chooser = shadowOf(this).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_STREAM is
        // the shared file's URI.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)
    }

    /**
     * Native graphics mode makes bitmap drawing and getPixels work on real pixels, which the color
     * check below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareResultOfAFinishedParticipantSharesTheRouteUnderTheNameAndTime() {
        val main = start()
        // Participant 103 has finished: its detail sheet shows the after-start tab.
        main.navController.navigate(R.id.participantDetail, bundleOf("participantId" to 103L))
        var button: View? = null
        // The share button lives in the detail sheet's child fragment in detailContainer, so the
        // lookup goes one level deeper and retries until it exists.
        awaitMain { button = main.screen().childFragmentManager.findFragmentById(R.id.detailContainer)?.view?.findViewById(R.id.shareResultButton); button != null }
        button!!.performClick()
        // Waits until the map has at least one route polyline and the loading overlay is hidden,
        // so the shared picture includes the route.
        awaitMain { (main.screen() as? ShareResultFragment)?.let { it.googleMap?.polylines?.isNotEmpty() == true && !it.binding.raceLoadingOverlay.isVisible } == true }
        val fragment = main.screen() as ShareResultFragment
        val routeColor = fragment.googleMap!!.polylines.first().color

        fragment.requireView().findViewById<View>(R.id.shareButton).performClick()
        var stream: Uri? = null
        awaitMain { stream = main.sharedStream(); stream != null }
        // The name and time sit in the picture's top rows; the route shows below them.
        val image = ImageFileHelper.readBytes(stream!!)!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Only rows from the overlay's bottom edge down are read. For example, a 400-pixel-wide,
        // 700-pixel-high image with below = 100 fills 400 × 600 = 240000 entries.
        val below = fragment.binding.overlayImage.bottom
        val pixels = IntArray(image.width * (image.height - below))
        image.getPixels(pixels, 0, image.width, 0, below, image.width, image.height - below)
        // An exact match of the first polyline's color proves the route was drawn into the shared
        // picture.
        assertTrue(pixels.any { it == routeColor })
    }

    @Test
    fun selfieUploadedForTheEventWithoutAProfileOpensTheCreateProfileSheet() {
        // Granting the camera permission up front lets the selfie screen open its camera without a
        // prompt.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        // The timeline's shortcut row, scrolled into view, holds the Selfie tile.
        val timeline = main.screen() as TimelineFragment
        val tiles = ArrayList<View>()
        awaitMain {
            // Scrolls to the first list item in the timeline, the shortcut row, so its tiles get
            // bound; this is repeated on every poll.
            timeline.binding.recycler.scrollToPosition(timeline.timelineAdapter.currentList.indexOfFirst { it is List<*> })
            timeline.binding.recycler.findViewsWithText(tiles, "Selfie", View.FIND_VIEWS_WITH_TEXT)
            // Text search can match other views too; only a MaterialButton counts as the tile.
            tiles.any { it is MaterialButton }
        }
        tiles.first { it is MaterialButton }.performClick()
        awaitMain { main.screen() is SelfieFragment }
        val view = main.screen().requireView()
        view.findViewById<View>(R.id.buttonShutter).performClick()
        val confirmation = view.findViewById<View>(R.id.confirmationContainer)
        awaitMain { confirmation.isVisible && confirmation.background != null }
        // Once the confirmation shows, neither the shutter button nor the overlay list may be
        // visible.
        assertFalse(view.findViewById<View>(R.id.buttonShutter).isShown || view.findViewById<View>(R.id.overlayRecycler).isShown)

        // Nobody is signed in, so there is no profile to put the selfie on.
        confirmation.findViewById<View>(R.id.eventUseCheckbox).performClick()
        confirmation.findViewById<View>(R.id.uploadButton).performClick()
        // Two selfies on the server means the seeded timeline selfie plus this upload; without a
        // profile, the app then moves to the create-profile sheet.
        awaitMain { server.selfies.size == 2 && main.navController.currentDestination?.id == R.id.selfieCreateProfile }
        assertNotNull(main.screen().view?.findViewById<View>(R.id.createProfileButton))
    }

    @Test
    fun shareOfATimelineSelfieSendsItsImage() {
        // Three arbitrary bytes are enough, because the test only checks that a shared stream
        // exists.
        server.images["selfie-1.jpg"] = byteArrayOf(1, 2, 3)
        val main = start()
        // Opened as a tapped timeline selfie opens it; the stand-in serves the selfie's image.
        main.navController.navigate(R.id.selfieAction, bundleOf("imageUrl" to "${server.baseUrl}images/selfie-1.jpg", "selfieId" to 1L))
        var rows: RecyclerView? = null
        awaitMain { rows = main.screen().view?.findViewById(R.id.recycler); rows?.findViewHolderForAdapterPosition(0) != null }

        // Tapping row 0 of the selfie's action list starts the share.
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var stream: Uri? = null
        awaitMain { stream = main.sharedStream(); stream != null }
        assertNotNull(stream)
    }

    /**
     * Index of the first selfie row in the timeline list, or -1 if there is none.
     */
    private fun TimelineFragment.selfie() = timelineAdapter.currentList.indexOfFirst { it is ListUpdate.Selfie }

    /** Removes the timeline's selfie through its action sheet; with [refused] the server no longer has it. */
    private fun MainActivity.removeTimelineSelfie(refused: Boolean): TimelineFragment {
        val timeline = screen() as TimelineFragment
        var row: RecyclerView.ViewHolder? = null
        // Scrolls to the selfie row on each poll until its view holder is bound.
        awaitMain { timeline.binding.recycler.scrollToPosition(timeline.selfie()); row = timeline.binding.recycler.findViewHolderForAdapterPosition(timeline.selfie()); row != null }
        // Clearing the server's selfies before the tap makes the later delete request fail.
        if (refused) server.selfies.clear()
        row!!.itemView.performClick()
        var actions: RecyclerView? = null
        // After the tap the action sheet is on top; row 1 is the remove action.
        awaitMain { actions = screen().view?.findViewById(R.id.recycler); actions?.findViewHolderForAdapterPosition(1) != null }

        // Remove asks for confirmation, and the positive button sends the delete.
        actions!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return timeline
    }

    @Test
    fun aRemovedTimelineSelfieIsGoneFromTheTimelineAndTheServer() {
        val main = start()
        val timeline = main.removeTimelineSelfie(refused = false)
        // All three must hold: the server has no selfies, the timeline has no selfie row, and the
        // sheet has closed back to the timeline.
        awaitMain { server.selfies.isEmpty() && timeline.selfie() == -1 && main.navController.currentDestination?.id == R.id.timeline }
    }

    @Test
    fun aRefusedSelfieRemovalShowsItsErrorAndLeavesTheRow() {
        val main = start()
        val timeline = main.removeTimelineSelfie(refused = true)
        // The server's "Not found" reply shows in the message bar, and the timeline still holds
        // the row.
        awaitMain { main.messageBarText() == "Not found" && main.navController.currentDestination?.id == R.id.timeline }
        assertTrue(timeline.selfie() != -1)
    }
}
