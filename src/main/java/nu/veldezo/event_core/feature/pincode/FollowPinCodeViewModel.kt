package nu.veldezo.event_core.feature.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import repository.ParticipantsRepository
import base.BaseViewModel
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.Participant

/**
 * This ViewModel allows a user to enter a pin code to follow an athlete.
 */
class FollowPinCodeViewModel(private val participantsRepository: ParticipantsRepository) :
    BaseViewModel() {
    /**
     * Each new value here replaces the observed participant source through switchMap.
     */
    val participantId = MutableLiveData<Long>()

    /**
     * The participant to follow: the stored one, refreshed from the network.
     */
    val participantDetails: LiveData<Participant?> = participantId.switchMap { id ->
        liveData {
            emitSource(participantsRepository.getParticipant(id))
            participantsRepository.fetchParticipant(id)
        }
    }

    private val enteredPin = MutableLiveData("")
    val pinCode: LiveData<String> = enteredPin

    val invalidPin = LiveEvent<Boolean>()

    /**
     * The followed participant, once the server has accepted the pin.
     */
    val participant = LiveEvent<Participant>()

    /**
     * The pin is sent as soon as its last digit is entered; digits beyond that are ignored.
     */
    fun addDigit(digit: String) {
        val pin = enteredPin.value.orEmpty()
        if (pin.length >= PIN_LENGTH) return
        enteredPin.value = pin + digit
        if (pin.length + 1 == PIN_LENGTH) follow(pin + digit)
    }

    fun removeDigit() {
        enteredPin.value = enteredPin.value.orEmpty().dropLast(1)
    }

    /**
     * A rejected pin is cleared so that it can be entered again.
     */
    private fun follow(pin: String) {
        val id = participantId.value ?: return
        viewModelScope.launch {
            startLoading()
            val followed = participantsRepository.followParticipant(id, pin).data
            stopLoading()
            if (followed != null) {
                participant.value = followed
            } else {
                enteredPin.value = ""
                invalidPin.value = true
            }
        }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
