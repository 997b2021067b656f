/*
 * Drives switching of the preferred opportunistic data subscription between a CBRS subscription
 * and the primary one through TelephonyManager. switchToCbrs and switchToPrimary build a
 * DataSwitchRequest. switchPreferredData drops it when it matches the request in flight or the
 * current preference, and applyDataSwitch submits it with a callback posted on the handler. That
 * callback reaches handleDataSwitchResult, which logs a session event and, on a nonzero result,
 * may schedule a delayed retry through scheduleRetry. pendingRequest and retryRunnable are the
 * shared state, guarded by the instance lock, which the retry runnable also takes.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.util.Optional;

import java.util.Objects;
import java.util.function.Consumer;

/** Handles preferred data subscription switching. */
public final class DataSwitchHandler {
  private static final kko LOGGER =
      kko.m("com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler");
  /**
   * Used both as the timeout stored in each request built here and, in scheduleRetry, as the delay
   * before a retry, so a failed switch is retried after 60000 ms.
   */
  static final Duration DEFAULT_TIMEOUT = Duration.ofMinutes(1);

  private final CbrsLoggingHelper loggingHelper;
  private final BroadcastSender reporter;
  private final Handler handler;
  // Replaced by setPrimarySubId().
  private TelephonyManager telephonyManager;
  /**
   * Stays INVALID_SUBSCRIPTION_ID until setCbrsSubId runs; role checks compare the preferred subId
   * against it, so before then they report PRIMARY unless the preferred subId equals that invalid
   * value.
   */
  private int cbrsSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;

  /**
   * Holds the request that was submitted and not yet answered, or the retry waiting to run; empty
   * means isCurrentRequest falls back to the live preferred subId.
   */
  private Optional<DataSwitchRequest> pendingRequest = Optional.empty();
  /**
   * Kept so cancelPendingRetry can remove exactly the runnable that scheduleRetry posted.
   */
  private Optional<Runnable> retryRunnable = Optional.empty();

  public DataSwitchHandler(
      Handler handler,
      TelephonyManager telephonyManager,
      CbrsLoggingHelper loggingHelper,
      BroadcastSender reporter) {
    this.reporter = reporter;
    this.loggingHelper = loggingHelper;
    this.handler = handler;
    this.telephonyManager = telephonyManager;
  }

  /** Attempts to switch to the CBRS network. */
  public synchronized boolean switchToCbrs(boolean deferred) {
    DataSwitchRequestBuilder builder = DataSwitchRequest.builder();
    builder.setSubId(cbrsSubId);
    builder.setRole(NetworkRole.CBRS);
    // A deferred request is submitted with forceSwitch false and is never retried; a non-deferred
    // one is forced and may be retried up to the CBRS retry limit.
    builder.setForceSwitch(!deferred);
    builder.setRetryable(!deferred);
    builder.setTimeout(DEFAULT_TIMEOUT);
    return switchPreferredData(builder.build());
  }

  /** Attempts to switch back to the Primary network. */
  public synchronized boolean switchToPrimary(boolean deferred) {
    DataSwitchRequestBuilder builder = DataSwitchRequest.builder();
    builder.setSubId(SubscriptionManager.DEFAULT_SUBSCRIPTION_ID);
    builder.setRole(NetworkRole.PRIMARY);
    builder.setForceSwitch(!deferred);
    builder.setRetryable(!deferred);
    builder.setTimeout(DEFAULT_TIMEOUT);
    return switchPreferredData(builder.build());
  }

  /** Returns the type of the subscription that is or will be preferred for data. */
  public synchronized NetworkRole getPreferredSubscriptionType() {
    Optional<Integer> subId = pendingRequest.map(DataSwitchRequest::subId);
    // A pending request wins over the live preference, so right after a CBRS switch is submitted
    // this already reports CBRS, before the response arrives.
    int preferredSubscription = subId.orElseGet(this::getPreferredDataSubId);
    LOGGER
        .c()
        .h(LogTagKeys.a, "CbrsDataSwitchHandler")
        .j(
            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
            "preferredSubscription",
            90,
            "DataSwitchHandler.java")
        .t("preferredSubscription: %s", preferredSubscription);
    // Any subId other than cbrsSubId, including DEFAULT_SUBSCRIPTION_ID from a pending primary
    // request, maps to PRIMARY.
    return preferredSubscription == cbrsSubId ? NetworkRole.CBRS : NetworkRole.PRIMARY;
  }

  /** Handles the response from the setPreferredOpportunisticDataSubscription() request. */
  public synchronized void handleDataSwitchResult(Integer result, DataSwitchRequest response) {
    // Clearing pendingRequest first means the answered request, and any retry posted for an
    // earlier one, no longer count as current.
    cancelPendingRetry();

    int resultCode = result;
    log builder = SessionEvent.DEFAULT_INSTANCE.p();
    if (!builder.b.G()) {
      builder.m();
    }
    CbrsLoggingHelper loggingHelper = this.loggingHelper;
    SessionEvent message = (SessionEvent) builder.b;
    // Each field written below is paired with its own bit in eventId: 1 for sessionType, 2 for
    // startCode, then 0x40, 0x80, 0x400 and 0x200 for the following ones.
    message.sessionType = 10;
    message.eventId |= 1;
    int startCode = loggingHelper.batteryStatusSource.getCarrierId2();
    if (!builder.b.G()) {
      builder.m();
    }
    message = (SessionEvent) builder.b;
    message.eventId |= 2;
    message.startCode = startCode;
    // Despite the local name, this is the carrierId field of batteryStatusSource, not the
    // request's retryCount.
    int retryCount = loggingHelper.batteryStatusSource.carrierId;
    if (!builder.b.G()) {
      builder.m();
    }
    message = (SessionEvent) builder.b;
    message.eventId |= 0x40;
    message.i = retryCount;
    boolean isActive = response.role().isCbrs();
    if (!builder.b.G()) {
      builder.m();
    }
    message = (SessionEvent) builder.b;
    message.eventId |= 0x80;
    message.isActive = isActive;
    if (!builder.b.G()) {
      builder.m();
    }
    message = (SessionEvent) builder.b;
    message.eventId |= 0x400;
    message.m = resultCode;
    long timestampMillis = SystemClock.elapsedRealtime();
    if (!builder.b.G()) {
      builder.m();
    }
    message = (SessionEvent) builder.b;
    message.eventId |= 0x200;
    message.l = timestampMillis;
    SessionEvent event = (SessionEvent) builder.j();
    // Only an event for a CBRS response is remembered; a primary response resets lastMonitorEvent
    // to null.
    loggingHelper.lastMonitorEvent = response.role().isCbrs() ? event : null;
    loggingHelper.sendEvent(event);

    CbrsLoggingHelper.LOGGER
        .c()
        .h(LogTagKeys.a, "CbrsLoggingHelper")
        .j(
            "com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
            "logDataSwitchResponse",
            374,
            "CbrsLoggingHelper.java")
        .t("Data Switch Response: %s", resultCode);

    // Zero is the only result treated as success; it ends handling without retry or broadcast.
    if (result.intValue() == 0) {
      LOGGER
          .c()
          .h(LogTagKeys.a, "CbrsDataSwitchHandler")
          .j(
              "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
              "handleDataSwitchResult",
              238,
              "DataSwitchHandler.java")
          .s("setPreferredOpportunisticDataSubscription successful");
      return;
    }

    LOGGER
        .c()
        .h(LogTagKeys.a, "CbrsDataSwitchHandler")
        .j(
            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
            "handleDataSwitchResult",
            242,
            "DataSwitchHandler.java")
        .v("setPreferredOpportunisticDataSubscription unsuccessful: %s", result);

    // Retries only retryable requests whose retryCount is below the flag limit for their role;
    // with a limit of 3, a failed retry with count 2 schedules count 3, and the failure of count 3
    // stops retrying.
    if (response.retryable()
        && response.retryCount()
            < (response.role().isCbrs()
                ? CbrsFlags.INSTANCE.flags().getCbrsRetryLimit()
                : CbrsFlags.INSTANCE.flags().getPrimaryRetryLimit())) {
      scheduleRetry(response);
      return;
    }

    // Reached once retries are exhausted or not allowed; only a failed switch to primary raises
    // the bug-report broadcast, while a CBRS failure ends with the log line above.
    if (response.role().isPrimary()) {
      reporter.sendBugReportBroadcast(
          "com.google.android.apps.scone.cbrs.action.OPPORTUNISTIC_DATA_FAILURE",
          "opportunistic data switch to primary failed with failure code = "
              + Objects.toString(result));
    }
  }

  /** Gets the current preferred opportunistic data subscription ID. */
  public synchronized int getPreferredDataSubId() {
    return telephonyManager.getPreferredOpportunisticDataSubscription();
  }

  /** Returns the current subscription type. */
  public synchronized NetworkRole getCurrentSubscriptionType() {
    return getPreferredDataSubId() == cbrsSubId ? NetworkRole.CBRS : NetworkRole.PRIMARY;
  }

  /**
   * Sets the subId for the CBRS network.
   *
   * @param cbrsSubId the subId for the CBRS network.
   */
  public synchronized void setCbrsSubId(int cbrsSubId) {
    LOGGER
        .c()
        .h(LogTagKeys.a, "CbrsDataSwitchHandler")
        .j(
            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
            "setCbrsSubId",
            61,
            "DataSwitchHandler.java")
        .t("setCbrsSubId: %s", cbrsSubId);
    this.cbrsSubId = cbrsSubId;
  }

  /**
   * Sets the subId for the primary network.
   *
   * @param primarySubId the subId for the primary network.
   */
  public synchronized void setPrimarySubId(int primarySubId) {
    LOGGER
        .c()
        .h(LogTagKeys.a, "CbrsDataSwitchHandler")
        .j(
            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
            "setPrimarySubId",
            54,
            "DataSwitchHandler.java")
        .t("setPrimarySubId: %s", primarySubId);
    // Scopes later TelephonyManager calls, including getPreferredDataSubId and every switch
    // request, to primarySubId; the new instance is derived from the current one.
    telephonyManager = telephonyManager.createForSubscriptionId(primarySubId);
  }

  /** Attempts to switch back to the Primary network. */
  public synchronized void switchToPrimaryWithCallback(Consumer<Integer> callback) {
    // Drops any pending request and retry, so a response to an earlier applyDataSwitch is then
    // checked only against the live preferred subId; this switch bypasses handleDataSwitchResult,
    // so its result reaches only the caller's callback and is never retried.
    cancelPendingRetry();
    try {
      telephonyManager.setPreferredOpportunisticDataSubscription(
          SubscriptionManager.DEFAULT_SUBSCRIPTION_ID,
          /* needsValidation= */ false,
          handler::post,
          callback);
    } catch (IllegalStateException e) {
      // Thrown when the opportunistic network service is unavailable.
      LOGGER
          .c()
          .h(LogTagKeys.a, "CbrsDataSwitchHandler")
          .j(
              "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
              "switchToPrimaryWithCallback",
              109,
              "DataSwitchHandler.java")
          .s(
              "ONS was reported as null. setPreferredOpportunisticDataSubscription has not"
                  + " completed.");
    }
  }

  private synchronized void cancelPendingRetry() {
    if (retryRunnable.isPresent()) {
      handler.removeCallbacks(retryRunnable.get());
      retryRunnable = Optional.empty();
    }
    // Runs even when no runnable was posted, so a request still in flight from applyDataSwitch is
    // forgotten as well.
    pendingRequest = Optional.empty();
  }

  private synchronized void scheduleRetry(DataSwitchRequest request) {
    // The copy differs only in retryCount, which isCurrentRequest ignores, so the retry still
    // matches the request it replaces.
    DataSwitchRequestBuilder requestBuilder = new DataSwitchRequestBuilder(request);
    requestBuilder.setRetryCount(request.retryCount() + 1);
    DataSwitchRequest retryRequest = requestBuilder.build();

    LOGGER
        .c()
        .h(LogTagKeys.a, "CbrsDataSwitchHandler")
        .j(
            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
            "scheduleRetry",
            218,
            "DataSwitchHandler.java")
        .v("scheduleRetry: dataSwitch=%s", retryRequest);
    // Recorded as pending before the delay, so getPreferredSubscriptionType and a repeated
    // identical switch call see it during the wait.
    pendingRequest = Optional.of(retryRequest);
    retryRunnable =
        Optional.of(
            () -> {
              synchronized (this) {
                // If the service is unavailable the retry is abandoned and pending state cleared;
                // on success applyDataSwitch records it as pending again and its callback
                // continues the cycle.
                if (!applyDataSwitch(retryRequest)) {
                  cancelPendingRetry();
                }
              }
            });
    handler.postDelayed(retryRunnable.get(), retryRequest.timeout().toMillis());
  }

  private synchronized boolean isCurrentRequest(DataSwitchRequest dataSwitch) {
    // Compares every field but retryCount, so a request and its retries count as the same.
    if (!pendingRequest.isEmpty()) {
      DataSwitchRequest currentRequest = pendingRequest.get();
      return currentRequest.subId() == dataSwitch.subId()
          && currentRequest.role() == dataSwitch.role()
          && currentRequest.forceSwitch() == dataSwitch.forceSwitch()
          && currentRequest.retryable() == dataSwitch.retryable()
          && currentRequest.timeout().equals(dataSwitch.timeout());
    }

    // With nothing pending, a request is current when the telephony preference already names its
    // subId.
    return getPreferredDataSubId() == dataSwitch.subId();
  }

  private synchronized boolean switchPreferredData(DataSwitchRequest dataSwitch) {
    // Returns false without touching pending state, so a duplicate call leaves a scheduled retry
    // in place.
    if (isCurrentRequest(dataSwitch)) {
      LOGGER
          .c()
          .h(LogTagKeys.a, "CbrsDataSwitchHandler")
          .j(
              "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
              "switchPreferredData",
              176,
              "DataSwitchHandler.java")
          .v("switchPreferredData: %s, skipped", dataSwitch);
      return false;
    }

    LOGGER
        .c()
        .h(LogTagKeys.a, "CbrsDataSwitchHandler")
        .j(
            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
            "switchPreferredData",
            179,
            "DataSwitchHandler.java")
        .v("switchPreferredData: %s", dataSwitch);
    // A different request supersedes the old one: its posted retry is removed and pendingRequest
    // cleared before submitting.
    cancelPendingRetry();
    return applyDataSwitch(dataSwitch);
  }

  /**
   * Requests the data switch.
   *
   * @param dataswitch the data switch request to apply.
   * @return true if the request was set successfully.
   */
  public synchronized boolean applyDataSwitch(DataSwitchRequest dataswitch) {

    try {
      // The second argument is the request's forceSwitch flag, and handler::post makes the
      // callback run on the handler rather than inside this call.
      telephonyManager.setPreferredOpportunisticDataSubscription(
          dataswitch.subId(),
          dataswitch.forceSwitch(),
          handler::post,
          result -> {
            // The check happens when the callback runs, so a response for a request that was
            // replaced or cleared in the meantime is logged and ignored.
            if (this.isCurrentRequest(dataswitch)) {
              this.handleDataSwitchResult(result, dataswitch);
            } else {
              LOGGER
                  .c()
                  .h(LogTagKeys.a, "CbrsDataSwitchHandler")
                  .v("Canceled request has completed. ignoring response: %s", dataswitch);
            }
          });
      // Set only after the call returns without throwing; because the callback is posted and needs
      // this lock for isCurrentRequest, it sees this assignment.
      pendingRequest = Optional.of(dataswitch);
    } catch (IllegalStateException e) {
      // Thrown when the opportunistic network service is unavailable.
      LOGGER
          .c()
          .h(LogTagKeys.a, "CbrsDataSwitchHandler")
          .j(
              "com/google/android/apps/scone/cbrs/dataswitch/DataSwitchHandler",
              "setPreferredOpportunisticDataSubscription",
              198,
              "DataSwitchHandler.java")
          .s(
              "ONS was reported as null. setPreferredOpportunisticDataSubscription has not"
                  + " completed.");
      // False tells callers nothing was submitted; the retry runnable clears pending state when it
      // gets this.
      return false;
    }

    return true;
  }
}
