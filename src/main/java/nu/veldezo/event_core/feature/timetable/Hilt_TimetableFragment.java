/*
 * Gives the timetable fragment its Hilt component and injects it on first attach. Each onAttach
 * overload builds the context wrapper and fetches the component from generatedComponent, which
 * creates its manager on the first call under a lock. It then calls the timetable injector if
 * injection has not run yet. Later getContext calls return that wrapper, inflaters are cloned onto
 * a component-aware context, and default ViewModels come from Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.timetable;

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

import timetable.TimetableFragment_GeneratedInjector;

public abstract class Hilt_TimetableFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Shared by both onAttach overloads. It is set before the injector call, so repeated or nested
   * attaches skip injection.
   */
  public boolean injected = false;
  
  public boolean disableGetContextFix;
  
  public Hilt_TimetableFragment() {}
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares the activity behind any existing wrapper with the new one. On the first attach
    // componentContext is null and the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      TimetableFragment_GeneratedInjector injector = (TimetableFragment_GeneratedInjector)generatedComponent();
      // Verifies the concrete fragment type before injecting
      TimetableFragment fragment = (TimetableFragment)this;
      injector.injectTimetableFragment();
    } 
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Skips the activity check of the other overload and builds the wrapper only if none exists
    // yet.
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      TimetableFragment_GeneratedInjector injector = (TimetableFragment_GeneratedInjector)generatedComponent();
      // Verifies the concrete fragment type before injecting
      TimetableFragment fragment = (TimetableFragment)this;
      injector.injectTimetableFragment();
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Reads the field without the lock first. The lock and second null check run only while the
    // manager is still missing, so exactly one is created.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }  
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext() {
    // A null base context with the flag unset means the fragment is not attached, so null is
    // returned as plain Fragment would. Otherwise the cached wrapper is returned.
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
  
  /**
   * Passes the layout id to Fragment, whose default onCreateView inflates that layout.
   */
  public Hilt_TimetableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
