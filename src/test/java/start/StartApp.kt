/*
 * Launches SplashActivity as the launcher would, against a freshly started ApiServer. It then
 * follows the Intent the splash starts into MainActivity and reports what the main screen shows.
 * Standard output gets the server URL, the resolved event, then the destination label, tab and
 * open event name, and up to 40 distinct visible texts. The decor view is then drawn into a bitmap
 * and saved as a PNG. The server is stopped only if every step before it succeeds.
 */
package start

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.awaitMain
import testing.startServer
import theme.ThemeColors

/**
 * The app's start (README "Start"), not a test: the API stand-in comes up, SplashActivity is
 * launched, resolves the event and opens MainActivity, whose screen is printed and saved as a PNG
 * (`-Dscreenshot=...`, default target/start-screen.png). `-Devent=<id>` starts with that event.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val server = startServer()
        println("API stand-in: ${server.baseUrl}")
        val app = ApplicationProvider.getApplicationContext<Application>()

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        // The event property is passed on as the event_id extra, and only when it is set.
        System.getProperty("event")?.let { launch.putExtra("event_id", it) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        awaitMain(30_000) { next = shadowOf(splash).nextStartedActivity; next != null }
        // -1 means the Intent carries no eventId, which is reported as the events overview.
        val eventId = next!!.getLongExtra("eventId", -1L)
        println("Splash resolved: " + if (eventId == -1L) "several events -> events overview" else "event $eventId")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        awaitMain(30_000) { main.navController.currentDestination != null }
        // Idles the main looper 100 times with 30 ms pauses, about 3 s, so that answers from other
        // threads are posted and shown before the screen is read.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) } // answers arrive

        // The title of the selected bottom navigation item, printed only while the bar is shown.
        val tab = main.binding.bottomNav.menu.findItem(main.binding.bottomNav.selectedItemId)?.title
        println("Main screen: ${main.navController.currentDestination?.label}" +
            (if (main.binding.bottomNav.isShown) ", tab \"$tab\"" else "") +
            ", open event \"${ThemeColors.currentEvent.value?.name ?: "-"}\"")
        texts(main.window.decorView).distinct().take(40).forEach { println("  | $it") }

        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out size. With the w411dp-h891dp-xxhdpi
        // qualifiers (3 px per dp) that is about 1233 by 2673 px, and native graphics mode makes
        // draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/start-screen.png")).absoluteFile
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file (${root.width}x${root.height})")
        server.stop()
    }

    /**
     * Walks the view tree depth first, children in order. A view that is not shown is skipped
     * along with its subtree, and each non-blank TextView text is kept with its newlines turned
     * into spaces.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }
}
