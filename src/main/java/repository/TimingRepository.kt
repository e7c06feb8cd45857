package repository

import dao.GpsLiveTrackingSessionDao

/**
 * Built by the DI graph; nothing reads it yet.
 */
class TimingRepository(
    timingDao: GpsLiveTrackingSessionDao,
)
