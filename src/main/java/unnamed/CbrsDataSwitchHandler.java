/*
 * Sets the preferred opportunistic data subscription through TelephonyManager, either to the CBRS
 * subscription or to Integer.MAX_VALUE for primary, and handles the asynchronous result.
 * switchToCbrs and switchToPrimary build a DataSwitch, and switchPreferredData drops duplicates,
 * cancels any queued retry and calls applySwitch. applySwitch records the switch as pending and
 * has onSwitchResponse run on the handler. On a nonzero result onSwitchResponse either posts a
 * delayed retry or sends a failure broadcast. The shared state (pendingSwitch, retryCallback,
 * cbrsSubId, telephonyManager) is read and written only under the instance lock.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.time.Duration;
import java.util.Optional;

import java.util.function.Consumer;

/** Handles opportunisitc data switches. */
public final class CbrsDataSwitchHandler {
  private static final String LOG_TAG = "SconeCbrsDataSwitchHandler";
  /**
   * Stays -1 until setCbrsSubId runs; switchToCbrs uses the value as it stands, and the status
   * methods compare against it.
   */
  private int cbrsSubId = -1;
  /**
   * setPrimarySubId replaces it with a manager scoped to that subscription, and all later calls
   * use that scope.
   */
  private TelephonyManager telephonyManager;
  private final AwarenessInput broadcaster;
  private final CbrsEventLogger loggingHelper;
  private final Handler handler;
  /**
   * Holds the runnable posted by scheduleRetry so cancelPendingRetry can remove it from the
   * handler; it is empty when no retry is queued.
   */
  private Optional<Runnable> retryCallback = Optional.empty();
  static final Duration DEFAULT_TIMEOUT = Duration.ofMinutes(1);
  /**
   * The switch last issued or queued for retry. cancelPendingRetry clears it, so after a response
   * it is empty unless a retry was scheduled.
   */
  private Optional<DataSwitch> pendingSwitch = Optional.empty();

  public CbrsDataSwitchHandler(
      Handler handler,
      TelephonyManager telephonyManager,
      CbrsEventLogger loggingHelper,
      AwarenessInput broadcaster) {
    this.broadcaster = broadcaster;
    this.loggingHelper = loggingHelper;
    this.handler = handler;
    this.telephonyManager = telephonyManager;
  }

  private static void log(String s) {
    Log.d(LOG_TAG, s);
  }

  /** Return the currently set preferred opportunistic subscription ID. */
  public synchronized int getPreferredDataSubscriptionId() {
    return this.telephonyManager.getPreferredOpportunisticDataSubscription();
  }

  public synchronized void onSwitchResponse(Integer result, DataSwitch dataSwitch) {
    // Clearing first drops any queued retry, so a later switchPreferredData compares against the
    // manager's real preferred subscription.
    cancelPendingRetry();

    // Record the switch response as a logging event.
    int resultCode = result;
    // Builds a type-10 event one field at a time. Each write sets the field's presence bit in
    // bitField0 (1, 2, 0x40, 0x80, 0x400, 0x200), with copyOnWrite called first whenever the
    // instance is not mutable.
    ProtoBuilder builder = ConfigVersion.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    CbrsEventLogger logger = this.loggingHelper;
    ConfigVersion event = (ConfigVersion) builder.instance;
    event.eventType = 10;
    event.bitField0 |= 1;
    CbrsSubscriptionTracker monitor = logger.subscriptionMonitor;
    int carrierId2 = monitor.getCarrierId2();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (ConfigVersion) builder.instance;
    event.bitField0 |= 2;
    event.carrierId2 = carrierId2;
    int carrierId = monitor.carrierId;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    int kind = dataSwitch.kind;
    event = (ConfigVersion) builder.instance;
    event.bitField0 |= 0x40;
    event.carrierId = carrierId;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    boolean isCbrs = SconeSettings.isCbrs(kind);
    event = (ConfigVersion) builder.instance;
    event.bitField0 |= 0x80;
    event.cbrs = isCbrs;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (ConfigVersion) builder.instance;
    event.bitField0 |= 0x400;
    event.resultCode = resultCode;
    long now = SystemClock.elapsedRealtime();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (ConfigVersion) builder.instance;
    event.bitField0 |= 0x200;
    event.elapsedRealtimeMillis = now;
    ConfigVersion builtEvent = (ConfigVersion) builder.build();
    // Only CBRS switches are kept as lastCbrsEvent; other kinds reset it to null.
    logger.lastCbrsEvent = SconeSettings.isCbrs(kind) ? builtEvent : null;
    logger.log(builtEvent);
    CbrsUtils.logDebug("SconeCbrsLoggingHelper", "Data Switch Response: " + resultCode);

    // Cases to handle:
    // 1. result == 0: All good, return.
    // 2. result != 0 &&  attempts < limit && retryable : Schedule a retry as defined by dataSwitch.
    //  3. result != 0 &&  (attempts >= limit || !retryable): Report the failure if enabled and return.
    if (result == 0) {
      CbrsUtils.logDebug(LOG_TAG, "setPreferredOpportunisticDataSubscription successful");
      if (CbrsFlags.INSTANCE.isFailureReportEnabled()) {
        // Requested at 10,000 ms and answered at 75,000 ms gives 65,000; with a 60,000 ms timeout
        // a failure broadcast goes out even though the switch succeeded.
        long durationInMillis = SystemClock.elapsedRealtime() - dataSwitch.requestedAtMillis;
        if (durationInMillis > CbrsFlags.getTimeoutMillis()) {
          this.broadcaster.sendFailureBroadcast(
              "com.google.android.apps.scone.cbrs.action.OPPORTUNISTIC_DATA_FAILURE",
              "Data switch took longer than "
                  + CbrsFlags.getTimeoutMillis()
                  + " milliseconds");
        }
      }

    } else {
      CbrsUtils.logDebug(LOG_TAG, "setPreferredOpportunisticDataSubscription unsuccessful: " + result);

      if (dataSwitch.retryable) {
        // The limit depends on the kind. With a limit of 3, a switch at attempts 2 is retried as
        // attempts 3, and if that one fails it falls through to reporting.
        int retryLimit =
            SconeSettings.isCbrs(dataSwitch.kind)
                ? CbrsFlags.INSTANCE.getCbrsRetryLimit()
                : CbrsFlags.INSTANCE.getPrimaryRetryLimit();
        if (dataSwitch.attempts < retryLimit) {
          scheduleRetry(dataSwitch);
          return;
        }
      }
      // Reached for non-retryable or exhausted switches; other kinds, or disabled report flags,
      // end without a broadcast.
      if (SconeSettings.isCbrs(dataSwitch.kind)
          && CbrsFlags.INSTANCE.isCbrsFailureReportEnabled()) {
        this.broadcaster.sendFailureBroadcast(
            "com.google.android.apps.scone.cbrs.action.OPPORTUNISTIC_DATA_FAILURE",
            "opportunistic data switch to CBRS failed with failure code = " + result);
      } else if (SconeSettings.isPrimary(dataSwitch.kind)
          && CbrsFlags.INSTANCE.isPrimaryFailureReportEnabled()) {
        this.broadcaster.sendFailureBroadcast(
            "com.google.android.apps.scone.cbrs.action.OPPORTUNISTIC_DATA_FAILURE",
            "opportunistic data switch to primary failed with failure code = " + result);
      }
    }
  }

  /**
   * Attempt to switch preferred opportunisitc data to CBRS subscription.
   *
   * @return true if the data switch was successfully issued or false otherwise.
   */
  public synchronized boolean switchToCbrs(boolean radioPowerOn) {
    DataSwitch.Builder builder = DataSwitch.builder();
    builder.setSubscriptionId(this.cbrsSubId);
    // Kind 2 here and 1 in switchToPrimary are the values SconeSettings.isCbrs and isPrimary are
    // asked about.
    builder.kind = 2;
    // With radioPowerOn true the switch is neither retried after failure nor auto-reverted.
    builder.setRetryable(!radioPowerOn);
    builder.setAutoRevert(!radioPowerOn);
    builder.setDelay(DEFAULT_TIMEOUT);
    return switchPreferredData(builder.build());
  }

  /**
   * Attempt to switch to the primary subscription.
   *
   * @return true if the data switch was successfully issued or false otherwise.
   */
  public synchronized boolean switchToPrimary(boolean radioPowerOn) {
    DataSwitch.Builder builder = DataSwitch.builder();
    // The same subscription id that resetOpportunisticData sends.
    builder.setSubscriptionId(Integer.MAX_VALUE);
    builder.kind = 1;
    builder.setRetryable(!radioPowerOn);
    builder.setAutoRevert(!radioPowerOn);
    builder.setDelay(DEFAULT_TIMEOUT);
    return switchPreferredData(builder.build());
  }

  public synchronized void setCbrsSubId(int subId) {
    log("setCbrsSubId: " + subId);
    cbrsSubId = subId;
  }

  public synchronized void setPrimarySubId(int subId) {
    log("setPrimarySubId: " + subId);
    telephonyManager = this.telephonyManager.createForSubscriptionId(subId);
  }

  private synchronized boolean switchPreferredData(DataSwitch dataSwitch) {
    // A duplicate returns false without cancelling, so an existing retry schedule stays in place.
    if (isPendingSwitch(dataSwitch)) {
      CbrsUtils.logDebug(LOG_TAG, "switchPreferredData: " + dataSwitch + ", skipped");
      return false;
    }
    CbrsUtils.logDebug(LOG_TAG, "switchPreferredData: " + dataSwitch);
    // Any queued retry is replaced by this new switch.
    cancelPendingRetry();
    return applySwitch(dataSwitch);
  }

  private synchronized void cancelPendingRetry() {
    if (this.retryCallback.isPresent()) {
      this.handler.removeCallbacks(this.retryCallback.get());
      this.retryCallback = Optional.empty();
    }
    this.pendingSwitch = Optional.empty();
  }

  private synchronized void scheduleRetry(DataSwitch dataSwitch1) {
    DataSwitch.Builder dataSwitch = new DataSwitch.Builder(dataSwitch1);
    // The copy differs from the failed switch only in having attempts one higher.
    dataSwitch.setAttempts(dataSwitch1.attempts + 1);
    DataSwitch dataSwitch2 = dataSwitch.build();

    CbrsUtils.logDebug(LOG_TAG,"scheduleRetry: dataSwitch=" + dataSwitch2.toString());

    // Set before posting, so that during the delay isPendingSwitch and
    // getPreferredSubscriptionState see the queued switch.
    this.pendingSwitch = Optional.of(dataSwitch2);
    Runnable retry =
        () -> {
          // The retry takes the same lock. If applySwitch fails, the retry state is cleared and no
          // further retry follows.
          synchronized (this) {
            if (!applySwitch(dataSwitch2)) {
              cancelPendingRetry();
            }
          }
        };

    this.retryCallback = Optional.of(retry);
    // Both switch builders set DEFAULT_TIMEOUT, so the wait is 60,000 ms.
    this.handler.postDelayed(retry, dataSwitch2.delay.toMillis());
  }

  /** Returns 2 when the preferred subscription is the CBRS subscription, 1 otherwise. */
  public synchronized int getSwitchStatus() {
    // Reads the manager's actual preferred id and ignores any pending switch, unlike
    // getPreferredSubscriptionState.
    boolean switchedToCbrs = this.getPreferredDataSubscriptionId() == this.cbrsSubId;
    return switchedToCbrs ? 2 : 1;
  }

  public synchronized int getPreferredSubscriptionState() {
    // A pending switch's subscriptionId wins over the actual one, so this reports 2 as soon as a
    // CBRS switch is issued or queued.
    int preferredSubscription = (Integer) this.pendingSwitch.map(pending -> pending.subscriptionId).orElseGet(this::getPreferredDataSubscriptionId);

    CbrsUtils.logDebug(LOG_TAG, "preferredSubscription: " + preferredSubscription);
    return preferredSubscription == this.cbrsSubId ? 2 : 1;
  }

  private synchronized boolean isPendingSwitch(DataSwitch dataSwitch1) {
    // With nothing pending, a request for the current preferred id counts as a duplicate.
    // Otherwise kind, subscriptionId, retryable, enabled and delay must all match; attempts and
    // autoRevert are not compared.
    return this.pendingSwitch.isEmpty()
        ? this.getPreferredDataSubscriptionId() == dataSwitch1.subscriptionId
        : this.pendingSwitch.get().kind == dataSwitch1.kind && this.pendingSwitch.get().subscriptionId == dataSwitch1.subscriptionId && this.pendingSwitch.get().retryable == dataSwitch1.retryable && this.pendingSwitch.get().enabled == dataSwitch1.enabled && this.pendingSwitch.get().delay.equals(dataSwitch1.delay);
  }

  public synchronized boolean applySwitch(DataSwitch dataSwitch) {
    try {
      // The callback runs on the handler, and the lambda captures this exact dataSwitch so that
      // onSwitchResponse can retry or report it.
      this.telephonyManager.setPreferredOpportunisticDataSubscription(
          dataSwitch.subscriptionId,
          dataSwitch.enabled,
          new HandlerExecutor(this.handler, 5),
          (Consumer<Integer>) result -> onSwitchResponse(result, dataSwitch));
      // Marked pending only once the call returns without throwing.
      this.pendingSwitch = Optional.of(dataSwitch);
      return true;
    } catch (IllegalStateException ex) {
      CbrsUtils.logDebug(LOG_TAG, "ONS was reported as null. setPreferredOpportunisticDataSubscription has not completed.");
    }
    return false;
  }

  public synchronized void resetOpportunisticData(Consumer<Integer> callback) {
    // The caller's callback gets the result in place of onSwitchResponse, so no event logging,
    // retry or failure broadcast follows.
    this.cancelPendingRetry();
    try {
      this.telephonyManager.setPreferredOpportunisticDataSubscription(
          Integer.MAX_VALUE, false,
          new HandlerExecutor(this.handler, 5),
          callback);
    } catch (IllegalStateException ex) {
      CbrsUtils.logDebug(LOG_TAG, "ONS was reported as null. setPreferredOpportunisticDataSubscription has not completed.");
    }
  }
}
