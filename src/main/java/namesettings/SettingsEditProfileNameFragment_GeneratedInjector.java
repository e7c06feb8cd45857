/*
 * Implementers must supply a single no-argument void method,
 * injectSettingsEditProfileNameFragment.
 */
package namesettings;

public interface SettingsEditProfileNameFragment_GeneratedInjector {
    void injectSettingsEditProfileNameFragment();
}
