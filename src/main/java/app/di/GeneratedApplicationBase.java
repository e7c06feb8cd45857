package app.di;

import nu.veldezo.eventapp.EventApplication;

/**
 * Application base that owns the component manager and injects the application once.
 */
public abstract class GeneratedApplicationBase extends cd.d_2 implements y8.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    public boolean injected = false;

    /**
     * Exposes the component the manager creates; callers cast it to the injector they need.
     */
    @Override
    public final Object g() {
        return componentManager.g();
    }

    @Override
    public final void onCreate() {
        // Inject the application only once, before the rest of start-up runs
        if (!injected) {
            // The flag is set before injecting, so a repeated onCreate cannot inject a second
            // time.
            injected = true;

            EventApplication eventApplication = (EventApplication) this;
            // Throws ClassCastException if the generated component does not implement
            // ApplicationInjector.
            ApplicationInjector injector = (ApplicationInjector) componentManager.g();

            injector.injectApplication(eventApplication);
        }
        // Super runs after injection, so the application's fields are already set when it starts.
        super.onCreate();
    }
}
