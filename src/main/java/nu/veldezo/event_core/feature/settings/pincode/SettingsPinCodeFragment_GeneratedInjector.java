/*
 * Hilt_SettingsPinCodeFragment.inject casts its component to this type and calls this method.
 */
package nu.veldezo.event_core.feature.settings.pincode;

public interface SettingsPinCodeFragment_GeneratedInjector {
    void injectSettingsPinCodeFragment();
}
