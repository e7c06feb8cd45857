package nu.veldezo.event_core.data.model

/**
 * What a switch row of the settings list toggles.
 */
enum class SettingsSwitchAction {
    NEWSLETTER,
    GENERAL_UPDATES,
    LEADER_BIB,
    RACE_1ST_BIB,
    RACE_2ND_BIB,
    RACE_3RD_BIB,
    RACE_4TH_BIB,
    /**
     * FINISHED and FINISH are separate switches, like notifyFinished and notifyFinish in
     * EventSettings.
     */
    FINISHED,
    FINISH,
    PRIVATE_ACCOUNT,
}
