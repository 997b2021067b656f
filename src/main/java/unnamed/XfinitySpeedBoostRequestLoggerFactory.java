/*
 * Creates a new request logger on each get call, using whatever LogSink the injected provider
 * returns at that moment.
 */
package unnamed;

public final class XfinitySpeedBoostRequestLoggerFactory implements Provider2 {
  private final Provider3 logSinkProvider;

  public XfinitySpeedBoostRequestLoggerFactory(Provider3 provider3) {
    this.logSinkProvider = provider3;
  }

  @Override
  public final XfinitySpeedBoostRequestLogger get() {
    LogSink metricsLogger = (LogSink) logSinkProvider.get();
    return new XfinitySpeedBoostRequestLogger(metricsLogger);
  }
}
