package nu.veldezo.event_core.feature.pincode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.repository.ParticipantsRepository
import viewmodel.BaseViewModel

/**
 * This ViewModel allows a user to enter a pin code to follow an athlete.
 */
class FollowPinCodeViewModel(private val participantsRepository: ParticipantsRepository) :
    BaseViewModel() {
    /**
     * Each new value here replaces the observed participant source through switchMap.
     */
    val participantId = MutableLiveData<Long>()
    val participant = participantId.switchMap {
        participantsRepository.getParticipant(it)
    }
}
