package app.di;

import androidx.lifecycle.u0_2;

/**
 * Builder state for a view model; the viewModel field is set later, not in the constructor.
 */
public final class ViewModelImpl implements v8.e_2 {
    public final EventAppComponent singletonCImpl;
    public final SingletonComponentImpl activityRetainedCImpl;

    public u0_2 viewModel;

    public ViewModelImpl(EventAppComponent singletonCImpl,
                         SingletonComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
