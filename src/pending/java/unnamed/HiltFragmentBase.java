package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragmentBase extends bxj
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
    // Builds the wrapper only once; later calls keep the first one.
    if (componentContext
        == null) {
      Context superContext = super.u();
      componentContext = new mbt(
          superContext, this);
      contextInjected =
          mdk.n(super.u());
    }
  }

  @Override
  public final bvh J() {
    return mdk.l(this, super.J());
  }

  @Override
  public final void R(Activity activity) {
    super.R(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a second attach to a different activity, because the wrapper from the first attach
    // is kept.
    mdk.g(
        contextWrapper
            == null
            || mbc.a(contextWrapper)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    // The wrapper is built before ca().b() and injection so both see it.
    initializeComponentContext();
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
    // Both attach paths call inject(), and this flag keeps injection to one run.
    if (!injected) {
      injected = true;
      Object component = c();
      // Any subclass other than SettingsFragment fails this cast.
      SettingsFragment settingsFragment = (SettingsFragment) this;
      LogSink logSink = (LogSink) ((CompositeBindings) component).appHolder.logSinkProvider.a();
      settingsFragment.holder = new CurrentLocationHolder(logSink);
    }
  }

  @Override
  public final LayoutInflater b(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = ah();
    // The inflater is cloned with an mbt built over itself and this fragment.
    return superLayoutInflater.cloneInContext(
        new mbt(
            superLayoutInflater, this));
  }

  @Override
  public final Object c() {
    return ca().c();
  }

  @Override
  public final void cb(Context context) {
    super.cb(context);
    initializeComponentContext();
    ca()
        .b();
    inject();
  }

  @Override
  public final Context u() {
    // Returns null only when the parent context is null and contextInjected is false. Otherwise
    // the wrapper is built on demand.
    if (super.u()
            == null
        && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
