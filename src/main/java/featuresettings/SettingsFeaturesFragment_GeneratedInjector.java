/*
 * Declares one injection entry point for the settings features fragment.
 */
package featuresettings;

public interface SettingsFeaturesFragment_GeneratedInjector {
    void injectSettingsFeaturesFragment();
}
