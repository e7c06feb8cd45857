/*
 * Holds the state of a participant detail screen, keyed by the "participantId" argument in the
 * SavedStateHandle. The participant LiveData drives rankings, multi-sport stats and race status
 * through switchMap: each new participant value may launch a refresh coroutine, cancelling the one
 * it replaces, and then exposes the repository's stored data. Splits, profile and the refresh
 * signals are separate streams. The refresh methods launch coroutine helpers in viewModelScope
 * that receive this view model and the participant id.
 */
package nu.veldezo.event_core.feature.participant_detail

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.LiveEvent
import livedata.combine
import network.BaseUrls
import nu.veldezo.event_core.data.model.RaceState
import participantdetail.ParticipantKey
import participantdetail.coroutines.retrieveMellaRelStats
import participantdetail.coroutines.retrieveSplits
import participantdetail.coroutines.startBeforeTimer
import repository.ParticipantsRepository
import repository.ProfileRepository
import app.events.list.EventTracker
import theme.ThemeColors
import java.time.Duration
import javax.inject.Inject

@HiltViewModel
class ParticipantDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val participantsRepository: ParticipantsRepository,
    val analytics: EventTracker,
) : BaseViewModel() {
    val participantKey: ParticipantKey
    private val participantId: Long

    /**
     * Throws IllegalArgumentException when the key is absent or its value is null. It sits above
     * the property initializers, and Kotlin runs these in textual order, so participantId is set
     * before participant and splits read it.
     */
    init {
        if (!handle.contains("participantId")) {
            throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
        }
        val id = handle.get<Long>("participantId")
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
        participantKey = ParticipantKey(id)
        participantId = id
    }

    val profile = profileRepository.profile()
    /**
     * Equal participant values are dropped here, so the switchMaps below do not rerun and relaunch
     * their fetches for an unchanged participant.
     */
    val participant = participantsRepository.getParticipant(participantId).distinctUntilChanged()

    private var statsJob: Job? = null
    private var mellarelJob: Job? = null

    /**
     * Fetches only when the race state is known and not BEFORE, cancelling any earlier fetch
     * first. A null state or BEFORE skips the fetch. Either way the stored rankings are returned,
     * with null rankings or null stats mapped to an empty list.
     */
    val rankings = participant.switchMap {
        val raceState = it?.state?.raceState
        if (raceState != null && raceState != RaceState.BEFORE) {
            val id = participantKey.participantId
            statsJob?.cancel()
            statsJob = viewModelScope.launch { participantsRepository.fetchParticipant(id) }
        }

        participantsRepository.getRankings(participantKey.participantId)
            .map { rankings -> rankings?.stats ?: emptyList() }
    }.distinctUntilChanged()

    /**
     * Refreshes only when the race's sport has isMellaRel set. Each pair carries the race state so
     * rows can render by phase; with no stats and no state it is (emptyList, BEFORE).
     */
    val mellarelStats = participant.switchMap { participant ->
        if (participant?.race?.sport?.isMellaRel == true) {
            val id = participantKey.participantId
            mellarelJob?.cancel()
            mellarelJob = viewModelScope.launch { participantsRepository.refreshStats(id) }
        }

        participantsRepository.getStats(participantKey.participantId)
            .map { stats -> Pair(stats?.stats ?: emptyList(), participant?.state?.raceState ?: RaceState.BEFORE) }
    }

    /** The stored splits of every sport of the race; refreshSplits fetches them. */
    val splits = participantsRepository.observeSplits(participantId).map { it?.splits.orEmpty() }

    /**
     * Written through setRankingsVisible and read through the LiveData typed alias below.
     */
    val rankingsVisible = MutableLiveData<Boolean>()
    val rankingsVisibility: LiveData<Boolean> = rankingsVisible

    /**
     * A null race state gives null. DURING follows the repository's live race time source. Any
     * other state emits the race time once from getRaceTime.
     */
    val raceStatus = participant.switchMap {
        when (it?.state?.raceState) {
            null -> MutableLiveData<String?>(null)
            RaceState.DURING -> liveData { emitSource(participantsRepository.observeRaceTime(participantId)) }
            else -> liveData { emit(participantsRepository.getRaceTime(participantId)) }
        }
    }

    /**
     * The fragment destructures each value and uses only the race time.
     */
    val combinedState = combine(
        participant,
        raceStatus
    )

    /**
     * Also true when the profile or its participant is null, since null never equals
     * participantId.
     */
    val isOtherParticipant = profile.map { it?.participant?.id != participantId }

    val rankingsRefresh = LiveEvent<Boolean>()
    val rankingsRefreshSignal = rankingsRefresh

    val splitsRefresh = LiveEvent<Boolean>()
    val splitsRefreshSignal = splitsRefresh

    fun trackShowRankingsClick(id: Long) = analytics.sender.track(
        AnalyticsEvent(
            "participant_detail_click_show_rankings",
            AnalyticsParams.ParticipantEvent(id)
        )
    )

    fun setRankingsVisible(visible: Boolean) {
        rankingsVisible.value = visible
    }

    /**
     * Runs the helper in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun retrieveParticipant(id: Long) {
        viewModelScope.launch { participantdetail.coroutines.retrieveParticipant(this@ParticipantDetailViewModel, id) }
    }

    /**
     * Fetches the participant again, and its multi-sport stats.
     */
    fun refreshDetails() {
        // Not awaited: the participant fetch and the stats fetch run as independent coroutines.
        retrieveParticipant(participantId)
        viewModelScope.launch { retrieveMellaRelStats(this@ParticipantDetailViewModel, participantId) }
    }

    fun refreshSplits() {
        viewModelScope.launch { retrieveSplits(this@ParticipantDetailViewModel, participantId) }
    }

    /**
     * Countdown to the participant's start, ticking each second until it reaches zero.
     */
    fun startBeforeTimer(): LiveData<Duration?> = liveData { startBeforeTimer(this@ParticipantDetailViewModel) }

    /**
     * Web address of the participant in the event API; null until the participant has loaded.
     */
    fun participantShareUrl(): String? = participant.value?.let {
        "${BaseUrls.eventApi()}events/${it.event?.id ?: ThemeColors.getActiveEventId()}/participants/${it.id}"
    }
}
