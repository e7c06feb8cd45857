package app.di;

/**
 * Aggregates the activity-level and application injector interfaces.
 */
public abstract class ActivityInjectorBase implements u8.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, y8.a_2, ApplicationInjector {
}
