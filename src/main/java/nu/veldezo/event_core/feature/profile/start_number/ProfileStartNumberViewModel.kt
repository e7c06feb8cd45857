package nu.veldezo.event_core.feature.profile.start_number

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import errors.NetworkErrorHandler
import explore.ExploreTracker
import extensions.toMediatorLiveData
import kotlinx.coroutines.launch
import livedata.combineLatest
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status
import repository.ProfileRepository
import tracking.AnalyticsEvent
import tracking.AnalyticsParams

/**
 * Holds the start-number form: user input, link state, loading flag and a pending link request,
 * and submits the number as a profile update.
 */
class ProfileStartNumberViewModel(
    private val profileRepository: ProfileRepository,
    private val analytics: ExploreTracker
) : BaseViewModel() {

    private val startNumberInput = MutableLiveData<String>()
    /**
     * Emits only when the text actually changes, so re-setting the same value does not re-notify
     * observers.
     */
    val startNumber = startNumberInput.distinctUntilChanged()

    private val state = MutableLiveData<State>()
    val stateLive: LiveData<State> = state

    private val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loading

    private val linkRequested = MutableLiveData<Boolean>()
    val linkRequestedLive = linkRequested.toMediatorLiveData()

    /**
     * Submit is enabled when a non-empty number is typed, or when the profile is already linked
     * even with empty input.
     */
    val canSubmit: LiveData<Boolean> = Transformations.map(
        combineLatest(
            startNumberInput,
            stateLive
        ),
        StartNumberSubmittableMapper()
    )

    sealed interface State {
        object Unavailable : State
        object Pending : State
        object Available : State
        data class Linked(val participant: Participant) : State
        data class Invalid(val code: Int) : State
    }

    /**
     * Linked wins over everything; Available needs start-number settings and no participant yet;
     * all other profiles are Unavailable.
     */
    fun updateStateFromProfile(profile: Profile) {
        state.value = when {
            profile.isLinked -> {
                // Relies on isLinked implying a participant; if it is ever true with a null
                // participant this throws.
                State.Linked(profile.participant!!)
            }

            profile.eventSettings?.startNumberSettings != null && profile.participant == null -> {
                State.Available
            }

            else -> State.Unavailable
        }
    }

    fun resetState() {
        state.value = State.Pending
    }

    fun onStartNumberChanged(value: String) {
        startNumberInput.value = value
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun onLinkRequested() {
        linkRequested.value = true
    }

    /**
     * Reads the input when the coroutine runs, not when the call is made, so later edits before
     * that point are what gets sent.
     */
    fun updateStartNumber() {
        viewModelScope.launch {
            ensureLoaded()

            val startNumber = startNumberInput.value

            val result = profileRepository.updateProfile(
                mapOf(
                    "event_settings" to mapOf(
                        "start_number" to startNumber
                    )
                )
            )

            when (result.status) {
                Status.SUCCESS -> {
                    // Check if we're now linked
                    val participant = result.data?.participant
                    analytics.sender.send(
                        AnalyticsEvent("connect_start_number_result_success", AnalyticsParams.Default())
                    )
                    // Only counts as linked when the returned participant carries exactly the
                    // number still in the input; a mismatch or no participant falls back to
                    // Available.
                    if (participant != null && participant.startNumber == startNumberInput.value) {
                        state.value = State.Linked(participant)
                    } else {
                        state.value = State.Available
                    }
                }

                Status.ERROR -> {
                    // With no error object nothing is tracked and the state is left unchanged,
                    // though loading still finishes below.
                    result.error?.apply {
                        analytics.sender.send(
                            AnalyticsEvent("connect_start_number_result_failure", AnalyticsParams.Default())
                        )
                        when (code) {
                            // Only 409 and 422 become inline Invalid states; every other code goes
                            // to the shared network error handler.
                            409 -> state.value = State.Invalid(409)
                            422 -> state.value = State.Invalid(422)
                            else -> NetworkErrorHandler.handle(this)
                        }

                    }
                }
            }

            // Runs after both outcomes, so loading ends whether the update succeeded or failed.
            finishLoading()
        }
    }

    class StartNumberSubmittableMapper : Function<Pair<String?, State?>, Boolean> {
        override fun apply(input: Pair<String?, State?>): Boolean {
            val startNumber = input.first
            val state = input.second

            return !startNumber.isNullOrEmpty() || state is State.Linked
        }

    }
}
