package nu.veldezo.event_core.feature.timetable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g1_2;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import hilt.ContextFallback;

import repository.EventRepository;

import timetable.TimetableInjector;

import viewmodel.ViewModelFactories;

/**
 * Base that wires the timetable fragment into its dependency component. Injection runs at most
 * once per instance, on whichever attach callback comes first.
 */
public abstract class Hilt_TimetableFragment extends Fragment implements ComponentHolder {
  public ViewComponentManager$FragmentContextWrapper componentContext;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  public boolean injected = false;
  
  public boolean isHiltContext;
  
  public Hilt_TimetableFragment() {}
  
  @Override
  public final void M(Activity activity) {
    Q = true;
    ViewComponentManager$FragmentContextWrapper wrapper = this.componentContext;
    // A repeated attach is accepted only for the same activity the existing wrapper was built on.
    EventRepository.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // The flag keeps the two attach callbacks from injecting twice.
    if (!this.injected) {
      this.injected = true;
      TimetableInjector injector = (TimetableInjector)generatedComponent();
      // Verifies the concrete fragment type before injecting
      TimetableFragment fragment = (TimetableFragment)this;
      injector.inject();
    } 
  }
  
  @Override
  public final void N(Context context) {
    super.N(context);
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      TimetableInjector injector = (TimetableInjector)generatedComponent();
      // Verifies the concrete fragment type before injecting
      TimetableFragment fragment = (TimetableFragment)this;
      injector.inject();
    } 
  }
  
  @Override
  public final LayoutInflater T(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.T(savedInstanceState);
    // Views inflated here receive a context wrapper bound to this fragment.
    return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Volatile plus lock: exactly one manager, even under concurrent first calls.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }  
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final Context n() {
    // Null when there is no host context and fallback is off.
    if (super.n() == null && !this.isHiltContext)
      return null; 
    initComponentContext();
    return this.componentContext;
  }
  
  public final void initComponentContext() {
    // Built once; the fallback flag is fixed from the first host context.
    if (this.componentContext == null) {
      this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.n(), this);
      this.isHiltContext = ContextFallback.isEnabled(super.n());
    } 
  }
  
  public Hilt_TimetableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final g1_2.b_2 r() {
    return ViewModelFactories.fragmentFactory(this, super.r());
  }
}
