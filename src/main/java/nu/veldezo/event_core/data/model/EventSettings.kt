package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The user's settings for one event: role, newsletter and notification choices.
 * [startNumberSettings] is present when the event lets a start number be linked.
 */
data class EventSettings(
    @JvmField
    val role: ProfileRole?,
    @JvmField
    val newsletter: Boolean,
    @Json(name = "general_updates") @JvmField
    val generalUpdates: Boolean,
    @Json(name = "tracking_updates") @JvmField
    val trackingUpdates: Boolean,
    @Json(name = "start_number_settings")
    val startNumberSettings: Map<String, Any?>?,
    @Json(name = "notify_leader_nr")
    val notifyLeaderNr: Boolean?,
    @Json(name = "notify_race_leader_nr")
    val notifyRaceLeaderNr: Boolean?,
    @Json(name = "notify_race_2nd_bib")
    val notifyRace2ndBib: Boolean?,
    @Json(name = "notify_race_3rd_bib")
    val notifyRace3rdBib: Boolean?,
    @Json(name = "notify_race_4th_bib")
    val notifyRace4thBib: Boolean?,
    @Json(name = "notify_finished")
    val notifyFinished: Boolean?,
    @Json(name = "notify_finish")
    val notifyFinish: Boolean?,
)
