/*
 * Holds the state of one cellular subscription for the metrics handler: a scoped TelephonyManager,
 * four AtomicBoolean flags that start false, a timing builder and four long timestamps. The flags
 * can be flipped from any thread with visible writes, while the builder and longs are plain fields
 * that updateSubscriptionState rewrites.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CellularDiagnosticRecommendationMetricsSubIdHandler {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationMetricsSubIdHandler");
  public final TelephonyManager telephonyManager;
  public final AtomicBoolean active;
  public final AtomicBoolean dataEnabled;
  public final AtomicBoolean roaming;
  public final AtomicBoolean metered;
  public Builder metricsBuilder;
  public long firstSeenTime;
  public long lastSeenTime;
  /**
   * Starts at 0, which keeps the metered timing branch in updateSubscriptionState off until a
   * positive value is set.
   */
  public long startElapsedRealtime;
  public long lastSampleTime;

  public CellularDiagnosticRecommendationMetricsSubIdHandler(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
    this.active = new AtomicBoolean(false);
    this.dataEnabled = new AtomicBoolean(false);
    this.roaming = new AtomicBoolean(false);
    this.metered = new AtomicBoolean(false);
    Builder messageBuilder =
    TimingRecord.defaultInstance.createBuilder();
    messageBuilder.getClass();
    this.metricsBuilder = messageBuilder;
    // These two start at -1, while startElapsedRealtime and lastSampleTime take the Java default
    // of 0.
    this.firstSeenTime = -1;
    this.lastSeenTime = -1;
  }
}
