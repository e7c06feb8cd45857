package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.RaceApi
import dao.RaceDao
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

/**
 * Races of the current event, kept in the race table; points of interest are kept in memory per
 * race (the database has no accessor for poi_cache).
 */
class RaceRepository(
    private val raceApi: RaceApi,
    private val raceDao: RaceDao,
) {
    /**
     * One LiveData per (event id, race id) pair, made on first request and never removed, so an
     * observer from getCachedPois also receives every later getPois result for that race.
     */
    private val poiCaches = mutableMapOf<Pair<Long, Long>, MutableLiveData<PoiCache?>>()

    fun races(): LiveData<List<Race>> = raceDao.getRaces()

    fun getRace(raceId: Long): LiveData<Race?> = raceDao.getRace(raceId)

    /**
     * Fetches the event's races, with route, timing loops and register URL when [withDetails],
     * and replaces the stored ones.
     */
    suspend fun getRaces(eventId: Long, withDetails: Boolean): Resource<List<Race>> = sportIdApiCall {
        // Either way the fetched list replaces the stored races; only the included fields differ.
        val races = if (withDetails) {
            raceApi.getRacesWithInclude(eventId, "route,timelines,register_url")
        } else {
            raceApi.getRaces(eventId)
        }
        // A request that throws never reaches replaceRaces, so the table keeps its earlier races.
        races.also { raceDao.replaceRaces(it) }
    }

    /** Fetches the current event's races with their details. */
    suspend fun loadRaces(): Resource<List<Race>> = getRaces(ThemeColors.getActiveEventId(), true)

    /** Fetches one race and stores it. */
    suspend fun refresh(raceId: Long): Resource<Race> = sportIdApiCall {
        raceApi.getRace(raceId, ThemeColors.getActiveEventId()).also { raceDao.insertRaces(listOf(it)) }
    }

    /** As [refresh]; null when the request fails. */
    suspend fun fetchRace(raceId: Long): Race? = refresh(raceId).data

    /** The points of interest last fetched for the race; null until [getPois] succeeded. */
    fun getCachedPois(raceId: Long, eventId: Long): LiveData<PoiCache?> = poiCacheOf(raceId, eventId)

    /**
     * postValue, not setValue, so the cache can be filled from a background thread.
     */
    suspend fun getPois(raceId: Long, eventId: Long): Resource<List<Poi>> = sportIdApiCall {
        raceApi.getRaceMarkers(raceId, eventId).also { poiCacheOf(raceId, eventId).postValue(PoiCache(eventId, raceId, it)) }
    }

    /**
     * Locked because getCachedPois and getPois may run on different threads; without it two
     * LiveData could be made for one key. The key is event first, then race.
     */
    private fun poiCacheOf(raceId: Long, eventId: Long): MutableLiveData<PoiCache?> =
        synchronized(poiCaches) { poiCaches.getOrPut(eventId to raceId) { MutableLiveData() } }
}
