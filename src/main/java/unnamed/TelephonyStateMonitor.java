/*
 * Holds the state shared by the telephony callbacks: a map of callbacks by integer key, an
 * optional handler that receives combined service and radio changes, and an optional pending
 * listener. fetchActiveSubscriptions submits an async task on ioScheduler and returns its future.
 * servicePriority ranks states for the callbacks' highest-priority scan.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/** Keeps the telephony callbacks that report radio power state and service state. */
public final class TelephonyStateMonitor {

  public static final Logger6 logger =
      Logger6.forClassName(
          "com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor");

  /** Executor for fetching the active subscriptions. */
  public final ListeningExecutorService ioScheduler;

  public final ListeningExecutorService callbackScheduler;

  /** Executor for sequential execution. */
  public final Executor sequentialExecutor;

  public final Context context;
  public Optional<TelephonyStateSubscriptionListener> pendingHandler = Optional.empty();
  /**
   * Scanned in full on every service change to pick the state passed to the handler.
   */
  public final Map<Integer, SatelliteTelephonyCallback> callbacks = new HashMap<>();
  public Optional<PointingInfoUpdater> satelliteHandler = Optional.empty();

  /** Constructs a TelephonyStateMonitor instance. */
  public TelephonyStateMonitor(Context context, ListeningExecutorService ioExecutorService,
      ListeningExecutorService callbackExecutorService) {
    this.context = context;
    this.ioScheduler = ioExecutorService;
    this.callbackScheduler = callbackExecutorService;
    this.sequentialExecutor = new SerialExecutor(callbackExecutorService);
  }

  public ListenableFuture fetchActiveSubscriptions() {
    return FutureUtils2.submit(
        (AsyncCallable) new MultiTaskRunnable2(this, 5), this.ioScheduler);
  }

  public List<SubscriptionInfo> getActiveSubscriptions() {
    // Looks up SubscriptionManager by its service name string and returns its active subscription
    // list as is.
    return ((SubscriptionManager) context.getSystemService("telephony_subscription_service"))
      .getActiveSubscriptionInfoList();
  }

  /** Priority of a service state; the higher value wins across callbacks. */
  public static int servicePriority(SatelliteServiceState satelliteServiceState) {
    // Ranks IN_SERVICE 3, EMERGENCY_ONLY 2, OUT_OF_SERVICE 1 and POWER_OFF 0. STATE_UNSPECIFIED
    // and UNRECOGNIZED fall to default -1, below every ranked state, and a null state throws
    // NullPointerException at the switch.
    switch (satelliteServiceState) {
      case STATE_POWER_OFF:
        return 0;
      case STATE_OUT_OF_SERVICE:
        return 1;
      case STATE_EMERGENCY_ONLY:
        return 2;
      case STATE_IN_SERVICE:
        return 3;
      default:
        return -1;
    }
  }

}
