package featuresettings;

public interface FeaturesSettingsCallback {
    void inject();
}
