package dao

import androidx.room.Dao

/**
 * Table participant_mellarel_stats, which the app reads and writes through
 * app.cache.ParticipantStatsCacheDao.
 */
@Dao
interface ParticipantMultiSportStatsDao
