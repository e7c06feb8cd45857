package nu.veldezo.event_core.feature.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g1_2;

import app.timeline.TimelineInjector;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import hilt.ContextFallback;

import repository.EventRepository;

import viewmodel.ViewModelFactories;

/**
 * Base that wires the timeline fragment into its dependency component. Injection runs at most once
 * per instance.
 */
public abstract class Hilt_TimelineFragment extends Fragment implements ComponentHolder {
  public ViewComponentManager$FragmentContextWrapper componentContext;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  public boolean injected = false;
  
  public boolean isHiltContext;
  
  public Hilt_TimelineFragment() {}
  
  @Override
  public final void M(Activity activity) {
    Q = true;
    ViewComponentManager$FragmentContextWrapper wrapper = this.componentContext;
    // A second attach must resolve to the same activity as the wrapper already built, or this
    // check fails.
    EventRepository.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // Both attach callbacks can run; only the first injects.
    if (!this.injected) {
      this.injected = true;
      ((TimelineInjector)generatedComponent()).inject((TimelineFragment)this);
    } 
  }
  
  @Override
  public final void N(Context context) {
    super.N(context);
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((TimelineInjector)generatedComponent()).inject((TimelineFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater T(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.T(savedInstanceState);
    // Inflated views get a fragment-bound context wrapper for component lookup.
    return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so only one manager is ever created.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }  
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final Context n() {
    // Null when detached and fallback is disabled.
    if (super.n() == null && !this.isHiltContext)
      return null; 
    initComponentContext();
    return this.componentContext;
  }
  
  public final void initComponentContext() {
    // Created once; the first host context is kept from then on.
    if (this.componentContext == null) {
      this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.n(), this);
      this.isHiltContext = ContextFallback.isEnabled(super.n());
    } 
  }
  
  public Hilt_TimelineFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final g1_2.b_2 r() {
    return ViewModelFactories.fragmentFactory(this, super.r());
  }
}
