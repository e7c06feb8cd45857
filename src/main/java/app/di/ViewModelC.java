package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Aggregates the interfaces for the view model component.
 */
public abstract class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent, ViewModelComponent {
}
