package nu.veldezo.event_core.feature.circuit_breaker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.liveData
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.circuitbreaker.CircuitBreakerTimerCoroutine
import circuitbreaker.CloseClickListener
import circuitbreaker.TimerObserver
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentCircuitBreakerDialogBinding
import nu.veldezo.event_core.feature.base.EventBaseDialogFragment
import nu.veldezo.event_core.feature.main.MainViewModel
import observers.CloseEventObserver
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class CircuitBreakerDialogFragment : Hilt_CircuitBreakerDialogFragment(R.layout.fragment_circuit_breaker_dialog) {

    private val binding by viewBinding(
        FragmentCircuitBreakerDialogBinding::bind,
    )

    private val viewModel: CircuitBreakerDialogViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported on each view creation, so it runs again whenever the view is recreated.
        viewModel.analytics.trackView()

        // Make sure we are not allowed to cancel the dialog
        isCancelable = false

        binding.progress.indeterminateTintList = ThemeColors.tintList()
        binding.iconBackground.backgroundTintList = ThemeColors.tintList()
        binding.icon.imageTintList = ThemeColors.tintList()

        // The button is the only way out, because cancel by back press or outside touch is turned
        // off above.
        binding.closeAppButton.setOnClickListener(CloseClickListener(this))

        // Timer based on the moment the view model was started
        // The timer counts from the view model's start time rather than from this view, so it does
        // not restart on rotation or view recreation.
        liveData { CircuitBreakerTimerCoroutine(viewModel.startTime, viewModel).invokeSuspend(this) }
            .observe(viewLifecycleOwner, TimerObserver(this))

        // Observed with the view lifecycle, so events stop reaching a destroyed view.
        viewModel.closeEvent.observe(viewLifecycleOwner, CloseEventObserver(this))
    }
}
