/*
 * Declares one no-argument method named for injecting the settings start number editing fragment.
 */
package startnumbersettings;

public interface SettingsEditProfileStartNumberFragment_GeneratedInjector {
    void injectSettingsEditProfileStartNumberFragment();
}
