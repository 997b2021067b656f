/*
 * Retained-lifecycle component over the app component. Its one lifecycle object is made once
 * through Singletons.provider at construction and returned on each provideFactory call, while
 * createSnapshot builds child component builders from the same app component.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class SessionBindings implements RetainedLifecycleSource, Releasable, ActivityBuilderSource, Component {
  private final SessionBindings self = this;

  private final SatelliteComponent appHolder;

  Provider3 sessionProvider;

  public SessionBindings() {
    throw null;
  }

  public SessionBindings(final SatelliteComponent appHolder) {
    this.appHolder = appHolder;
    initialize();
  }

  @Override public final ActivityRetainedLifecycle provideFactory() {
    return (ActivityRetainedLifecycle) sessionProvider.get();
  }

  /**
   * Releasing does nothing here.
   */
  @Override public final void onRelease() {
  }

  @Override public final ChildComponentBuilder createSnapshot() {
    return new ChildComponentBuilder(appHolder);
  }

  private void initialize() {
    this.sessionProvider = Singletons.provider(SessionFactories.INSTANCE);
  }
}
