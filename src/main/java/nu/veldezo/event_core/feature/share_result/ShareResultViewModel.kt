package nu.veldezo.event_core.feature.share_result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import extensions.nonNull

import javax.inject.Inject

import kotlinx.coroutines.launch

import nu.veldezo.event_core.data.model.Participant

import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.RaceRepository

@HiltViewModel
class ShareResultViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val participantsRepository: ParticipantsRepository,
    private val raceRepository: RaceRepository,
) : BaseViewModel() {
    val participantId = MutableLiveData<Long>()
    /**
     * Each new id swaps in a fresh participant source, and the old one stops being observed.
     */
    val participant = participantId.switchMap { participantsRepository.getParticipant(it) }

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    private val _sharing = MutableLiveData<Boolean>()
    /**
     * Observers of this only receive non-null values, so the fragment never sees a null share
     * state.
     */
    val sharing = _sharing.nonNull()

    private val _selfieEnabled = MutableLiveData<Boolean>()
    val selfieEnabled = _selfieEnabled.nonNull()

    /**
     * Every participant emission starts a new selfie check. Loading stays true until that check
     * returns.
     */
    val race = participant.switchMap { participant: Participant? ->
        participant?.let {
            viewModelScope.launch {
                _loading.m(true)
                _selfieEnabled.m(raceRepository.isSelfieEnabled(participant.raceId))
                _loading.m(false)
            }
        }

        // A null participant falls back to race id -1, so a race source exists even before the
        // participant loads.
        raceRepository.getRace(participant?.raceId ?: -1L)
    }
}
