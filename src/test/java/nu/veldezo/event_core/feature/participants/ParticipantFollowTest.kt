/*
 * Tests of following participants and of the participant detail sheet. The entry points are the
 * find list, the detail sheet, the pin code screen and the QR scanner; the following screen's
 * refresh, progress, the review dialog and search results are also covered. start() launches on
 * the single event 22's timeline. shown<T>() finds the newest fragment of a type in the nav host,
 * and detailChild() looks inside the detail sheet's container. scan() feeds a decoded code into
 * the scanner the way its decoder does. Following is checked on the server's following set as well
 * as on screen.
 */
package nu.veldezo.event_core.feature.participants

import android.Manifest
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.util.Base64
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import nu.veldezo.event_core.feature.following.FollowingFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.core.view.children
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.splash.SplashActivity
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import participant.ui.ParticipantViewHolder
import testing.ServerTest
import testing.awaitMain
import testing.messageBarText

@RunWith(RobolectricTestRunner::class)
class ParticipantFollowTest : ServerTest() {

    /** Starts the app on event 22 (its timeline), as the launcher does. */
    private fun start(): MainActivity {
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        return main
    }

    /**
     * lastOrNull picks the most recently added instance when several of the same type are
     * attached.
     */
    private inline fun <reified T> MainActivity.shown(): T? = supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The before/after content lives in the sheet's own fragment manager under detailContainer,
     * not in the nav host.
     */
    private fun MainActivity.detailChild() = shown<ParticipantDetailBottomSheetFragment>()
        ?.childFragmentManager?.findFragmentById(R.id.detailContainer)

    @Test
    fun followButtonInFindParticipantsFollowsOnTheServer() {
        val main = start()
        main.navController.navigate(R.id.findParticipantsFragment)
        // Waits for the first row to be bound; the list loads asynchronously.
        awaitMain { main.shown<FindParticipantsFragment>()?.binding?.recycler?.findViewHolderForAdapterPosition(0) != null }
        val recycler = main.shown<FindParticipantsFragment>()!!.binding.recycler
        // Looked up on each call because a rebind can change the holder at that position.
        fun row() = recycler.findViewHolderForAdapterPosition(0) as ParticipantViewHolder
        // Participant 100 must start unfollowed for the click to prove anything.
        assertFalse(100L in server.following)

        row().binding.followButton.performClick()
        // Both the server set and the button label must change. A label that changed without a
        // server call would fail.
        awaitMain { 100L in server.following && row().binding.followButton.text == main.getString(R.string.components_profile_state_following) }
    }

    @Test
    fun detailSheetShowsTheCountdownBeforeTheStartAndTheSplitsAfterIt() {
        val main = start()
        // Participant 124 runs the race that starts in two hours.
        main.navController.navigate(R.id.participantDetail, bundleOf("participantId" to 124L))
        // Non-empty hours text means the countdown has been rendered.
        awaitMain { (main.detailChild() as? ParticipantDetailBeforeFragment)?.binding?.textHours?.text?.isNotEmpty() == true }
        // With the start two hours away, the days field shows 0.
        assertEquals("0", (main.detailChild() as ParticipantDetailBeforeFragment).binding.textDays.text.toString())

        // Participant 100 has finished: one split per timing point of the race, all passed.
        main.navController.popBackStack()
        main.navController.navigate(R.id.participantDetail, bundleOf("participantId" to 100L))
        awaitMain { main.detailChild() is ParticipantDetailAfterFragment }
        // The splits are asked for half a second after the tab opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Four splits are expected, one per timing point of the race.
        awaitMain { main.detailChild()!!.view!!.findViewById<RecyclerView>(R.id.splits).adapter!!.itemCount == 4 }
        // A finished participant shows a full ring, within 0.01.
        assertEquals(100f, main.shown<ParticipantDetailBottomSheetFragment>()!!.view!!
            .findViewById<DonutProgress>(R.id.participantProgress).progress, 0.01f)
    }

    @Test
    fun showOnMapBeforeTheStartOpensTheTrackingMapOnTheParticipant() {
        val main = start()
        main.navController.navigate(R.id.participantDetail, bundleOf("participantId" to 124L))
        awaitMain { (main.detailChild() as? ParticipantDetailBeforeFragment)?.binding?.textHours?.text?.isNotEmpty() == true }
        (main.detailChild() as ParticipantDetailBeforeFragment).binding.showOnMapButton.performClick()
        awaitMain { main.navController.currentDestination?.id == R.id.tracking_map }
        // The arguments are read from the back stack entry the click created.
        val arguments = main.navController.currentBackStackEntry!!.arguments!!
        // Participant 124 runs race 3
        assertEquals(listOf(124L, 3L), listOf(arguments.getLong("participantId"), arguments.getLong("raceId")))
    }

    @Test
    fun aPrivateParticipantIsFollowedWithTheRightPinCode() {
        val main = start()
        // Participant 110 is linked to the seeded private account (pin code 2580); it has no first name.
        server.participants.first { it["id"] == 110L }["first_name"] = ""
        main.navController.navigate(R.id.participantDetail, bundleOf("participantId" to 110L))
        // Non-empty name text means the sheet's participant has loaded.
        awaitMain { main.shown<ParticipantDetailBottomSheetFragment>()?.view?.findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        main.shown<ParticipantDetailBottomSheetFragment>()!!.view!!.findViewById<TextView>(R.id.thisIsMeButton).performClick()
        // With the first name empty, the initials come out as the single letter D.
        awaitMain { main.shown<FollowPinCodeFragment>()?.view?.findViewById<TextView>(R.id.initials)?.text == "D" }

        // Each digit key is found by a tag built from the digit, e.g. digit2 for 2, and tapped in
        // order.
        fun enter(pin: String) = pin.forEach {
            main.shown<FollowPinCodeFragment>()!!.view!!.findViewWithTag<TextView>("digit$it").performClick()
        }
        enter("1111")
        // A refused pin is cleared: no dot of the indicator stays lit.
        awaitMain { main.shown<FollowPinCodeFragment>()!!.view!!.findViewById<ViewGroup>(R.id.indicator).children.none { it.isActivated } }
        // A refused pin leaves 110 unfollowed on the server.
        assertFalse(110L in server.following)
        enter("2580")
        // After the right pin the app follows and returns to the participant's detail sheet.
        awaitMain { 110L in server.following && main.navController.currentDestination?.id == R.id.participantDetail }
    }

    @Test
    fun aScannedParticipantIsFollowed() {
        val main = scannerFromTheFollowingScreen()

        // The text of the QR code: participant 101 as the API sends it.
        val json = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "events/22/participants/101").build())
            .execute().use { it.body!!.string() }
        val scan = main.shown<ScanQrFragment>()!!
        // Sets the scanner view model's participant directly with the parsed value. This skips the
        // camera and code parsing and tests only what follows a successful read.
        scan.viewModel.mutableParticipant.value = scan.viewModel.moshi.adapter(Participant::class.java).fromJson(json)
        awaitMain { 101L in server.following && main.navController.currentDestination?.id == R.id.favoritesFragment }
    }

    /** Hands [text] to the scanner as its decoder thread does when the camera reads a code. */
    private fun MainActivity.scan(text: String) {
        // barcodeView is the inner view of the decorated scanner, and it owns the handler.
        val view = shown<ScanQrFragment>()!!.view!!.findViewById<DecoratedBarcodeView>(R.id.scanner).barcodeView
        // resultHandler is private and is read by reflection. The test breaks if the library
        // renames or retypes that field.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        // The message carries the decode-succeeded id and a BarcodeResult wrapping a QR Result
        // with only its text. This matches what the decoder posts after reading a frame.
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        // The handler runs on the main looper, so the looper is idled for the scan to be handled
        // before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the scanner from the following screen. */
    private fun scannerFromTheFollowingScreen(): MainActivity {
        // Camera permission is granted before the app starts, so the scanner can open.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        main.navController.navigate(R.id.favoritesFragment)
        // Navigates through the following screen's action, so that screen is under the scanner on
        // the back stack.
        main.navController.navigate(R.id.action_favoritesFragment_to_scanQrFragment)
        awaitMain { main.shown<ScanQrFragment>()?.view != null }
        return main
    }

    @Test
    fun aBadCodeShowsItsMessageAndAPrivateProfilesCodeAfterItIsFollowedOnce() {
        val main = scannerFromTheFollowingScreen()
        // The camera sees the bad code on several frames.
        main.scan("hello")
        main.scan("hello")
        // Two reads of the same bad code are sent, and the expected message bar text is the
        // invalid-data string.
        awaitMain { main.messageBarText() == main.getString(R.string.scan_qr_invalid_data) }

        // Kato's profile code: participant 110 with the private account's pin code.
        main.scan(Base64.encodeToString("""{"id":110,"key":"2580"}""".toByteArray(), Base64.NO_WRAP))
        awaitMain { 110L in server.following && main.navController.currentDestination?.id == R.id.favoritesFragment }
        // The following screen does not follow it again without the pin code.
        Thread.sleep(500)
        awaitMain { true }
        assertEquals(R.id.favoritesFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aRefusedFollowOfAScannedProfileShowsTheServersError() {
        val main = scannerFromTheFollowingScreen()
        // The key does not match the pin code, so the server refuses the follow.
        main.scan(Base64.encodeToString("""{"id":110,"key":"1111"}""".toByteArray(), Base64.NO_WRAP))
        // The message bar shows the server's error text exactly as sent.
        awaitMain { main.messageBarText() == "key is not the pin code" }
        assertFalse(110L in server.following)
    }

    @Test
    fun aPrivateProfilesQrScannedFromThePinCodeScreenFollowsIt() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        // Opens the pin code screen directly for participant 110.
        main.navController.navigate(R.id.pinCodeFollowFragment, bundleOf("participantId" to 110L))
        awaitMain { main.shown<FollowPinCodeFragment>()?.view != null }
        // The scan button on the pin code screen leads to the scanner.
        main.shown<FollowPinCodeFragment>()!!.view!!.findViewById<View>(R.id.scanButton).performClick()
        awaitMain { main.shown<ScanQrFragment>()?.view != null }

        // The code of Kato's profile sheet: participant 110 with the private account's pin code.
        main.scan(Base64.encodeToString("""{"id":110,"key":"2580"}""".toByteArray(), Base64.NO_WRAP))
        // Scanned from the pin code screen, a successful follow goes to the participant's detail
        // sheet instead of the following screen.
        awaitMain { 110L in server.following && main.navController.currentDestination?.id == R.id.participantDetail }
    }

    @Test
    fun theFollowingScreenSurvivesAScan() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        main.navController.navigate(R.id.favoritesFragment)
        // The following screen must be resumed before the scanner is opened on top of it.
        awaitMain { main.shown<FollowingFragment>()?.isResumed == true }
        main.navController.navigate(R.id.action_favoritesFragment_to_scanQrFragment)
        awaitMain { main.shown<ScanQrFragment>()?.view != null }
        // Leaving the scanner with its back button must bring the following screen back to
        // resumed.
        main.shown<ScanQrFragment>()!!.view!!.findViewById<View>(R.id.back).performClick()
        awaitMain { main.shown<FollowingFragment>()?.isResumed == true }
        // A pull to refresh ends with the spinner gone
        val swipe = main.shown<FollowingFragment>()!!.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The spinner is set by hand, as a pull gesture would show it.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Finishing the refresh must clear the spinner again.
        awaitMain { !swipe.isRefreshing }
    }

    @Test
    fun aRunningParticipantsProgressLiesBetweenTheStartAndTheFinish() {
        val main = start()
        // Participant 112 has passed 14 km of the 21 km and not yet the finish.
        main.navController.navigate(R.id.participantDetail, bundleOf("participantId" to 112L))
        // Non-empty name text means the sheet's participant has loaded before the ring is read.
        awaitMain { main.shown<ParticipantDetailBottomSheetFragment>()?.view?.findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        val progress = main.shown<ParticipantDetailBottomSheetFragment>()!!.view!!.findViewById<DonutProgress>(R.id.participantProgress).progress
        // Both bounds are strict. A participant still on course may show neither an empty nor a
        // full ring.
        assertTrue(progress > 0f && progress < 100f)
    }

    @Test
    fun theReviewDialogShowsOnceAFollowedParticipantHasFinished() {
        // Participant 103 of the seeded following has finished.
        start()
        // No action is taken after start(); the review dialog must appear from the seeded data
        // alone.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog is identified by comparing its title with the review title string.
        assertEquals(ApplicationProvider.getApplicationContext<Application>().getString(R.string.in_app_review_dialog_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun aTappedSearchResultOpensItsDetail() {
        val main = start()
        main.navController.navigate(R.id.findParticipantsFragment)
        awaitMain { main.shown<FindParticipantsFragment>()?.view != null }
        // The search field on the find screen opens the search results screen.
        main.shown<FindParticipantsFragment>()!!.binding.search.performClick()
        // The first result must be bound as a ParticipantViewHolder before it is clicked.
        awaitMain { main.shown<SearchParticipantsFragment>()?.binding?.recycler?.findViewHolderForAdapterPosition(0) is ParticipantViewHolder }
        main.shown<SearchParticipantsFragment>()!!.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Participant 100 (start number 101) comes first.
        awaitMain { main.navController.currentBackStackEntry?.arguments?.getLong("participantId") == 100L }
        // After the click the participant detail sheet must be the current destination, with
        // participant 100 in its arguments.
        assertEquals(R.id.participantDetail, main.navController.currentDestination?.id)
    }
}
