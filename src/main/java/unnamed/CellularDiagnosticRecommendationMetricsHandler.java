/*
 * Keeps one per-subscription metrics handler for each cellular subscription id in a concurrent map
 * and pushes state changes into it. updateSubscriptionState finds or creates the handler and
 * copies the data-enabled, roaming and metered flags into it. It then starts a fresh timing
 * builder and, on a metered link with a positive start time, records the elapsed time.
 * setAllCollecting flips the active flag on every handler already in the map.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class CellularDiagnosticRecommendationMetricsHandler {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationMetricsHandlerImpl");
  public final Context context;
  public final MetricEvent clock;
  private final Lazy telephonyManagerSupplier;
  /**
   * Keys are Integer subscription ids; both methods cast the values to
   * CellularDiagnosticRecommendationMetricsSubIdHandler.
   */
  public final ConcurrentHashMap subIdMetricsHandlers;

  public CellularDiagnosticRecommendationMetricsHandler(Context context, MetricEvent metricEvent, ClockProvider clockProvider) {
    // Only null-checks clockProvider, throwing NullPointerException on null; it is not stored.
    clockProvider.getClass();
    this.context = context;
    this.clock = metricEvent;
    ProviderLambda providerLambda =
      new ProviderLambda(this, 9);
      this.telephonyManagerSupplier = new LazyImpl(providerLambda);
      this.subIdMetricsHandlers = new ConcurrentHashMap();
  }

  public final void setAllCollecting(boolean active) {
    // ConcurrentHashMap iteration is weakly consistent, so a handler added during the loop may or
    // may not get the new flag.
    for (Object obj : this.subIdMetricsHandlers.values()) {
      obj.getClass();
      CellularDiagnosticRecommendationMetricsSubIdHandler cellularDiagnosticRecommendationMetricsSubIdHandler =
      (CellularDiagnosticRecommendationMetricsSubIdHandler) obj;
      cellularDiagnosticRecommendationMetricsSubIdHandler.active.set(active);
    }
  }

  public final void updateSubscriptionState(int subscriptionId, boolean dataEnabled, boolean roaming, boolean metered) {
    Object obj = this.telephonyManagerSupplier.get();
    obj.getClass();
    // A scoped TelephonyManager is built on every call, even when a handler already exists and the
    // mapping function does not run.
    TelephonyManager createForSubscriptionId =
    ((TelephonyManager) obj).createForSubscriptionId(subscriptionId);
    Integer valueOf = subscriptionId;
    InsertTask insertTask =
    new InsertTask(createForSubscriptionId, this, 8, null);
    TaggedFunction taggedFunction =
    new TaggedFunction(insertTask, 18);
    CellularDiagnosticRecommendationMetricsSubIdHandler cellularDiagnosticRecommendationMetricsSubIdHandler =
    (CellularDiagnosticRecommendationMetricsSubIdHandler) ConcurrentMap$_EL.computeIfAbsent(this.subIdMetricsHandlers, valueOf, taggedFunction);
    if (cellularDiagnosticRecommendationMetricsSubIdHandler != null) {
      cellularDiagnosticRecommendationMetricsSubIdHandler.dataEnabled.set(dataEnabled);
      cellularDiagnosticRecommendationMetricsSubIdHandler.roaming.set(roaming);
      cellularDiagnosticRecommendationMetricsSubIdHandler.metered.set(metered);
      Builder messageBuilder =
      TimingRecord.defaultInstance.createBuilder();
      messageBuilder.getClass();
      // The previous builder and whatever it held are dropped here.
      cellularDiagnosticRecommendationMetricsSubIdHandler.metricsBuilder = messageBuilder;
      // Stores the time elapsed since startElapsedRealtime on the fresh builder.
      if (metered && cellularDiagnosticRecommendationMetricsSubIdHandler.startElapsedRealtime > 0) {
        Builder messageBuilder2 = cellularDiagnosticRecommendationMetricsSubIdHandler.metricsBuilder;
        // For example, a start of 10000 ms and a clock of 12500 ms records 2500; elapsedRealtime
        // keeps counting through deep sleep and ignores wall-clock changes.
        long elapsedRealtime =
        SystemClock.elapsedRealtime() - cellularDiagnosticRecommendationMetricsSubIdHandler.startElapsedRealtime;
        if (!messageBuilder2.instance.isMutable()) {
          messageBuilder2.copyOnWriteInternal();
        }
        TimingRecord timingRecord =
        (TimingRecord) messageBuilder2.instance;
        timingRecord.count |= 8;
        timingRecord.maxLatencyMillis = elapsedRealtime;
      }
      cellularDiagnosticRecommendationMetricsSubIdHandler.lastSampleTime = SystemClock.elapsedRealtime();
      // With the start cleared, later updates record no timing until a new positive start is set.
      cellularDiagnosticRecommendationMetricsSubIdHandler.startElapsedRealtime = 0;
    }
  }
}
