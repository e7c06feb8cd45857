package app.di;

import androidx.fragment.app.Fragment;

/**
 * Fragment-level component tied to one view model component.
 */
public final class FragmentComponentImpl implements v8.c_2 {
    public final EventAppComponent singletonCImpl;
    public final SingletonComponentImpl activityRetainedCImpl;
    public final ViewModelComponentImpl viewModelCImpl;

    /**
     * Stays null until assigned; the constructor never sets it.
     */
    public Fragment fragment;

    public FragmentComponentImpl(EventAppComponent singletonCImpl,
                                 SingletonComponentImpl activityRetainedCImpl,
                                 ViewModelComponentImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }
}
