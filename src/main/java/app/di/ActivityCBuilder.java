/*
 * Created by ActivityRetainedCImpl.activityComponentBuilder() with the singleton and retained
 * components. The activity setter returns the builder so calls can be chained, and each build()
 * call creates a new activity component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity-level component from the singleton and retained components.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final EventAppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(EventAppComponent singletonCImpl,
                            ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // ViewModelComponentImpl extends ActivityC, so it stands as the ActivityComponent built
        // over both stored components.
        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
