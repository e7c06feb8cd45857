/*
 * Hilt_SettingsAppearanceFragment.inject casts its component to this type and calls its one
 * method.
 */
package nu.veldezo.event_core.feature.settings.appearance;

public interface SettingsAppearanceFragment_GeneratedInjector {
    void injectSettingsAppearanceFragment();
}
