/*
 * Builds a fresh router client on each get call; the provider must really be an
 * XfinitySpeedBoostRequestLoggerFactory or the cast throws.
 */
package unnamed;

public final class XfinityRouterClientFactory implements Provider2 {
  private final Provider3 requestLoggerProvider;

  public XfinityRouterClientFactory(Provider3 provider3) {
    this.requestLoggerProvider = provider3;
  }

  @Override
  public final XfinityRouterClient get() {
    XfinitySpeedBoostRequestLogger requestLogger = ((XfinitySpeedBoostRequestLoggerFactory) requestLoggerProvider).get();
    return new XfinityRouterClient(requestLogger);
  }
}
