package nu.veldezo.event_core.feature.race_finish

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import base.BaseViewModel
import participants.ParticipantsRepository
import races.RaceRepository

class RaceFinishViewModel @ViewModelInject constructor(
    private val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository
) : BaseViewModel() {

    val mutableFinishTime = MutableLiveData<Long>()
    /**
     * Each finish time is mapped to participantsRepository.participantAt(it). distinctUntilChanged
     * stops equal results from redrawing the dialog.
     */
    val finishTime =
        mutableFinishTime.map { participantsRepository.participantAt(it) }.distinctUntilChanged()
}
