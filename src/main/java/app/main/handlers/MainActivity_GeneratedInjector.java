/*
 * The object returned by generatedComponent() is cast to this to inject MainActivity.
 */
package app.main.handlers;

import nu.veldezo.event_core.feature.main.MainActivity;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
