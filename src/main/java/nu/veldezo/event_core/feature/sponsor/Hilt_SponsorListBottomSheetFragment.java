/*
 * Gives a bottom-sheet fragment a Hilt component and injects it once when it attaches. Each
 * onAttach overload calls the superclass first, then builds the component-carrying context wrapper
 * through initComponentContext, then gets the lazily created component from generatedComponent and
 * hands it to the injector. From then on getContext returns that wrapper and onGetLayoutInflater
 * wraps inflation the same way. Default ViewModel creation goes through Hilt's fragment factory.
 * Injection happens in onAttach, so injected members are not set before it.
 */
package nu.veldezo.event_core.feature.sponsor;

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

import sponsorlist.SponsorListBottomSheetFragment_GeneratedInjector;

public abstract class Hilt_SponsorListBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    /**
     * Created lazily under componentLock. It is volatile so the unlocked null check in
     * generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public boolean disableGetContextFix;

    public Hilt_SponsorListBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before initComponentContext, so it compares the wrapper from an earlier attach
        // with the new activity. Attaching to a different activity fails here instead of reusing a
        // component tied to the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SponsorListBottomSheetFragment_GeneratedInjector injector = (SponsorListBottomSheetFragment_GeneratedInjector) generatedComponent();
            // Verifies the concrete fragment type before injecting
            SponsorListBottomSheetFragment fragment = (SponsorListBottomSheetFragment) this;
            injector.injectSponsorListBottomSheetFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SponsorListBottomSheetFragment_GeneratedInjector injector = (SponsorListBottomSheetFragment_GeneratedInjector) generatedComponent();
            // Verifies the concrete fragment type before injecting
            SponsorListBottomSheetFragment fragment = (SponsorListBottomSheetFragment) this;
            injector.injectSponsorListBottomSheetFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists the lock is skipped, and the second
        // check stops two racing threads from each creating one.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // disableGetContextFix is only set together with the wrapper, so before the first attach a
        // missing base context gives null. With the flag set, a detached fragment keeps returning
        // its first wrapper.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so ViewModels requested without an
        // explicit factory are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
