package unnamed;

public final class StaticBindings implements Sentinel, StaticScope, Component {
  Provider3 sessionProvider;

  public StaticBindings() {
    throw null;
  }

  public StaticBindings(byte[] marker) {
    initialize();
  }

  @Override public final Session provideFactory() {
    return (Session) sessionProvider.get();
  }

  private void initialize() {
    this.sessionProvider = Singletons.provider(StaticFactories.INSTANCE);
  }
}
