/*
 * Drives event 22's timeline screen under Robolectric and checks the sheets it leads to. Each test
 * enters the app through start: SplashActivity is launched with an event_id extra, and the Intent
 * it starts is taken and used to build MainActivity. start then waits until navigation reaches the
 * timeline destination. The helpers reach into the nav host's child fragments and the timeline's
 * RecyclerView. Data comes from the ServerTest server on other threads and is posted back to the
 * main looper, so every check polls with awaitMain instead of asserting at once.
 */
package nu.veldezo.event_core.feature.timeline

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPrefs
import app.ui.eventholders.SponsorViewHolder
import badge.NotificationBadge
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain
import testing.component

/** Event 22's timeline and the sheets reached from it, started as the launcher starts the app. */
@RunWith(RobolectricTestRunner::class)
class TimelineSheetsTest : ServerTest() {

    /** Starts the app on event 22, as a push message for it opens it. */
    private fun start(): MainActivity {
        // The event id is passed as the String "22", not as a number.
        val launch = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java).putExtra("event_id", "22")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // The splash starts MainActivity only after it has resolved the event, so the started
        // Intent is polled for. nextStartedActivity also takes it off the shadow's queue.
        awaitMain { next = shadowOf(splash).nextStartedActivity; next != null }
        // MainActivity is built from that exact Intent, so it gets the extras the splash put on
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Waits for navigation to settle on the timeline before any caller looks for its fragment.
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        return main
    }

    /** The fragment shown by the main navigation host. */
    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Waits until the TimelineFragment is attached and has a view, because holder reads its
     * binding.
     */
    private fun MainActivity.timeline(): TimelineFragment {
        awaitMain { shown<TimelineFragment>()?.view != null }
        return shown()!!
    }

    /** The holder of the first timeline item that [test] accepts, scrolled into view once the list has it. */
    private fun TimelineFragment.holder(test: (Any) -> Boolean): RecyclerView.ViewHolder {
        val recycler = binding.recycler
        var holder: RecyclerView.ViewHolder? = null
        awaitMain {
            // indexOfFirst gives -1 while the adapter's list has no matching item. The scroll is
            // then skipped and polling goes on until the item is listed and its holder is laid
            // out.
            val index = timelineAdapter.currentList.indexOfFirst(test)
            // Scrolling first makes the RecyclerView bind a holder for an item that was off
            // screen; that holder is found on a later looper pass.
            if (index >= 0) recycler.scrollToPosition(index)
            holder = recycler.findViewHolderForAdapterPosition(index)
            holder != null
        }
        return holder!!
    }

    @Test
    fun partnersShowTheSponsorsAndTheirHeaderOpensTheSponsorList() {
        val main = start()
        val timeline = main.timeline()
        // The partners item is the ListUpdate.Partners object itself, matched by equality, and its
        // holder is a SponsorViewHolder.
        val partners = timeline.holder { it == ListUpdate.Partners } as SponsorViewHolder
        val sponsors = partners.itemView.findViewById<RecyclerView>(R.id.sponsorRecycler)
        // The nested sponsor list fills separately from the timeline, so its count of 3 is
        // awaited.
        awaitMain { sponsors.adapter!!.itemCount == 3 }

        // The partners section header item is UpdateHeaderType.PARTNERS; clicking it is expected
        // to navigate to the sponsorList destination.
        timeline.holder { it == UpdateHeaderType.PARTNERS }.itemView.performClick()
        awaitMain { main.navController.currentDestination?.id == R.id.sponsorList }
        // The categories are read only after the sheet's loader view is hidden, so they hold the
        // loaded data.
        awaitMain { main.shown<SponsorListBottomSheetFragment>()?.view?.findViewById<View>(R.id.loader)?.isVisible == false }
        val categories = main.shown<SponsorListBottomSheetFragment>()!!.requireView().findViewById<android.view.ViewGroup>(R.id.categories)
        // Keeps the text of each direct TextView child of the categories container, in layout
        // order, and skips any other child view.
        val texts = (0 until categories.childCount).mapNotNull { (categories.getChildAt(it) as? TextView)?.text?.toString() }
        assertEquals(listOf("Main partners", "Thanks to our main partners.", "Partners"), texts)
    }

    @Test
    fun newsletterIsOfferedOncePerEventAndSignUpIsSaved() {
        // Logs in first, because the sign-up is later checked on the account's event profile.
        login()
        AppPrefs.setNewsletterAsked(emptyList())
        val main = start()
        val timeline = main.timeline()
        // The newsletter sheet is a child of the timeline fragment, not a nav destination, so it
        // is looked for in the timeline's childFragmentManager.
        awaitMain { timeline.childFragmentManager.fragments.any { it is NewsletterBottomSheetFragment && it.view != null } }
        // Showing the sheet has stored 22 as an asked event id, the record the once-per-event
        // offer is checked against.
        assertEquals(listOf(22L), AppPrefs.getNewsletterAskedIds())
        val sheet = timeline.childFragmentManager.fragments.filterIsInstance<NewsletterBottomSheetFragment>().single()
        sheet.requireView().findViewById<View>(R.id.signUpButton).performClick()
        // The sheet is awaited to detach after the click, so the sign-up has finished before the
        // profile is read.
        awaitMain { !sheet.isAdded }
        // Fetches the event profile again, so the check is on the saved newsletter setting and not
        // only on the screen.
        val profile = runBlocking { component().profileRepository.get().fetchEventProfile() }.data!!
        assertEquals(true, profile.eventSettings!!.newsletter)
    }

    @Test
    fun faqEntryOfTheShortcutListOpensTheFaqSheet() {
        val main = start()
        // The INFO section header of the timeline opens the ShortcutListFragment.
        main.timeline().holder { it == UpdateHeaderType.INFO }.itemView.performClick()
        awaitMain { main.shown<ShortcutListFragment>()?.view != null }
        val list = main.shown<ShortcutListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        var row: RecyclerView.ViewHolder? = null
        awaitMain {
            // Finds the first row whose ListShortcut type is "faq". The index stays null while the
            // adapter is empty, and the row is scrolled to before its holder is looked up.
            val index = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull {
                (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList[it].let { s -> (s as ListShortcut).type == "faq" }
            }
            row = index?.let { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it) }
            row != null
        }
        row!!.itemView.performClick()
        // The FAQ sheet is added among the shortcut list's child fragments, not to the nav host.
        val fragments = main.shown<ShortcutListFragment>()!!.childFragmentManager
        awaitMain { fragments.fragments.any { it is FaqArticleBottomSheetFragment } }
        val faq = fragments.fragments.filterIsInstance<FaqArticleBottomSheetFragment>().single()
        // The FAQ sheet shows a GeneralArticleFragment in its content container. The poll ends
        // once that article's text contains the expected phrase.
        awaitMain {
            (faq.childFragmentManager.findFragmentById(R.id.content) as? GeneralArticleFragment)
                ?.view?.findViewById<TextView>(R.id.articleText)?.text?.contains("change my distance") == true
        }
    }

    @Test
    fun featuredUpdateOpensTheArticleSheetHostingTheFeaturedPage() {
        val main = start()
        // Picks the featured update with id 1 among the timeline items.
        main.timeline().holder { it is ListUpdate.Featured && it.id == 1L }.itemView.performClick()
        awaitMain { main.navController.currentDestination?.id == R.id.article }
        // The article sheet shows the featured page as a FeaturedArticleFragment in its content
        // container. The poll ends once that page's text has loaded.
        awaitMain {
            val sheet = main.shown<ArticleBottomSheetFragment>()
            val page = sheet?.childFragmentManager?.findFragmentById(R.id.content) as? FeaturedArticleFragment
            page?.view?.findViewById<TextView>(R.id.articleText)?.text?.startsWith("Start and finish") == true
        }
    }

    @Test
    fun bellShowsTheUnreadCount() {
        val main = start()
        val indicator = main.timeline().binding.unreadIndicator
        // Four of the event's notifications are out, none read.
        awaitMain { NotificationBadge.count.value == 4 && indicator.isVisible }
        // Read on the server too, so a timeline reload that answers after the update fetches 0 as well.
        server.read += listOf(1L, 2L, 3L, 4L)
        // Sets the app-wide count to 0 directly; the bell's indicator is expected to hide in
        // response.
        NotificationBadge.update(0)
        awaitMain { !indicator.isVisible }
    }
}
