package unnamed;

/**
 * Returns a new GellerHolder on every b() call, so holders never share a Geller. The Context is
 * taken through AppContextBinding.a(), so contextProvider must be a AppContextBinding.
 */
public final class GellerHolderFactory implements jnd {

  private final jni contextProvider;
  private final jni executorProvider;
  private final jni configProvider;

  public GellerHolderFactory(
      jni contextProvider,
      jni executorProvider,
      jni configProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GellerHolder b() {
    return new GellerHolder(
        ((AppContextBinding) contextProvider).a(),
        (ijf) executorProvider.b(),
        (ghg) configProvider.b());
  }
}
