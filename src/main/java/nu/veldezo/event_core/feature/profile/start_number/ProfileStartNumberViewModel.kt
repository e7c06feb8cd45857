/*
 * Drives the start-number screen from one State value: the shown start number comes from a Linked
 * state, and canSubmit combines the typed input with the state. updateStateFromProfile sets the
 * state from a loaded profile. connect sends the typed number through profileRepository and maps
 * the reply to Linked, Available or Invalid. disconnect unlinks and rebuilds the state from the
 * returned profile. Both requests run in viewModelScope, set the loading flag around their work,
 * and report one-shot outcomes through startNumberEvents and errorLive.
 */
package nu.veldezo.event_core.feature.profile.start_number

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import errors.NetworkErrorHandler
import explore.ExploreTracker
import extensions.toMediatorLiveData
import kotlinx.coroutines.launch
import livedata.LiveEvent
import livedata.combine
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status
import repository.ProfileRepository
import analytics.AnalyticsEvent
import analytics.AnalyticsParams

/**
 * Holds the start-number form: user input, link state, loading flag and a pending link request,
 * and links (submits the number as an event profile update) or unlinks the start number.
 */
class ProfileStartNumberViewModel(
    private val profileRepository: ProfileRepository,
    val analytics: ExploreTracker
) : BaseViewModel() {

    /**
     * Latest typed text, read by connect twice: when building the request and again after the
     * reply when checking for a match.
     */
    private val startNumberInput = MutableLiveData<String>()

    private val state = MutableLiveData<State>()
    val stateLive: LiveData<State> = state

    /**
     * The linked participant's start number, null while none is linked. Emits only on a real
     * change.
     */
    val startNumber: LiveData<String?> =
        stateLive.map { (it as? State.Linked)?.participant?.startNumber }.distinctUntilChanged()

    private val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loading

    private val linkRequested = MutableLiveData<Boolean>()
    /**
     * Set true as soon as connect is called and false after a failed connect or a successful
     * unlink; a successful connect leaves it true.
     */
    val linkRequestedLive = linkRequested.toMediatorLiveData()

    /**
     * Fires once when a link or an unlink went through.
     */
    val startNumberEvents = LiveEvent<Boolean>()

    /**
     * Fires once with the HTTP code when the server refused the start number (409, 422).
     */
    val errorLive = LiveEvent<Int>()

    /**
     * True when the input is non-empty or a number is already linked; for example, empty input
     * with State.Linked still yields true.
     */
    val canSubmit: LiveData<Boolean> = combine(
        startNumberInput,
        stateLive
    ).map(StartNumberSubmittableMapper()::apply)

    /**
     * Unavailable means no profile or no start-number option, Pending is only set by resetState,
     * Available allows linking, Linked carries the participant and Invalid carries the refusing
     * HTTP code.
     */
    sealed interface State {
        object Unavailable : State
        object Pending : State
        object Available : State
        data class Linked(val participant: Participant) : State
        data class Invalid(val code: Int) : State
    }

    /**
     * Checks run in order, so a linked profile wins; isLinked must imply a non-null participant or
     * the !! throws, and a profile with settings and an unlinked participant ends as Unavailable.
     */
    fun updateStateFromProfile(profile: Profile?) {
        state.value = when {
            profile == null -> State.Unavailable

            profile.isLinked -> {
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

    /**
     * linkRequested is set before the coroutine starts, so observers see the request at once.
     */
    fun connect() {
        linkRequested.value = true
        viewModelScope.launch {
            loading.value = true

            val startNumber = startNumberInput.value

            // The typed number goes nested under event_settings.start_number, and a null input is
            // sent as a null value.
            val result = profileRepository.updateEventProfile(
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
                    analytics.sender.track(
                        AnalyticsEvent("connect_start_number_result_success", AnalyticsParams.AnalyticsLongParam())
                    )
                    // Linked only if the returned participant carries the number currently typed:
                    // typed "123" with a participant holding "123" gives Linked, while no
                    // participant or another number gives Available; the success event fires
                    // either way.
                    if (participant != null && participant.startNumber == startNumberInput.value) {
                        state.value = State.Linked(participant)
                    } else {
                        state.value = State.Available
                    }
                    startNumberEvents.value = true
                }

                Status.ERROR -> {
                    result.error?.apply {
                        analytics.sender.track(
                            AnalyticsEvent("connect_start_number_result_failure", AnalyticsParams.AnalyticsLongParam())
                        )
                        // 409 and 422 become Invalid with that code and also go to errorLive; any
                        // other code goes to NetworkErrorHandler and leaves the state unchanged.
                        when (code) {
                            409 -> state.value = State.Invalid(409)
                            422 -> state.value = State.Invalid(422)
                            else -> NetworkErrorHandler.handle(this)
                        }
                        if (code == 409 || code == 422) errorLive.value = code

                    }
                    // A failed request may be retried.
                    linkRequested.value = false
                }
            }

            // Cleared after either branch; a status that is neither SUCCESS nor ERROR matches no
            // branch and only clears the flag.
            loading.value = false
        }
    }

    /**
     * Unlinks the current event's participant; the returned profile sets the new state.
     */
    fun disconnect() {
        viewModelScope.launch {
            loading.value = true
            val result = profileRepository.unlink()
            // On failure, linkRequested and the state stay as they were and the error goes to
            // postError.
            if (result.status == Status.SUCCESS) {
                linkRequested.value = false
                updateStateFromProfile(result.data)
                startNumberEvents.value = true
            } else {
                postError(result.error)
            }
            loading.value = false
        }
    }

    /**
     * Combiner for canSubmit; the state only matters when the input is null or empty.
     */
    class StartNumberSubmittableMapper : Function<Pair<String?, State?>, Boolean> {
        override fun apply(input: Pair<String?, State?>): Boolean {
            val startNumber = input.first
            val state = input.second

            return !startNumber.isNullOrEmpty() || state is State.Linked
        }

    }
}
