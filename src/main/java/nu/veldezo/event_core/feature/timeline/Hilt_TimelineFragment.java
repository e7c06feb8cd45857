/*
 * Base for the timeline fragment that attaches a Hilt component and injects the fragment once.
 * onAttach builds the component-carrying context wrapper, then casts the lazily created component
 * to the timeline injector and passes it this fragment, cast to TimelineFragment. getContext, the
 * layout inflater and the default ViewModel factory then all go through that component, so the
 * subclass sees injected members from onAttach onward.
 */
package nu.veldezo.event_core.feature.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.timeline.TimelineFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TimelineFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Flips to true before injection and is never reset here, so injection happens at most once per
   * instance.
   */
  public boolean injected = false;
  
  public boolean disableGetContextFix;
  
  public Hilt_TimelineFragment() {}
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to a new activity fails here, because its existing wrapper
    // still points at the old activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((TimelineFragment_GeneratedInjector)generatedComponent()).injectTimelineFragment((TimelineFragment)this);
    } 
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) forwards to onAttach(Activity) when the host is an activity, so
    // both overloads can run for one attach. The injected flag keeps injection to one pass.
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((TimelineFragment_GeneratedInjector)generatedComponent()).injectTimelineFragment((TimelineFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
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
    // Returns null before any attach and after detach, unless the flag read at first attach
    // disables this. In that case the first wrapper is returned.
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
  
  public Hilt_TimelineFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
