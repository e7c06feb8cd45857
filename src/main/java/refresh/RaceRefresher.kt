package refresh

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData

/**
 * The race detail sheet's auto refresh: while started, [refreshing] turns true once every period
 * (on the main thread); stopping sets it back to false.
 */
object RaceRefresher {
    val refreshing = MutableLiveData(false)

    private var handler: Handler? = null
    private var tick: Runnable? = null

    fun start(context: Context, periodMillis: Long) {
        // Stopping first makes a second start replace the old ticker instead of running two.
        stop(context)
        val handler = Handler(context.mainLooper)
        val tick = object : Runnable {
            override fun run() {
                refreshing.value = true
                // The runnable reposts itself, so it ticks until stop removes it. It runs on the
                // main looper, as setValue requires.
                handler.postDelayed(this, periodMillis)
            }
        }
        // The first tick comes after one period, not at once.
        handler.postDelayed(tick, periodMillis)
        this.handler = handler
        this.tick = tick
    }

    fun stop(context: Context) {
        tick?.let { handler?.removeCallbacks(it) }
        handler = null
        tick = null
        // setValue must run on the main thread, so stop has to be called there too.
        refreshing.value = false
    }
}
