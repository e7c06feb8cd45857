/*
 * Hilt_SettingsEditProfileFragment.inject casts its component to this type and calls its one
 * method.
 */
package nu.veldezo.event_core.feature.settings.editprofile;

public interface SettingsEditProfileFragment_GeneratedInjector {
    void injectSettingsEditProfileFragment();
}
