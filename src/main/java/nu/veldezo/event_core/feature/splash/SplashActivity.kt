package nu.veldezo.event_core.feature.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.liveData
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import nu.veldezo.shared.analytics.Analytics
import databinding.SplashBinding
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { SplashBinding.inflate(layoutInflater) }
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Installed before the content view so the system splash hands over to this layout without
        // a blank frame.
        installSplashScreen()
        setContentView(binding.root)

        // Perform analytics events
        viewModel.tracker.sender.track(AnalyticsEvent("app_open", AnalyticsParams.AnalyticsLongParam()))
        val appName = getString(R.string.app_name)
        // The set holds only FIREBASE, so this condition always holds and the user property is
        // always set.
        if (Analytics.Provider.FIREBASE in setOf(Analytics.Provider.FIREBASE)) {
            viewModel.tracker.sender.firebaseAnalytics.setUserProperty("app_name", appName)
        }

        // Resolve startup state
        liveData { emit(viewModel.resolveStartupState(intent)) }.observe(this) {
            handleStartupState(it)
        }
    }
}
