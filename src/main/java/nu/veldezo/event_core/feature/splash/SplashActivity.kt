/*
 * Launch screen that shows the system splash, logs an app_open event and sets the app_name user
 * property, then asks SplashViewModel for a StartupState and forwards to MainActivity. The state
 * is computed in a liveData coroutine observed with this activity as owner, so the suspend lookup
 * runs while the activity is active and its result is delivered only then.
 */
package nu.veldezo.event_core.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.liveData
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import nu.veldezo.shared.analytics.Analytics
import databinding.SplashBinding
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import nu.veldezo.event_core.feature.main.MainActivity

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Created on first access without locking, so it must only be read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SplashBinding.inflate(layoutInflater) }
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the AndroidX splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Perform analytics events
        viewModel.tracker.sender.track(AnalyticsEvent("app_open", AnalyticsParams.AnalyticsLongParam()))
        val appName = getString(R.string.app_name)
        if (Analytics.Provider.FIREBASE in setOf(Analytics.Provider.FIREBASE)) {
            viewModel.tracker.sender.firebaseAnalytics.setUserProperty("app_name", appName)
        }

        // Resolve startup state
        liveData { emit(viewModel.resolveStartupState(intent)) }.observe(this) {
            handleStartupState(it)
        }
    }

    private fun handleStartupState(state: StartupState) {
        when (state) {
            is StartupState.EventApp -> openMain(state.eventId)
            // No single event: the main screen opens on the events overview.
            StartupState.Unavailable -> openMain(-1L)
            // No navigation, so the splash stays on screen.
            StartupState.Initial -> Unit
        }
    }

    /** Opens the main screen with the launch intent's extras (push data) and the event to show. */
    private fun openMain(eventId: Long) {
        // Event ID is added after the copied extras, so it replaces any extra with the same key;
        // finish keeps Back from returning here.
        startActivity(Intent(this, MainActivity::class.java).putExtras(intent).putExtra("eventId", eventId))
        finish()
    }
}
