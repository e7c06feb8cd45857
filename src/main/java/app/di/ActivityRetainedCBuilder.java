/*
 * Each build() call creates a new ActivityRetainedCImpl over the stored singleton component;
 * savedStateHandleHolder returns the builder so calls can be chained.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ActivityRetainedCImpl).
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final EventAppComponent singletonCImpl;

    public ActivityRetainedCBuilder(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // The new component sets up its own memoized retained lifecycle provider in its
        // constructor.
        return new ActivityRetainedCImpl(singletonCImpl);
    }
}
