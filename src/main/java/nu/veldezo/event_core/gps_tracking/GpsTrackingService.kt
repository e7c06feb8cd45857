/*
 * Follows the device's position during a tracked session and turns location fixes into timing-loop
 * passings. Each fix goes to onLocation, which adds the metres since the previous fix to travelled
 * and asks timingLoopFinder whether a loop is reached at the resulting distance and time. A match
 * resets travelled and runs GpsSendPassingCoroutine on scope. onTimingLoopPassed then stops the
 * service after the finish loop or refreshes the ongoing notification.
 */
package nu.veldezo.event_core.gps_tracking

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import repository.GpsLiveTrackingRepository
import repository.PassingRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mylaps.eventapp.boslandtrail2021.R
import gps.tracking.GpsSendPassingCoroutine
import gps.tracking.GpsTrackingStartCoroutine
import gps.tracking.TimingLoopFinder
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.data.model.GpsLiveTrackingSession
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType

/**
 * Foreground service that follows the device's location during a GPS self-tracking session and
 * sends a passing for every timing loop it detects.
 */
class GpsTrackingService : Hilt_GpsTrackingService() {
    enum class Type { DISTANCE, TIMELINE }

    lateinit var gpsTrackingRepository: GpsLiveTrackingRepository
    lateinit var passingRepository: PassingRepository
    /**
     * Read on every fix and by createNotification. As a lateinit it must be assigned before the
     * first location arrives, or the read throws.
     */
    lateinit var gpsTrackingSession: GpsLiveTrackingSession
    lateinit var timingLoopFinder: TimingLoopFinder

    /**
     * Lazy, so the client is only built when first used; onDestroy checks isInitialized so that
     * stopping never builds a client just to unregister it.
     */
    val fusedLocationClient: Lazy<FusedLocationProviderClient> = lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let(::onLocation)
        }
    }

    /**
     * SupervisorJob keeps one failed send from cancelling the others. Sends run on the main thread
     * and are cancelled together with the scope in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var lastLocation: Location? = null

    // Metres covered since the last passing.
    private var travelled = 0.0

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Blocks the calling thread until the start coroutine finishes; the Int it returns is the
     * start mode handed back to the system.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        runBlocking { GpsTrackingStartCoroutine(this@GpsTrackingService).run() }

    override fun onDestroy() {
        if (fusedLocationClient.isInitialized()) {
            fusedLocationClient.value.removeLocationUpdates(locationCallback)
        }
        scope.cancel()
        super.onDestroy()
    }

    private fun onLocation(location: Location) {
        lastLocation?.let { travelled += it.distanceTo(location) }
        lastLocation = location
        val lastPassing = gpsTrackingSession.lastPassing
        // Example: a last passing at 5000 m plus 350 m travelled gives 5350 m.
        val distance = lastPassing.distance + travelled
        val time = Instant.ofEpochMilli(location.time).atZone(ZoneId.systemDefault())
        // When no loop is found, travelled is kept, so the distance keeps growing across fixes
        // until a loop matches.
        val timingLoop = timingLoopFinder.findTimingLoop(location, time, lastPassing, distance) ?: return
        travelled = 0.0
        // The send runs after the callback returns; it gets the passing built here, the device's
        // current clock time and the fix time.
        scope.launch {
            GpsSendPassingCoroutine(
                this@GpsTrackingService,
                LastGpsPassing(time, distance, timingLoop),
                timingLoop,
                System.currentTimeMillis(),
                time,
            ).run()
        }
    }

    /**
     * After FINISH the stored session is cleared and the service stops, which runs onDestroy. Any
     * other loop re-posts notification 1337 with the session's current text.
     */
    suspend fun onTimingLoopPassed(timingLoop: TimingLoop) {
        if (timingLoop.type == TimingLoopType.FINISH) {
            gpsTrackingRepository.sessionStore.clear()
            stopSelf()
        } else {
            NotificationManagerCompat.from(this).notify(1337, createNotification())
        }
    }

    fun createNotification(): Notification {
        val manager = NotificationManagerCompat.from(this)
        // Registering an existing channel id again does not add a second channel, so this can run
        // on every build.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder("gps_tracking", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.gps_tracking_channel_name))
                .build()
        )
        // Null until a loop has been passed, which selects the generic text instead of the loop's
        // name.
        val passed = gpsTrackingSession.lastPassing.timingLoop
        return NotificationCompat.Builder(this, "gps_tracking")
            .setSmallIcon(R.drawable.ic_gps_alt)
            .setContentTitle(getString(R.string.gps_tracking_notification_title))
            .setContentText(
                if (passed == null) getString(R.string.gps_tracking_notification_text)
                else getString(R.string.gps_tracking_notification_passed, passed.name)
            )
            .setOngoing(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, 0, packageManager.getLaunchIntentForPackage(packageName),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
    }
}
