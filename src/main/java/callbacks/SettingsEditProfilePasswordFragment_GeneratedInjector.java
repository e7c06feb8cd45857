/*
 * Declares a single injection method that takes no argument.
 */
package callbacks;

public interface SettingsEditProfilePasswordFragment_GeneratedInjector {
    void injectSettingsEditProfilePasswordFragment();
}
