/*
 * Sets up Hilt injection for dialog fragments built on EventBaseDialogFragment. On the first
 * attach it wraps the host context, creates this fragment's component lazily and passes it to the
 * subclass's inject call. Both getContext and the layout inflater return wrappers tied to this
 * fragment, so code that reaches the fragment through them can find its component. View models are
 * created through Hilt's fragment factory, which wraps the inherited default.
 */
package nu.veldezo.event_core.feature.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Shared Hilt base over EventBaseDialogFragment: its Hilt_* subclasses name only their injector call.
 */
public abstract class HiltDialogBase extends EventBaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context by initializeComponentContext and never cleared, so a later
     * attach keeps the first wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Read together with the wrapper. While it is false, getContext returns null whenever the
     * fragment has no host context.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection when the same instance is attached again.
     */
    private boolean injected = false;

    protected HiltDialogBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Calls the fragment's injector interface on the generated component. */
    protected abstract void inject(Object component);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, so the host context is already set when the wrapper is
        // built from it.
        initializeComponentContext();
        // Only the first attach injects, using the component from generatedComponent.
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component wrapper rather than the bare host context. With no host context it
     * returns null unless the fix flag is disabled. Otherwise it returns the stored wrapper,
     * building it first if needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Clones the inherited inflater into a wrapper around itself, so views inflated for this
     * fragment carry its component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the FragmentComponentManager at most once, using double-checked locking on
     * componentManagerLock, and returns its component. The method is final, so subclasses cannot
     * replace it.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
