package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component; the viewModel field holds the SavedStateHandle it is given.
 */
public final class ViewModelImpl implements ViewModelComponentBuilder {
    public final EventAppComponent singletonCImpl;
    public final SingletonComponentImpl activityRetainedCImpl;

    public SavedStateHandle viewModel;

    public ViewModelImpl(EventAppComponent singletonCImpl,
                         SingletonComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelImpl savedStateHandle(SavedStateHandle handle) {
        this.viewModel = handle;
        return this;
    }

    @Override
    public ViewModelImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactories(singletonCImpl, activityRetainedCImpl, viewModel);
    }
}
