/*
 * Hilt_SettingsEditProfileCountryFragment.inject casts its component to this type and calls this
 * method.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country;

public interface SettingsEditProfileCountryFragment_GeneratedInjector {
    void injectSettingsEditProfileCountryFragment();
}
