/*
 * Base bottom sheet fragment that connects dependency injection through a FragmentComponentManager
 * built on first use. On attach it builds a wrapped context and then injects once through the
 * generated injector. getContext and onGetLayoutInflater hand out that wrapped context, so the
 * fragment's code and inflated views see the component. getDefaultViewModelProviderFactory sends
 * view model creation through Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import injection.RaceDetailBottomSheetFragment_GeneratedInjector;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

public abstract class Hilt_RaceDetailBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentManager<Object> {

    // Context wrapper for the component manager.
    public ContextWrapper componentContextWrapper;

    // When set, getContext() keeps returning the wrapper even without a base context.
    public boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    // Makes sure injection runs only once for this instance.
    public boolean injected = false;

    public Hilt_RaceDetailBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, the activity found from it must be the one
        // now attaching. Because the wrapper is never rebuilt, attaching to a different activity
        // fails this state check.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Ensure context wrapping and injection have occurred.
        initContext();
        // Both onAttach overloads share this flag, so the injector runs at most once even when
        // both are called.
        if (!injected) {
            injected = true;
            RaceDetailBottomSheetFragment_GeneratedInjector injector = (RaceDetailBottomSheetFragment_GeneratedInjector) generatedComponent();
            RaceDetailBottomSheetFragment fragment = (RaceDetailBottomSheetFragment) this;
            injector.injectRaceDetailBottomSheetFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Ensure context wrapping and injection have occurred.
        initContext();
        if (!injected) {
            injected = true;
            RaceDetailBottomSheetFragment_GeneratedInjector injector = (RaceDetailBottomSheetFragment_GeneratedInjector) generatedComponent();
            RaceDetailBottomSheetFragment fragment = (RaceDetailBottomSheetFragment) this;
            injector.injectRaceDetailBottomSheetFragment();
        }
    }

    // Wraps the inflater's context so that views get the component context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while no manager exists, and the second
        // check inside it keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on first use before returning it.
        initContext();
        return componentContextWrapper;
    }

    public final void initContext() {
        // The wrapper is built once and kept. disableGetContextFix is judged from the base context
        // present at that moment.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
