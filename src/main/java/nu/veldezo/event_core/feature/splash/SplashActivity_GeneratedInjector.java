/*
 * Hilt_SplashActivity.inject casts generatedComponent() to this type and calls its one method.
 */
package nu.veldezo.event_core.feature.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity();
}
