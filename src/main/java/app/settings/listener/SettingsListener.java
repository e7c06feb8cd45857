package app.settings.listener;

import nu.veldezo.event_core.feature.settings.SettingsFragment;

/**
 * Callback receiving the settings fragment instance it applies to.
 */
public interface SettingsListener {
    void onSettings(SettingsFragment settingsFragment);}
