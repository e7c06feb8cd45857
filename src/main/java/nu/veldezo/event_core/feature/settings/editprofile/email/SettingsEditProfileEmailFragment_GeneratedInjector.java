/*
 * Hilt_SettingsEditProfileEmailFragment.inject casts its component to this type and calls this
 * method.
 */
package nu.veldezo.event_core.feature.settings.editprofile.email;

public interface SettingsEditProfileEmailFragment_GeneratedInjector {
    void injectSettingsEditProfileEmailFragment();
}
