/*
 * Base preference fragment that wraps the host context in a FragmentViewContext, lazily creates a
 * component manager, and fills SettingsFragment's holder once the fragment is attached. Both
 * onAttach overloads build the wrapped context, call the manager's b(), and then run inject().
 * getContext and the layout inflater hand out the wrapped context instead of the raw one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

abstract class HiltFragmentBase extends PreferenceFragmentCompat
    implements mcb {

  private ContextWrapper componentContext;
  private boolean contextInjected = false;
  private volatile mbc componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  public HiltFragmentBase() {
    super();
  }

  private final void initializeComponentContext() {
    // The wrapper is built only once and reused afterwards; contextInjected stores
    // InjectionHelpers.n for the base context, and getContext reads it.
    if (componentContext
        == null) {
      Context superContext = super.getContext();
      componentContext = new FragmentViewContext(
          superContext, this);
      contextInjected =
          InjectionHelpers.n(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return InjectionHelpers.l(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check passes on the first attach, when no wrapper exists yet; on a later attach it
    // passes only if the existing wrapper's base context, taken through mbc.a, is this same
    // activity.
    InjectionHelpers.g(
        contextWrapper
            == null
            || mbc.a(contextWrapper)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initializeComponentContext();
    // The wrapped context exists before b() is called, and b() runs before inject reads the
    // component.
    ca()
        .b();
    inject();
  }

  @Override
  public final mbc ca() {
    if (componentManager
        == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new mbc(
              this);
        }
      }
    }
    return componentManager;
  }

  protected final void inject() {
    // The flag makes injection run once per instance, even though both onAttach overloads call
    // this method.
    if (!injected) {
      injected = true;
      Object component = c();
      // The cast needs the concrete class to be SettingsFragment; any other subclass throws
      // ClassCastException here.
      SettingsFragment settingsFragment = (SettingsFragment) this;
      // The holder is built from the LogSink provided by the component's app holder.
      LogSink logSink = (LogSink) ((CompositeBindings) component).appHolder.logSinkProvider.a();
      settingsFragment.holder = new CurrentLocationHolder(logSink);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with an FragmentViewContext built over itself and this fragment.
    return superLayoutInflater.cloneInContext(
        new FragmentViewContext(
            superLayoutInflater, this));
  }

  @Override
  public final Object c() {
    return ca().c();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    ca()
        .b();
    inject();
  }

  @Override
  public final Context getContext() {
    // Before attachment the base context is null; unless n() set contextInjected, null is returned
    // instead of building a wrapper around a null context.
    if (super.getContext()
            == null
        && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
