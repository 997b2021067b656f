/*
 * Holds the current metric values that SatelliteMetricsFactory copies into a record, plus static
 * version and uid maps per package that all instances share. collect only queues a task on the
 * executor wrapper and returns.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SconeSatelliteMetricsCollector {

  public static final Logger6 logger =
      kko.m(
          "com/google/android/apps/scone/perfstats/SconeSatelliteMetricsCollector");
  /**
   * Both maps are seeded in the static block for the same four packages, so the factory's unboxing
   * lookups find every key; versions default to 0L and uids to -1.
   */
  static final Map versionByPackage = new HashMap<>();
  static final Map uidByPackage = new HashMap<>();
  public final Executor executor;

  public int apModemState;
  public double azimuthDegrees;
  public double elevationDegrees;
  public int keepAliveSentCount;
  public LinkEvent modemState;
  public Optional currentLocation;
  StatusCode sessionTriggerSource;
  public int recordNumber;
  public int sessionNumber;
  public Instant sessionStartTime;

  static {
    versionByPackage.put("com.google.android.apps.messaging", 0L);
    versionByPackage.put("com.google.android.dialer", 0L);
    versionByPackage.put("com.google.android.apps.stargate", 0L);
    versionByPackage.put("com.google.android.apps.scone", 0L);
    uidByPackage.put("com.google.android.apps.messaging", -1);
    uidByPackage.put("com.google.android.dialer", -1);
    uidByPackage.put("com.google.android.apps.stargate", -1);
    uidByPackage.put("com.google.android.apps.scone", -1);
  }

  /**
   * These starting values equal the factory's defaults, so a record built before any update
   * matches an all-defaults record.
   */
  public SconeSatelliteMetricsCollector(Executor executor) {
    this.sessionTriggerSource = StatusCode.SOURCE_UNKNOWN;
    this.sessionStartTime = Instant.EPOCH;
    this.currentLocation = Optional.empty();
    this.apModemState = -1;
    this.recordNumber = 1;
    this.modemState = LinkEvent.NONE;
    this.executor = new SequentialExecutorWrapper(executor);
  }

  public final void collect() {
    executor.execute(new MultiTaskRunnable(this, 16));
  }
}
