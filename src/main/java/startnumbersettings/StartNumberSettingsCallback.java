package startnumbersettings;

public interface StartNumberSettingsCallback {
    void inject();
}
