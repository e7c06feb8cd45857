/*
 * Collects what a view model component needs and then creates it. The two parent components come
 * in through the constructor, the SavedStateHandle through savedStateHandle, and build passes all
 * three to ViewModelFactories. Each setter returns this so calls chain.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component; the savedStateHandle field holds the SavedStateHandle it is given.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final EventAppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle is called; build passes whatever it holds at that moment.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(EventAppComponent singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is neither stored nor passed on to build.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactories(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
}
