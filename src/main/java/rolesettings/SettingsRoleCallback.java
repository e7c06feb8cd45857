package rolesettings;

public interface SettingsRoleCallback {
    void inject();
}
