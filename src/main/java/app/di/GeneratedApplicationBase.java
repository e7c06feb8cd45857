/*
 * Makes the application the owner of the singleton component and injects the application once
 * during onCreate.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import nu.veldezo.eventapp.EventApplication;

public abstract class GeneratedApplicationBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier builds an EventAppComponent over an ApplicationContextModule for this
     * application; the manager calls it when the component is first requested.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new EventAppComponent(new ApplicationContextModule(GeneratedApplicationBase.this));
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the application only once, before the rest of start-up runs
        if (!injected) {
            injected = true;

            // Both casts throw ClassCastException unless this object is an EventApplication and
            // the component implements ApplicationInjector.
            EventApplication eventApplication = (EventApplication) this;
            ApplicationInjector injector = (ApplicationInjector) componentManager.generatedComponent();

            injector.injectApplication(eventApplication);
        }
        // Runs after injection, so the fields are already set when Application's own onCreate
        // runs.
        super.onCreate();
    }
}
