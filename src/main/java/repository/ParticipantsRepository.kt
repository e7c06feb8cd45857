/*
 * Fetches participants, follow changes, splits and stats for the active event through
 * ParticipantApi, each call wrapped by sportIdApiCall, and writes fetched participants, splits and
 * stats to their DAOs so the LiveData getters observing those DAOs update. The followed set lives
 * in the participant table and is swapped wholesale by refreshFavoriteParticipants, while
 * fetchedFavoriteParticipants carries the last fetched list in memory. Rankings and race time are
 * derived from the stored participant rather than fetched: rankings map its positions to tiles,
 * race time re-reads its row once a second while observed.
 */
package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.cache.ParticipantStatsCacheDao
import app.network.ParticipantApi
import dao.ParticipantDao
import dao.ParticipantMultiSportStatsDao
import dao.ParticipantSplitsDao
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Participant
import dao.ParticipantStatsCacheEntity
import nu.veldezo.event_core.data.model.ParticipantSplits
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.shared.data.model.PagedCollection
import resource.Resource
import sportid.sportIdApiCall
import stats.ParticipantStat
import theme.ThemeColors

/**
 * Participants of the current event: fetched through [ParticipantApi], kept in the participant
 * table (followed ones flagged), with their splits and multi-sport stats.
 */
class ParticipantsRepository(
    private val participantApi: ParticipantApi,
    val participantDao: ParticipantDao,
    multiSportStatsDao: ParticipantMultiSportStatsDao,
    private val participantStatsDao: ParticipantStatsCacheDao,
    private val participantSplitsDao: ParticipantSplitsDao,
) {
    val favoriteParticipants: LiveData<List<Participant>> = participantDao.observeFollowing()

    /**
     * The followed participants as last fetched, with their results (which are not stored).
     */
    val fetchedFavoriteParticipants = MutableLiveData<List<Participant>>()

    /**
     * Replaces the followed set with the server's.
     */
    suspend fun refreshFavoriteParticipants(): Resource<List<Participant>> = sportIdApiCall {
        participantApi.getFollowingForEvent(ThemeColors.getActiveEventId(), "event,race").participants.also {
            // Clearing before inserting makes the stored followed set equal the server's, so
            // participants unfollowed elsewhere do not linger; both steps run only after the
            // request returned, so a failed request leaves the old set in place.
            participantDao.clearFollowing()
            participantDao.insertAll(it)
            // postValue lets this be set from whatever thread the call runs on; the same list also
            // reaches favoriteParticipants through the table.
            fetchedFavoriteParticipants.postValue(it)
        }
    }

    /**
     * The followed participants of a race.
     */
    fun getParticipants(raceId: Long): LiveData<List<Participant>> = participantDao.observeFollowing(raceId)

    /**
     * A null raceId searches all races; participants() maps -1 to null and passes an empty query
     * for the unfiltered list.
     */
    suspend fun getParticipants(searchQuery: String, raceId: Long? = null): Resource<PagedCollection<Participant>> =
        sportIdApiCall { participantApi.getParticipants(ThemeColors.getActiveEventId(), searchQuery, raceId) }

    /**
     * First page of a race's participants (all races for -1); empty when the request fails.
     */
    suspend fun participants(raceId: Long): PagedCollection<Participant> =
        getParticipants("", raceId.takeIf { it > -1 }).data ?: PagedCollection(null, emptyList())

    fun getParticipant(participantId: Long): LiveData<Participant?> = participantDao.observe(participantId)

    /**
     * Stores the fetched participant so observers of getParticipant see it.
     */
    suspend fun fetchParticipant(participantId: Long): Resource<Participant> = sportIdApiCall {
        participantApi.getParticipant(participantId, ThemeColors.getActiveEventId()).also { participantDao.insert(it) }
    }

    suspend fun updateParticipant(participant: Participant) = participantDao.insert(participant)

    /**
     * [key] is the pin code of a private profile's participant.
     */
    suspend fun followParticipant(participantId: Long, key: String?): Resource<Participant> = sportIdApiCall {
        // The body always holds "key", null when no pin code is given.
        participantApi.followParticipant(participantId, ThemeColors.getActiveEventId(), mapOf("key" to key))
            .also { participantDao.insert(it) }
    }

    /**
     * Like followParticipant, stores the returned participant so its follow state in the table
     * updates without a refetch.
     */
    suspend fun unfollowParticipant(participantId: Long): Resource<Participant> = sportIdApiCall {
        participantApi.unfollowParticipant(participantId, ThemeColors.getActiveEventId()).also { participantDao.insert(it) }
    }

    /**
     * Start and stop pass the caller's body through unchanged and store nothing.
     */
    suspend fun sendStartPassing(participantId: Long, body: Map<String, Any?>): Resource<Unit> =
        sportIdApiCall { participantApi.startParticipant(participantId, ThemeColors.getActiveEventId(), body) }

    suspend fun sendStopPassing(participantId: Long, body: Map<String, Any?>): Resource<Unit> =
        sportIdApiCall { participantApi.stopParticipant(participantId, ThemeColors.getActiveEventId(), body) }

    /**
     * The participant's positions (overall, gender, ...) as stat tiles.
     */
    fun getRankings(participantId: Long): LiveData<ParticipantRankings?> =
        participantDao.observe(participantId).map { participant ->
            participant?.let {
                // Each positions entry becomes one tile: position 3 under "gender" gives value
                // "#3" and label "Gender"; tiles keep the order of positions.
                ParticipantRankings(it.positions.map { (name, position) ->
                    ParticipantStat("#$position", name.replaceFirstChar { c -> c.uppercase() })
                })
            }
        }

    /**
     * Reads what refreshStats stored; null while nothing is stored for this participant.
     */
    fun getStats(participantId: Long): LiveData<ParticipantStatsCacheEntity?> = participantStatsDao.observeStats(participantId)

    /**
     * Stores the fetched items under the participant id, which feeds getStats.
     */
    suspend fun refreshStats(participantId: Long): Resource<List<MellaRelStatsItem>> = sportIdApiCall {
        participantApi.getParticipantStats(participantId, ThemeColors.getActiveEventId()).also {
            participantStatsDao.insertStats(ParticipantStatsCacheEntity(participantId, it))
        }
    }

    /**
     * Besides returning the splits, stores them under the participant id for observeSplits.
     */
    suspend fun getSplits(participantId: Long): Resource<List<SportSplits>> = sportIdApiCall {
        participantApi.getParticipantSplits(participantId, ThemeColors.getActiveEventId()).also {
            participantSplitsDao.insert(ParticipantSplits(participantId, it))
        }
    }

    fun observeSplits(participantId: Long): LiveData<ParticipantSplits?> = participantSplitsDao.observe(participantId)

    /**
     * Time since the participant's start, ticking every second while observed.
     */
    fun observeRaceTime(participantId: Long): LiveData<String?> = liveData {
        // The loop ends only when the liveData block is cancelled, which the builder does after it
        // has had no active observers for its timeout.
        while (true) {
            // Re-reads the stored row each tick, so a changed row shows within a second; emits
            // null while the participant is not stored.
            emit(getRaceTime(participantId))
            delay(1000L)
        }
    }

    suspend fun getRaceTime(participantId: Long): String? = participantDao.getById(participantId)?.timeText()
}

/**
 * A participant's positions as [stats].
 */
data class ParticipantRankings(val stats: List<ParticipantStat>)
