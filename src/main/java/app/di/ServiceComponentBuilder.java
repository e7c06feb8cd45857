package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (SingletonComponentImpl).
 */
public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
    public final EventAppComponent singletonCImpl;

    public ServiceComponentBuilder(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new SingletonComponentImpl(singletonCImpl);
    }
}
