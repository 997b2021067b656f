/*
 * Provider that builds a new SatelliteSupportedStateChecker from three injected providers on every
 * get call, so each caller receives a distinct instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SatelliteSupportedStateCheckerFactory implements Provider2 {
  /**
   * Despite its name, this supplies the SatelliteManagerClient, not a checker.
   */
  private final Provider3 stateCheckerProvider;
  private final Provider3 executorProvider;
  private final Provider3 scheduledExecutorProvider;

  public SatelliteSupportedStateCheckerFactory(
      Provider3 stateCheckerProvider,
      Provider3 executorProvider,
      Provider3 scheduledExecutorProvider) {
    this.stateCheckerProvider = stateCheckerProvider;
    this.executorProvider = executorProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
  }

  @Override
  public final SatelliteSupportedStateChecker get() {
    // A value of the wrong type fails here with ClassCastException. A null value fails in the
    // checker's constructor.
    return new SatelliteSupportedStateChecker(
        (SatelliteManagerClient) stateCheckerProvider.get(),
        (Executor) executorProvider.get(),
        (ScheduledExecutorService) scheduledExecutorProvider.get());
  }
}
