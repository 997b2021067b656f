package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedTaskProvider implements Provider2 {
  private final ContextSupplier2 contextSource;

  public ScopedTaskProvider(ContextSupplier2 contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public RpcStub get() {
    // Assumes the supplier yields a TaskScope. Each call creates a new TimeSource.
    CoroutineScope taskScope = (CoroutineScope) contextSource.get();
    return TimeSource.create(new TaskSupplier(2), taskScope);
  }
}
