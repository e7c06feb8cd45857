package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Participant counts of a race.
 */
@Parcelize
data class RaceStats(
    val participants: Int = 0,
    val started: Int = 0,
    val finished: Int = 0,
) : Parcelable
