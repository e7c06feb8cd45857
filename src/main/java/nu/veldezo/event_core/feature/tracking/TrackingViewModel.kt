/*
 * Backs a tracking map screen by deriving race details, points of interest, participants, live
 * passings and GPS start state from a selected race ID. saveLastViewedRace persists an ID and
 * feeds selectedRaceId, which every race-scoped stream switch-maps over, so one write swaps all
 * their repository sources. selectRace drives a separate raceIdInput/raceIdOutput pair and also
 * writes the ID into the shared TrackingSession. GPS availability is combined from the profile,
 * the race and the live tracking status, and startGpsTracking publishes a command through
 * trackingRequests. The init block records the active event in preferences and flags the intro on
 * its first visit.
 */
package nu.veldezo.event_core.feature.tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.config.FeatureConfig
import base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import theme.ThemeColors
import explore.ExploreTracker
import geo.toLocation
import java.time.Duration
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.LiveEvent
import livedata.combine
import location.LocationTracker
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.global.Feature
import app.prefs.AppPrefs
import repository.GpsLiveTrackingRepository
import repository.LivePassingRepository
import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.RaceRepository
import session.TrackingSession
import app.tracking.GpsStartButtonData
import app.tracking.GpsTrackingData
import app.tracking.PoiData
import app.tracking.TrackingData
import app.tracking.TrackingMapFragmentArgs
import preferences.putValue
import util.debounce

class TrackingViewModel(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
    val livePassingRepository: LivePassingRepository,
    val trackingSession: TrackingSession,
    val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    @JvmField val analytics: ExploreTracker
) : BaseViewModel() {
    var locationTracker: LocationTracker? = null

    /**
     * Parsed from the saved state; init persists and selects their raceId.
     */
    private val navigationArgs = TrackingMapFragmentArgs.fromSavedStateHandle(handle)

    private val profile = profileRepository.profile()

    private val introShownInput = MutableLiveData<Boolean>()
    val introShown: LiveData<Boolean> = introShownInput

    /**
     * Selected race ID
     */
    private val raceIdInput = MutableLiveData<Long>()
    /**
     * Drops repeated equal IDs; selectRace reads its value to skip redundant writes, and as a
     * derived LiveData that value only follows raceIdInput while observed.
     */
    val raceIdValue = raceIdInput.distinctUntilChanged()

    /**
     * Output race ID, follows every value of the race ID input
     */
    val raceIdOutput = MediatorLiveData<Long>().apply {
        // Forwards every raceIdInput value, including the null that selectRace writes for -1.
        addSource(raceIdInput) { value = it }
    }

    // Selected race details

    /**
     * Race ID whose details are shown
     */
    private val selectedRaceId = MutableLiveData<Long>()
    /**
     * Each new ID first clears the selected POI, then switches to that race's repository stream.
     */
    val selectedRace = selectedRaceId.switchMap {
        selectRaceIdSideEffects(it)
        raceRepository.getRace(it)
    }.distinctUntilChanged()
    /**
     * Null until the race has loaded.
     */
    val selectedRaceName = selectedRace.map { it?.name }

    // Cached POIs

    /**
     * Stateful POI data
     */
    private val trackingPois = mutableListOf<Poi>()

    /**
     * Selected POI
     */
    private val selectedPoi = MutableLiveData<Poi?>()

    private val gpsEnabledInput = MutableLiveData(false)

    /**
     * Live POI cache for selected race
     */
    private val cachedPois = selectedRaceId.switchMap { raceId ->
        raceRepository.getCachedPois(raceId, ThemeColors.getActiveEventId()).map {
            // A missing cache entry yields an empty list instead of null.
            it?.pois ?: emptyList()
        }
    }

    /**
     * Hidden loops are dropped; each visible loop becomes a POI built from its id, type icon and
     * coordinates.
     */
    private val raceTimingPois = selectedRace.map { race ->
        race?.timingLoops.orEmpty().filterNot { it.isHidden }.map {
            Poi(it.id, it.type.getIcon(), "", it.latitude, it.longitude)
        }
    }
    /**
     * Timing-loop POIs come first, then cached ones, with a missing side counted as empty: 2
     * visible loops and 3 cached POIs give 5 entries, loops at indices 0 and 1.
     */
    val allPois = combine(cachedPois, raceTimingPois).map { (poi, timing) ->
        timing.orEmpty() + poi.orEmpty()
    }

    /**
     * A GPS flag that has not been emitted reads as false.
     */
    val trackingState = combine(gpsEnabledInput, allPois, selectedPoi).map { (enabled, pois, selected) ->
        PoiData(enabled ?: false, pois.orEmpty(), selected)
    }.distinctUntilChanged()

    // Live data

    val participants = selectedRaceId.distinctUntilChanged().switchMap {
        participantsRepository.getParticipants(it)
    }.distinctUntilChanged()
    /**
     * Emptiness is reported only after the debounce window, so a brief empty list during a race
     * switch need not reach observers.
     */
    val isParticipantsEmpty = participants.map { it.isEmpty() }.debounce(viewModelScope, 1000L)

    private val races = raceRepository.races().distinctUntilChanged()

    /** The race shown when neither the arguments nor the last viewed race name one. */
    val firstRaceId = races.map { it.firstOrNull()?.id }

    /**
     * Passings follow the selected race, with duplicates suppressed within each race's source.
     */
    private val livePassings = selectedRaceId.switchMap {
        livePassingRepository.getPassings(it).distinctUntilChanged()
    }

    private val markerCache = LinkedHashMap<Any, Any>()

    /**
     * A missing race or passings list becomes an empty list, so TrackingData always receives
     * non-null lists; the debounced result is exposed as a Flow.
     */
    val raceDetails = combine(selectedRace, livePassings).map { (race, passings) ->
        TrackingData(race?.routePoints() ?: emptyList(), race?.timingLoops ?: emptyList(), passings ?: emptyList())
    }.debounce(viewModelScope, 300L).asFlow()

    private val lastLocation = MutableLiveData<Location>()

    /**
     * trackingRequests is this same object, so observers see each command startGpsTracking writes.
     */
    private val trackingCommands = LiveEvent<GpsTrackingData>()
    val trackingRequests = trackingCommands

    var trackingJob: Job? = null

    /**
     * True while the repository reports a non-null status, meaning live GPS tracking is running.
     */
    private val gpsStatus = gpsLiveTrackingRepository.status().map { it != null }

    // GPS tracking availability
    private val trackingEnabled = combine(profile, selectedRace).map { (profile, race) ->
        isGpsTrackingActive(profile, race)
    }

    /**
     * Distance from the last location to the first timing loop
     */
    val distanceToFirstLoop = combine(trackingEnabled, selectedRace, lastLocation).map { (enabled, race, location) ->
        val timingPoint = race?.timingLoops?.firstOrNull()
        // All three inputs are required. Location.distanceTo gives metres as a Float, widened here
        // to Double.
        if (enabled == true && timingPoint != null && location != null) {
            location.distanceTo(timingPoint.toLatLng().toLocation()).toDouble()
        } else null
    }

    /**
     * When tracking is allowed, the race is known and GPS is not running, the elapsed time is
     * computed on the Default dispatcher. Otherwise an empty LiveData is used, and gpsStartButton
     * treats its missing duration as Duration.ZERO.
     */
    private val raceDuration = combine(trackingEnabled, selectedRace, gpsStatus).switchMap { (enabled, race, gpsEnabled) ->
        if (enabled == true && race != null && gpsEnabled != true) {
            durationSinceStart(race)
        } else {
            MutableLiveData<Duration>()
        }
    }

    /**
     * A null GPS status counts as not running, so the start button is offered.
     */
    private val gpsStartAvailable = combine(trackingEnabled, gpsStatus).map { (enabled, gpsEnabled) ->
        enabled == true && gpsEnabled != true
    }

    // GPS Start Button
    val gpsStartButton = combine(distanceToFirstLoop, gpsStartAvailable, raceDuration).map { (distance, startAvailable, duration) ->
        GpsStartButtonData(distance, startAvailable ?: false, duration ?: Duration.ZERO)
    }

    /**
     * Requires both flags, unlike gpsStartAvailable, which needs GPS to be off.
     */
    val gpsTrackingActive = combine(trackingEnabled, gpsStatus).map { (enabled, gpsEnabled) ->
        enabled == true && gpsEnabled == true
    }

    /**
     * Only the first loop is checked: loops [manual, gps] give null even though a GPS loop exists.
     */
    val startLinePoint: LiveData<LatLng?> = combine(profile, selectedRace, gpsStatus).map { (profile, race, gps) ->
        if (gps != true && isGpsTrackingActive(profile, race) && race != null) {
            val timingPoint = race.timingLoops.firstOrNull()
            if (timingPoint?.isGps == true) timingPoint.toLatLng() else null
        } else null
    }

    /**
     * Shown event IDs are stored as one semicolon-joined string under "tracking_intro_shown".
     */
    init {
        // Remember the events for which the tracking intro has been shown
        val introShown = AppPrefs.defaultPreferences.getString("tracking_intro_shown", null).orEmpty()

        val ids = if (introShown.isEmpty()) {
            emptyList()
        } else {
            introShown.split(";").map {
                // A malformed entry becomes -1 instead of throwing.
                it.toLongOrNull() ?: -1L
            }
        }.toMutableList()

        // On the first visit for an event, its ID is appended and introShown emits true; stored
        // "3;7" with active event 5 becomes "3;7;5". On later visits introShown never emits.
        if (!ids.contains(ThemeColors.getActiveEventId())) {
            ids.add(ThemeColors.getActiveEventId())
            val editor = AppPrefs.defaultPreferences.edit()
            editor.putValue("tracking_intro_shown" to ids.joinToString(";"))
            editor.apply()
            introShownInput.value = true
        }

        // Negative IDs are ignored by saveLastViewedRace, so no race is selected for them.
        saveLastViewedRace(navigationArgs.raceId)
    }

    /**
     * GPS tracking is possible when the feature is enabled, the profile participates in the race,
     * the race is not over and one of its timing loops supports GPS
     */
    private fun isGpsTrackingActive(profile: Profile?, race: Race?): Boolean {
        // The participant's raceId must equal race.id, and any state except AFTER passes.
        return FeatureConfig.isEnabled(Feature.GPS_TRACKING) && profile != null && race != null &&
            profile.participant?.raceId == race.id && race.raceState != RaceState.AFTER &&
            race.timingLoops.any { it.isGps }
    }

    /**
     * Emits once; the duration is not refreshed afterwards.
     */
    private fun durationSinceStart(race: Race): LiveData<Duration> = liveData(Dispatchers.Default) {
        emit(race.durationSinceStart())
    }

    private fun selectRaceIdSideEffects(id: Long) {
        // Runs inside the selectedRace switchMap, so a POI from the previous race is not kept.
        selectPoi(null)

        viewModelScope.launch {
            livePassingRepository.getPassings()
        }
    }

    fun selectPoi(poi: Poi?) {
        selectedPoi.value = poi
    }

    fun saveLastViewedRace(raceId: Long) {
        // Negative IDs change neither the preference nor the selection.
        if (raceId > -1) {
            val editor = AppPrefs.defaultPreferences.edit()
            editor.putValue("last_viewed_race" to raceId)
            editor.apply()
            selectedRaceId.value = raceId
        }
    }

    fun startGpsTracking(withoutTransponder: Boolean) {
        // Sent before any checks, so a click is counted even when no command follows.
        analytics.sender.track(AnalyticsEvent("live_tracking_click_gps_start", AnalyticsParams.AnalyticsLongParam()))

        viewModelScope.launch {
            // A missing participant, an unfetched race or a race without timing loops ends the
            // coroutine silently.
            val participant = profileRepository.getProfile()?.participant ?: return@launch
            // With no race selected, -1 is passed and fetchRace decides the outcome.
            val raceId = selectedRaceId.value ?: -1L

            val race = raceRepository.fetchRace(raceId) ?: return@launch
            val timingPoint = race.timingLoops.firstOrNull() ?: return@launch

            // The first timing loop is the one handed to the tracking command.
            trackingCommands.value = GpsTrackingData(participant, race, timingPoint, withoutTransponder)
        }
    }

    fun selectRace(raceId: Long?) {
        // The session gets the raw ID, -1 included; only null stops and drops its location
        // callback.
        trackingSession.raceId = raceId
        if (raceId == null) {
            trackingSession.locationCallback?.stop(false)
            trackingSession.locationCallback = null
        }
        // -1 is stored as null in raceIdInput, so raceIdOutput emits null for it.
        if (raceId != raceIdValue.value) {
            raceIdInput.value = if (raceId == -1L) null else raceId
        }
    }

}
