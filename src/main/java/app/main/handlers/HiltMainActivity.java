package app.main.handlers;

import androidx.lifecycle.g1_2;

/**
 * Base of MainActivity that holds the activity's component manager and injects the
 * activity once.
 */
public abstract class HiltMainActivity extends androidx.appcompat.app.AppCompatActivity implements components.ComponentProvider {
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against injecting more than once.
     */
    public boolean injected = false;

    /**
     * Registers the injection listener at construction so injection happens before the activity
     * uses its dependencies.
     */
    public HiltMainActivity() {
        D(new MainInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is ever created, and the lock is only taken
        // while it is still null.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the default view model factory with the activity's factory.
    @Override
    public final g1_2.b_2 r() {
        return factories.ViewModelFactories.getActivityFactory(this, super.r());
    }
}
