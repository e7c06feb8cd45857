/*
 * Emits the splash view model's startup state, resolved from the launch intent, into the LiveData
 * scope.
 */
package splash.startup

import android.content.Intent
import androidx.lifecycle.LiveDataScope
import nu.veldezo.event_core.feature.splash.SplashViewModel

suspend fun LiveDataScope<Any?>.checkSelectedEvent(
    viewModel: SplashViewModel,
    intent: Intent
) = emit(viewModel.resolveStartupState(intent))
