package nu.veldezo.event_core.feature.race_finish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.ParticipantsRepository
import app.main.handlers.AnalyticsTracker

@HiltViewModel
class RaceFinishViewModel @Inject constructor(
    private val participantsRepository: ParticipantsRepository,
    val raceRepository: AnalyticsTracker
) : BaseViewModel() {

    val mutableFinishTime = MutableLiveData<Long>()
    /**
     * Each value (the participant id) switches to that participant's stored record. distinctUntilChanged
     * stops equal results from redrawing the dialog.
     */
    val finishTime =
        mutableFinishTime.switchMap { participantsRepository.getParticipant(it) }.distinctUntilChanged()
}
