package app.di;

import android.app.Activity;

/**
 * Activity-level component; keeps the singleton and retained components it was created from.
 */
public final class ActivityComponentImpl implements v8.a_2 {
    public final EventAppComponent singletonCImpl;
    public final SingletonComponentImpl activityRetainedCImpl;

    /**
     * Stays null until assigned; the constructor never sets it.
     */
    public Activity activity;

    public ActivityComponentImpl(EventAppComponent singletonCImpl,
                                 SingletonComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
