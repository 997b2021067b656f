package unnamed;

import android.os.Bundle;

public class PointingUiSecondaryActivity extends LocaleContextActivity implements jmy {
  private jmo componentHolder;
  private volatile jly componentManager;

  private final Object componentLock;
  public boolean injected;

  public PointingUiSecondaryActivity() {
    componentLock = new Object();
    injected = false;

    // Registered in the constructor, so it is in place before onCreate runs.
    m(new DeferredInjector(this, 9));
  }

  @Override
  public final blt I() {
    return jzo.P(this, super.I());
  }

  @Override
  public final Object c() {
    return bC().c();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // componentHolder stays null when the application is not a jmx, which is why onDestroy checks
    // for null.
    if (getApplication() instanceof jmx) {
      this.componentHolder = bC().a();
      if (componentHolder.b()) {
        componentHolder.a = J();
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();

    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  @Override
  public final jly bC() {
    // Double-checked locking. The field is volatile so a thread that skips the lock still sees a
    // fully built jly.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new jly(this);
        }
      }
    }

    return componentManager;
  }
}
