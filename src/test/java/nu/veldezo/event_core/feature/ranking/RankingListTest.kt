/*
 * Starts the app on event 22, switches the bottom navigation to the ranking tab, and checks what
 * RankingListFragment shows. It covers the default first race, a ranking remembered in
 * preferences, and the info sheet. rankingTab() does the start, and shown() reads the nav host's
 * newest child fragment.
 */
package nu.veldezo.event_core.feature.ranking

import androidx.fragment.app.Fragment
import app.prefs.AppPrefs
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class RankingListTest : ServerTest() {

    /** A fresh start on event 22, on the ranking tab. */
    fun rankingTab(): Pair<MainActivity, RankingListFragment> {
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        // Setting selectedItemId acts like a tap on the ranking tab.
        main.binding.bottomNav.selectedItemId = R.id.ranking_list
        awaitMain { shown(main) is RankingListFragment }
        return main to shown(main) as RankingListFragment
    }

    /**
     * Returns the nav host's last child fragment, which is the newest destination, or null before
     * the host exists.
     */
    fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.event_nav_host)?.childFragmentManager?.fragments?.lastOrNull()

    @Test
    fun freshStartShowsTheFirstRaceAndItsRankings() {
        val (_, fragment) = rankingTab()
        // "Trail 21 km" is the first race in the seeded event data; the list must also hold at
        // least one ranking.
        awaitMain { fragment.binding.raceButton.text.toString() == "Trail 21 km" && (fragment.binding.rankingsRecyclerView.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun theLastViewedRankingIsShownAgain() {
        // The preferences are written before the start, so the screen reads ranking 2 of race 1
        // when it opens.
        AppPrefs.defaultPreferences.edit().putLong("last_viewed_ranking", 2L).putLong("last_viewed_ranking_race", 1L).apply()
        val (_, fragment) = rankingTab()
        // Exactly one ranking item must be selected, and its ranking id must be 2.
        awaitMain { fragment.viewModel.rankingItems.value?.singleOrNull { it.selected }?.ranking?.id == 2L }
    }

    @Test
    fun infoButtonOpensTheRankingInfoSheet() {
        val (main, fragment) = rankingTab()
        fragment.binding.infoButton.performClick()
        // The info sheet is added as a nav host child, so it becomes the fragment that shown()
        // returns.
        awaitMain { shown(main) is RankingInfoBottomSheetFragment }
    }
}
