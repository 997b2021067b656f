/*
 * Like SessionBindings but without an app component: the marker argument is ignored, and
 * provideFactory returns the one lifecycle that Singletons.provider caches.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class StaticBindings implements Sentinel, RetainedLifecycleSource, Component {
  Provider3 sessionProvider;

  public StaticBindings() {
    throw null;
  }

  public StaticBindings(byte[] marker) {
    initialize();
  }

  @Override public final ActivityRetainedLifecycle provideFactory() {
    return (ActivityRetainedLifecycle) sessionProvider.get();
  }

  private void initialize() {
    this.sessionProvider = Singletons.provider(SessionFactories.INSTANCE);
  }
}
