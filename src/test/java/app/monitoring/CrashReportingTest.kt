/*
 * Checks which Timber logs are forwarded to the Bugsnag client and that a screen change leaves a
 * breadcrumb naming the screen shown before it.
 */
package app.monitoring

import android.content.Intent
import com.bugsnag.android.Bugsnag
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.main.MainActivity
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import testing.ServerTest
import testing.awaitMain
import timber.log.Timber
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class CrashReportingTest : ServerTest() {

    @Test
    fun logsReachTheCrashReporterExceptDebugAndExpectedFailures() {
        // Events reported by earlier work are counted first, so only this test's events are
        // compared.
        val before = Bugsnag.getClient().notifiedEvents.size
        val serverError = HttpException(Response.error<Any>(500, "".toResponseBody()))
        // Of these five logs, the debug line, the 401 and the unknown-host failure are expected to
        // be dropped; the 500 and the warning reach the reporter.
        Timber.d(IllegalStateException("debug"))
        Timber.e(HttpException(Response.error<Any>(401, "".toResponseBody())))
        Timber.e(UnknownHostException())
        Timber.e(serverError)
        Timber.w("slow answer")
        val reported = Bugsnag.getClient().notifiedEvents.drop(before).map { it.originalError.message }
        assertEquals(setOf(serverError.message, "slow answer"), reported.toSet())
    }

    @Test
    fun screensLeaveBreadcrumbsNamingThePreviousOne() {
        openEvent(22)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("eventId", 22L)).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        main.binding.bottomNav.selectedItemId = R.id.explore
        // The crumb only appears once navigation has run on the main looper, so the test waits for
        // it.
        awaitMain { Bugsnag.getClient().breadcrumbs.any { it.message == "ExploreFragment#onViewCreated()" } }
        val crumb = Bugsnag.getClient().breadcrumbs.last { it.message == "ExploreFragment#onViewCreated()" }
        // The previous screen must be named in the same Class#onMethod() form.
        assertTrue(crumb.metadata["previous"].toString().matches(Regex("\\w+#on\\w+\\(\\)")))
    }
}
