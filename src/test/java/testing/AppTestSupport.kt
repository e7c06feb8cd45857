package testing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.MultiInstanceInvalidationService
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di.EventAppComponent
import app.di.GeneratedApplicationBase
import badge.NotificationBadge
import errors.NetworkErrorHandler
import nu.veldezo.event_core.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric hands a bound service no binder unless given one; Room's invalidation service (the
 * DI enables multi-instance invalidation) gets its own, as on a device.
 */
fun bindRoomInvalidationService() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val binder = Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent())
    // Any bind to this component now receives that binder.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java), binder)
}

/**
 * FileProvider keeps the roots it resolved in a static cache; each Robolectric test has a new data
 * folder (a device keeps one), so the roots of an earlier test are dropped.
 */
fun clearFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

/**
 * LiveData.postValue keeps the value pending until the main looper runs its post; each test has a
 * new looper, so a post pending when a test ended is lost and that LiveData takes no later post.
 * The app-wide unread count and error sink outlive the tests, so a pending post of them is dropped.
 */
fun clearPendingPost(data: LiveData<*>) = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    .set(data, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))

/**
 * Robolectric destroys no activity when a test ends, so the main screens of ended tests still
 * observe the app-wide error sink; their observers are dropped.
 */
fun clearObservers(data: LiveData<*>) = (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
    .get(data) as Iterable<Map.Entry<Observer<Any>, *>>).map { it.key }.forEach { data.removeObserver(it) }

/** Starts the API stand-in on a free loopback port and points the app's base URLs at it. */
fun startServer(): ApiServer = ApiServer().start().also {
    // startServer runs once per test, so every reset of process-wide state is done here, before
    // the test touches the app.
    bindRoomInvalidationService()
    clearFileProviderRoots()
    clearPendingPost(NotificationBadge.count)
    clearPendingPost(NetworkErrorHandler.errors)
    clearObservers(NetworkErrorHandler.errors)
    // The port is new on every start, so these must be set again each time; otherwise an earlier
    // test's URLs would point at a stopped server.
    System.setProperty("event.api.url", it.baseUrl)
    System.setProperty("event.live.url", it.liveBaseUrl)
    System.setProperty("sportid.api.url", it.sportIdBaseUrl)
}

/** The singleton component of the application Robolectric created for this test. */
fun component(): EventAppComponent =
    ApplicationProvider.getApplicationContext<GeneratedApplicationBase>().generatedComponent() as EventAppComponent

/** Runs the main looper until [done] holds (work on other threads posts back to it). */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idles first and checks afterwards, so work that was already posted counts toward done.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Once timeoutMs of wall-clock time has passed, this throws IllegalStateException("timed
        // out").
        check(System.currentTimeMillis() < end) { "timed out" }
        // The real sleep gives other threads time to finish and post back.
        Thread.sleep(20)
    }
}

/** The text of the main screen's message bar while it shows, else null. */
fun MainActivity.messageBarText(): String? = messageBarLazy.takeIf { it.isInitialized() }?.value?.takeIf { it.isShownOrQueued }
    ?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
