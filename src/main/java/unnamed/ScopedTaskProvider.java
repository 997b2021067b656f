package unnamed;

public final class ScopedTaskProvider implements Provider2 {
  private final ContextSupplier2 contextSource;

  public ScopedTaskProvider(ContextSupplier2 contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public RpcStub get() {
    // Assumes the supplier yields the channel. Each call creates a new stub on it.
    GrpcChannel taskScope = (GrpcChannel) contextSource.get();
    return (RpcStub) ngg.f(new StubCreator(2), taskScope);
  }
}
