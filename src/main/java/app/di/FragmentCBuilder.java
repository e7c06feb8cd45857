/*
 * Obtained from ViewModelComponentImpl.fragmentComponentBuilder(), which passes in the singleton,
 * retained and activity-level components. fragment() stores the fragment and returns the builder,
 * and each build() call creates a new FragmentInjectorImpl.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment-level component tied to one activity component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final EventAppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ViewModelComponentImpl viewModelCImpl;

    public Fragment fragment;

    public FragmentCBuilder(EventAppComponent singletonCImpl,
                            ActivityRetainedCImpl activityRetainedCImpl,
                            ViewModelComponentImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // FragmentInjectorImpl needs the singleton component for its providers and the view model
        // component for its view model factory.
        return new FragmentInjectorImpl(singletonCImpl, viewModelCImpl);
    }
}
