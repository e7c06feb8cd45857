package nu.veldezo.event_core.feature.race_finish

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import repository.ParticipantsRepository
import app.main.handlers.MainAnalytics

class RaceFinishViewModel @ViewModelInject constructor(
    private val participantsRepository: ParticipantsRepository,
    val analytics: MainAnalytics
) : BaseViewModel() {

    val participantId = MutableLiveData<Long>()
    /**
     * Each value (the participant id) switches to that participant's stored record, fetched into the store
     * as it may be neither followed nor opened. distinctUntilChanged
     * stops equal results from redrawing the dialog.
     */
    val participant = participantId.switchMap {
        liveData {
            emitSource(participantsRepository.getParticipant(it))
            participantsRepository.fetchParticipant(it)
        }
    }.distinctUntilChanged()
}
