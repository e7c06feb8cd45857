/*
 * An interface with one no-argument void method, injectSettingsEditProfileRoleFragment.
 */
package rolesettings;

public interface SettingsEditProfileRoleFragment_GeneratedInjector {
    void injectSettingsEditProfileRoleFragment();
}
