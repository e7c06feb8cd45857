package nu.veldezo.event_core.feature.start_number_info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import hilt.ContextFallback;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import repository.EventRepository;

import startnumber.StartNumberInfoInjector;

import viewmodel.ViewModelFactories;

/**
 * Base that wires this fragment into its dependency component. Injection happens at most once per
 * instance, whichever attach callback fires first.
 */
public abstract class Hilt_StartNumberInfoBottomSheetFragment extends EventBaseBottomSheetFragment implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public boolean isHiltContext;

    public Hilt_StartNumberInfoBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void M(Activity activity) {
        Q = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContext;
        // A repeated attach must resolve to the same activity as the existing wrapper; otherwise
        // this check fails with the message given.
        EventRepository.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The injected flag stops the second attach callback from injecting again.
        if (!this.injected) {
            this.injected = true;
            StartNumberInfoInjector injector = (StartNumberInfoInjector) generatedComponent();
            // Verifies the concrete fragment type before injecting
            StartNumberInfoBottomSheetFragment fragment = (StartNumberInfoBottomSheetFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            StartNumberInfoInjector injector = (StartNumberInfoInjector) generatedComponent();
            // Verifies the concrete fragment type before injecting
            StartNumberInfoBottomSheetFragment fragment = (StartNumberInfoBottomSheetFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.T(savedInstanceState);
        // Views inflated through this inflater see a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock: only one manager is created even if several threads race here.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context n() {
        // Returns null when there is no host context and fallback is off, so callers can tell the
        // fragment is detached.
        if (super.n() == null && !this.isHiltContext)
            return null;
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Runs once; the first host context is kept for the rest of this instance's life.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.n(), this);
            // Fallback state is read from the host context at the moment the wrapper is created.
            this.isHiltContext = ContextFallback.isEnabled(super.n());
        }
    }

    @Override
    public final g1_2.b_2 r() {
        return ViewModelFactories.fragmentFactory(this, super.r());
    }
}
