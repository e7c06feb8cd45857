/*
 * Declares one no-argument method, injectSettingsUnitsFragment, for a component to implement.
 */
package nu.veldezo.event_core.feature.settings.units;

public interface SettingsUnitsFragment_GeneratedInjector {
    void injectSettingsUnitsFragment();
}
