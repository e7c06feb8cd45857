package app.main.handlers;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of MainActivity that holds the activity's component manager and injects the
 * activity once.
 */
public abstract class HiltMainActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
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
        addOnContextAvailableListener(new MainInjectionListener(this));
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
