package namesettings;

public interface NameSettingsCallback {
    void inject();
}
