package nu.veldezo.event_core.data.model

/**
 * What a button row of the settings list does.
 */
enum class SettingsButtonAction {
    REGISTER,
    LOG_IN,
    EDIT_PROFILE,
    LOG_OUT,
    APPEARANCE,
    UNITS,
    /**
     * Separate values for disabling and enabling GPS tracking, not one toggle.
     */
    DISABLE_GPS_TRACKING,
    ENABLE_GPS_TRACKING,
    PRIVACY_POLICY,
    FEEDBACK,
    TERMS_OF_USE,
    ABOUT,
}
