package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Retained-scope component; shares one provider for the retained lifecycle object.
 */
public final class ActivityRetainedCImpl extends ActivityRetainedC {
    public final EventAppComponent singletonCImpl;
    /**
     * Self-reference handed to each activity builder as its retained parent.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Replacing this after construction drops the DoubleCheck wrapper, and with it the single
     * shared instance.
     */
    public Provider switchingProvider;

    public ActivityRetainedCImpl(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;

        // The provider is wrapped by DoubleCheck.provider, so every getActivityRetainedLifecycle()
        // call goes through this one wrapped instance.
        this.switchingProvider = DoubleCheck.provider(new RetainedLifecycleProvider<>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, yet all share this component and so one retained lifecycle.
        return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Unchecked cast: the provider must yield an ActivityRetainedLifecycle, or this throws
     * ClassCastException.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) switchingProvider.get();
    }

    /**
     * Unchecked cast to T; it only ever makes a RetainedLifecycleImpl, so asking for another type
     * fails at the caller's cast.
     */
    public static final class RetainedLifecycleProvider<T> implements Provider<T> {
        @Override
        public T get() {
            // Builds a new instance on each call; the wrapper in the constructor decides whether
            // it is reused.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
