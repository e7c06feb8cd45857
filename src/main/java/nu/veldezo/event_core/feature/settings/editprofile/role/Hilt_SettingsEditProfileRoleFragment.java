/*
 * Connects a fragment subclass to a Hilt component. The first attach builds a context wrapper,
 * creates the component manager and calls the generated injector. A flag keeps that from repeating
 * on later attaches. getContext and onGetLayoutInflater return the wrapper instead of the raw host
 * context. The view-model factory is routed through Hilt's fragment factory, with the base factory
 * as delegate.
 */
package nu.veldezo.event_core.feature.settings.editprofile.role;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import rolesettings.SettingsEditProfileRoleFragment_GeneratedInjector;

public abstract class Hilt_SettingsEditProfileRoleFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach or getContext call. After that it always holds the same wrapper.
     */
    public ContextWrapper contextWrapper;

    public boolean componentContextFallbackNeeded;

    /**
     * Created lazily by generatedComponent. It is volatile so the double-checked read outside the
     * lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Private lock object used only while creating componentManager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SettingsEditProfileRoleFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Precondition for reattaching: any existing wrapper must resolve to the same activity.
        // Otherwise IllegalStateException is thrown with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The first call to generatedComponent creates the manager. Its component is cast to
            // the injector type generated for this fragment.
            SettingsEditProfileRoleFragment_GeneratedInjector component = (SettingsEditProfileRoleFragment_GeneratedInjector) generatedComponent();
            SettingsEditProfileRoleFragment fragment = (SettingsEditProfileRoleFragment) this;
            component.injectSettingsEditProfileRoleFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path makes no same-activity check before building the
        // wrapper.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileRoleFragment_GeneratedInjector component = (SettingsEditProfileRoleFragment_GeneratedInjector) generatedComponent();
            SettingsEditProfileRoleFragment fragment = (SettingsEditProfileRoleFragment) this;
            component.injectSettingsEditProfileRoleFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is created at most once per instance, so the component it returns is tied to
        // that one manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached fragments report no context unless the fallback is needed
        if (super.getContext() == null && !this.componentContextFallbackNeeded) {
            return null;
        }
        initContextWrapper();
        // If the wrapper already exists, it is returned even after the host context has gone.
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextFallbackNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory so that Hilt's fragment factory handles view
        // model creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes a layout resource id to Fragment(int), which inflates it as the fragment's view.
     */
    public Hilt_SettingsEditProfileRoleFragment(int i) {
        super(i);
    }
}
