/*
 * Attaches a Hilt component to a bottom-sheet fragment and performs its injection a single time.
 * The flow runs from onAttach into initComponentContext, which wraps the base context with the
 * component, and then into generatedComponent, which creates the component manager on first use.
 * Nothing here clears componentContext, componentManager or injected once set, so one wrapper and
 * one component serve the whole life of the instance. getContext, the layout inflater and the
 * default ViewModel factory all route through that component.
 */
package nu.veldezo.event_core.feature.start_number_info;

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

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import startnumber.StartNumberInfoBottomSheetFragment_GeneratedInjector;

public abstract class Hilt_StartNumberInfoBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Handed out by getContext in place of the base context. It stays fixed after the first
     * initComponentContext that builds it.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs, so a second onAttach, or the other overload on the same
     * attach, skips injection.
     */
    public boolean injected = false;

    public boolean disableGetContextFix;

    public Hilt_StartNumberInfoBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only fires when a wrapper already exists from an earlier attach and its activity differs
        // from the new one. This keeps one component from spanning two activities.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            StartNumberInfoBottomSheetFragment_GeneratedInjector injector = (StartNumberInfoBottomSheetFragment_GeneratedInjector) generatedComponent();
            // Verifies the concrete fragment type before injecting
            StartNumberInfoBottomSheetFragment fragment = (StartNumberInfoBottomSheetFragment) this;
            injector.injectStartNumberInfoBottomSheetFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper if absent. If an earlier attach already made one, it is kept as is;
        // this overload does no activity check.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            StartNumberInfoBottomSheetFragment_GeneratedInjector injector = (StartNumberInfoBottomSheetFragment_GeneratedInjector) generatedComponent();
            // Verifies the concrete fragment type before injecting
            StartNumberInfoBottomSheetFragment fragment = (StartNumberInfoBottomSheetFragment) this;
            injector.injectStartNumberInfoBottomSheetFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a new wrapper, so views inflated through it can reach the fragment
        // component from their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step as the wrapper, so the flag reflects the context of the first
            // attach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
