package app.di;

import app.main.handlers.MainActivityInjector;

/**
 * Aggregates the interfaces the view model component must satisfy.
 */
public abstract class ViewModelComponentBase implements w8.a_2.a_3, w8.d_2,
        dagger.hilt.android.internal.managers.f_2.a_2, y8.a_2, MainActivityInjector, qg.c_2 {
}
