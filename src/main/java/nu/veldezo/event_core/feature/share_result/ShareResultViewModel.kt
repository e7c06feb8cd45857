package nu.veldezo.event_core.feature.share_result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import extensions.nonNull

import javax.inject.Inject

import kotlinx.coroutines.launch

import nu.veldezo.event_core.data.model.Participant
import theme.ThemeColors

import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.RaceRepository
import shareresult.retrieveRace

@HiltViewModel
class ShareResultViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    private val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
) : BaseViewModel() {
    val participantId = MutableLiveData<Long>()
    /**
     * Each new id swaps in a fresh participant source, and the old one stops being observed.
     */
    val participant = participantId.switchMap { participantsRepository.getParticipant(it) }

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Set to start sharing the result; the screen writes it too.
     */
    val mutableSharing = MutableLiveData<Boolean>()
    val sharing: MutableLiveData<Boolean> = mutableSharing

    /** Set when the selfie screen is to be offered (the shown participant is the user's own). */
    val mutableSelfie = MutableLiveData<Boolean>()

    private val _selfieEnabled = MutableLiveData<Boolean>()
    val selfieEnabled = _selfieEnabled.nonNull()

    /**
     * Every participant emission refreshes its race; the loading flag stays up until that
     * returns. Selfies are offered when the open event has a selfie overlay.
     */
    val race = participant.switchMap { participant: Participant? ->
        participant?.let {
            _selfieEnabled.value = ThemeColors.currentEvent.value?.selfieOverlayType != null
            viewModelScope.launch { retrieveRace(participant.raceId) }
        }

        // A null participant falls back to race id -1, so a race source exists even before the
        // participant loads.
        raceRepository.getRace(participant?.raceId ?: -1L)
    }
}
