/*
 * Holds the satellite manager client and the scheduled executor, and rejects null for all three
 * constructor arguments.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SatelliteSupportedStateChecker {
  public final SatelliteManagerClient wrapperInfo;
  public final ScheduledExecutorService scheduledExecutor;
  public static final Logger6 LOGGER =
      Logger6.forClassName(
          "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedStateChecker");

  public SatelliteSupportedStateChecker(
      SatelliteManagerClient wrapperInfo,
      Executor executor, 
      ScheduledExecutorService scheduledExecutor) {
    // getClass throws NullPointerException on a null argument, so a missing dependency fails at
    // construction before any field is set.
    wrapperInfo.getClass();
    executor.getClass();
    scheduledExecutor.getClass();
    this.wrapperInfo = wrapperInfo;
    this.scheduledExecutor = scheduledExecutor;
  }
}
