package unnamed;

public final class SessionBindings implements SessionScope, Releasable, SnapshotSource, Component {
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

  @Override public final Session provideFactory() {
    return (Session) sessionProvider.get();
  }

  @Override public final void release() {
  }

  @Override public final ActiveSubscriptions createSnapshot() {
    return new ActiveSubscriptions(appHolder, self);
  }

  private void initialize() {
    this.sessionProvider = Singletons.provider(SessionFactories.INSTANCE);
  }
}
