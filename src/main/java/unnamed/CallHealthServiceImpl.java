/*
 * Implements the binder side of the call health API. Each query method records the calling UID and
 * arrival time, checks the read permission and returns at once when the callback is null. It then
 * parses the request bytes and validates fields through CallInputValidator, stopping at the first
 * failure. The validator itself reports every failure through the callback's onError, so these
 * methods only return. A request that passes is wrapped in a task given this instance, the
 * request, the callback, the UID and the arrival time, and the binder call returns once the task
 * is handed to the injected executor. logPersonalisedCallStats is the write path: it has no
 * callback and reports failures only through logging and the metrics recorder.
 */
package unnamed;

import android.os.Binder;
import android.os.SystemClock;

import java.util.Optional;

import java.util.concurrent.Executor;

/**
 * Binder implementation of the call health API. Requests are checked and validated on the
 * calling thread and the queries run on the executor.
 */
public final class CallHealthServiceImpl extends CallHealthServiceStub {

  /**
   * Both logger fields refer to this one instance.
   */
  public static final Logger4 LOGGER = Logger4.forName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl");
  public static final Logger4 logger = LOGGER;
  /**
   * Used only here, to check the caller's permission at the start of every binder method.
   */
  private final ConnectivityHealthAuthorizer permissionChecker;
  /**
   * These public fields are reachable from the task objects, which are constructed with this
   * instance.
   */
  public final CallStatsDao dao;
  public final CurrentVoiceStatusGenerator statsHelper;
  public final VoiceServiceConfigGenerator callbackHelper;
  public final Executor executor;
  public final CallInputValidator validator;
    public final ConnectivityMonitorManager timeHelper;
  public final ConnectivityHealthLogger databaseMetrics;
  public final HealthMetricsRecorder metricsRecorder;

  /** Assigns the dependencies. */
  public CallHealthServiceImpl(
      ConnectivityHealthAuthorizer permissionChecker,
      CallStatsDao dao,
      CurrentVoiceStatusGenerator statsHelper,
      VoiceServiceConfigGenerator callbackHelper,
      Executor executor,
      CallInputValidator validator,
      ConnectivityMonitorManager timeHelper,
      ConnectivityHealthLogger databaseMetrics,
      HealthMetricsRecorder metricsRecorder) {
    // Arguments are stored without null checks; the injecting service base wraps the DAO in
    // Objects.requireNonNull before passing it.
    this.permissionChecker = permissionChecker;
    this.dao = dao;
    this.statsHelper = statsHelper;
    this.callbackHelper = callbackHelper;
    this.executor = executor;
    this.validator = validator;
    this.timeHelper = timeHelper;
    this.databaseMetrics = databaseMetrics;
    this.metricsRecorder = metricsRecorder;
  }

  /** Verifies that the caller holds the READ_CALL_HEALTH permission. */
  @Override
  public void enforceReadPermission() {
    // Checks the same read permission that each query method checks for itself.
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
  }

  /**
   * Parses the request as CallCounters and treats its successes field as the subscription ID; this
   * API has no time range check and reports under API code 4.
   */
  @Override
  public void getCurrentVoiceStatus(
      byte[] requestBytes, CurrentVoiceStatusCallback callback) {
    // Binder.getCallingUid identifies the remote caller only on the binder thread during the
    // transaction, so it is captured here rather than in the task on the executor.
    int callingUid = Binder.getCallingUid();
    // Taken before any check, so the task receives the time the request arrived rather than the
    // time it started running.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Runs before the null-callback check, so a caller without the permission reaches verifyCaller
    // even when it passes no callback.
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
    // With no callback there is nowhere to send an error, so the request is only logged and
    // dropped; nothing is queued and no metric is recorded here.
    if (callback == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "getCurrentVoiceStatus", 123, "CallHealthServiceImpl.java")
          .log("Callback cannot be null");
      return;
    }

    // Parses with an empty extension registry; null bytes make the validator call onError(4) and
    // malformed bytes call onError(2), both returning an empty Optional.
    Optional<CallCounters> requestProtoOptional =
        validator.validateAndParse(
            requestBytes,
            (lpr) CallCounters.DEFAULT_INSTANCE.dynamicMethod(7, null),
            callback::onError,
            4);
    // Runs only if parsing succeeded; the boolean result is folded back into the Optional so a
    // single emptiness check at the end covers every failure.
    if (true == requestProtoOptional.isPresent()) {
      CallCounters requestProto = requestProtoOptional.get();
      // validateSubscriptionId rejects zero and negatives: -1 or 0 sends onError(4) and empties
      // the Optional, while 1 passes the request through unchanged.
      requestProtoOptional =
          validator.validateSubscriptionId(
              requestProto.successes, callback::onError, 4)
              ? Optional.<CallCounters>of(requestProto)
              : Optional.<CallCounters>empty();
    }
    if (true != requestProtoOptional.isPresent()) {
      return;
    }
    CurrentVoiceStatusTask queryWorker =
        new CurrentVoiceStatusTask(this, requestProtoOptional.get(),
            elapsedRealtime, callback,
                callingUid);
    // The query runs on the executor, so the binder thread returns without waiting for the
    // database or telephony work.
    executor.execute(queryWorker);
  }

  /**
   * Runs three steps in order: parse, time range, subscription ID, all reported under API code 5.
   */
  @Override
  public void getCallDropStats(byte[] requestBytes, CallDropStatsCallback callback) {
    int callingUid = Binder.getCallingUid();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
    if (callback == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "getCallDropStats", 211, "CallHealthServiceImpl.java")
          .log("Callback cannot be null");
      return;
    }

    Optional<CallDropStatsRequest> requestProtoOptional =
        validator.validateAndParse(
            requestBytes,
            (lpr) CallDropStatsRequest.DEFAULT_INSTANCE.dynamicMethod(7, null),
            callback::onError,
            5);
    if (true == requestProtoOptional.isPresent()) {
      CallDropStatsRequest requestProto = requestProtoOptional.get();
      // Missing timestamps become the default instance; the check fails only when end is strictly
      // before start, so start 100s and end 50s gives onError(4), equal times pass, and a request
      // with neither field set passes.
      requestProtoOptional =
          validator.validateTimeRange(
                  requestProto.startTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.startTime,
                  requestProto.endTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.endTime,
                  callback::onError, 5)
              ? Optional.<CallDropStatsRequest>of(requestProto)
              : Optional.<CallDropStatsRequest>empty();
    }
    if (true == requestProtoOptional.isPresent()) {
      CallDropStatsRequest requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateSubscriptionId(
              requestProto.subscriptionId, callback::onError, 5)
              ? Optional.<CallDropStatsRequest>of(requestProto)
              : Optional.<CallDropStatsRequest>empty();
    }
    if (true != requestProtoOptional.isPresent()) {
      return;
    }
    CallDropStatsTask queryWorker =
        new CallDropStatsTask(
            this, requestProtoOptional.get(),
                elapsedRealtime, callback,
                callingUid);
    executor.execute(queryWorker);
  }

  /**
   * Uses setupStates and activeStates as the time range and dropCount as the subscription ID,
   * under API code 6; its parser comes from CallStateStats' default instance through a different
   * method than the other calls.
   */
  @Override
  public void getCallSetupStats(byte[] requestBytes, CallSetupStatsCallback callback) {
    int callingUid = Binder.getCallingUid();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
    if (callback == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "getCallSetupStats", 302, "CallHealthServiceImpl.java")
          .log("Callback cannot be null");
      return;
    }

    Optional<CallStateStats> requestProtoOptional =
        validator.validateAndParse(
            requestBytes,
            (lpr) CallStateStats.DEFAULT_INSTANCE.a(7, null),
            callback::onError,
            6);
    if (true == requestProtoOptional.isPresent()) {
      CallStateStats requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateTimeRange(
                  requestProto.setupStates == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.setupStates,
                  requestProto.activeStates == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.activeStates,
                  callback::onError, 6)
              ? Optional.<CallStateStats>of(requestProto)
              : Optional.<CallStateStats>empty();
    }
    if (true == requestProtoOptional.isPresent()) {
      CallStateStats requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateSubscriptionId(
              requestProto.dropCount, callback::onError, 6)
              ? Optional.<CallStateStats>of(requestProto)
              : Optional.<CallStateStats>empty();
    }
    if (true != requestProtoOptional.isPresent()) {
      return;
    }
    CallSetupStatsRunnable queryWorker =
        new CallSetupStatsRunnable(this, requestProtoOptional.get(),
                elapsedRealtime, callback,
                callingUid);
    executor.execute(queryWorker);
  }

  /**
   * Same parse, time range and subscription steps as getCallDropStats, reported under API code 8.
   */
  @Override
  public void getCallAudioStats(byte[] requestBytes, CallAudioStatsCallback callback) {
    int callingUid = Binder.getCallingUid();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
    if (callback == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "getCallAudioStats", 486, "CallHealthServiceImpl.java")
          .log("Callback cannot be null");
      return;
    }

    Optional<CallAudioStatsRequest> requestProtoOptional =
        validator.validateAndParse(
            requestBytes,
            (lpr) CallAudioStatsRequest.DEFAULT_INSTANCE.dynamicMethod(7, null),
            callback::onError,
            8);
    if (true == requestProtoOptional.isPresent()) {
      CallAudioStatsRequest requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateTimeRange(
                  requestProto.startTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.startTime,
                  requestProto.endTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.endTime,
                  callback::onError, 8)
              ? Optional.<CallAudioStatsRequest>of(requestProto)
              : Optional.<CallAudioStatsRequest>empty();
    }
    if (true == requestProtoOptional.isPresent()) {
      CallAudioStatsRequest requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateSubscriptionId(
              requestProto.subscriptionId, callback::onError, 8)
              ? Optional.<CallAudioStatsRequest>of(requestProto)
              : Optional.<CallAudioStatsRequest>empty();
    }
    if (true != requestProtoOptional.isPresent()) {
      return;
    }
    CallAudioStatsTask queryWorker =
        new CallAudioStatsTask(this, requestProtoOptional.get(),
                elapsedRealtime, callback,
                callingUid);
    executor.execute(queryWorker);
  }

  /**
   * Same three steps on a TimeRangeRequest, reported under API code 7.
   */
  @Override
  public void getCallFailureStats(byte[] requestBytes, CallFailureStatsCallback callback) {
    int callingUid = Binder.getCallingUid();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
    if (callback == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "getCallFailureStats", 394, "CallHealthServiceImpl.java")
          .log("Callback cannot be null");
      return;
    }

    Optional<TimeRangeRequest> requestProtoOptional =
        validator.validateAndParse(
            requestBytes,
            (lpr) TimeRangeRequest.DEFAULT_INSTANCE.dynamicMethod(7, null),
            callback::onError,
            7);
    if (true == requestProtoOptional.isPresent()) {
      TimeRangeRequest requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateTimeRange(
                  requestProto.startTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.startTime,
                  requestProto.endTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.endTime,
                  callback::onError, 7)
              ? Optional.<TimeRangeRequest>of(requestProto)
              : Optional.<TimeRangeRequest>empty();
    }
    if (true == requestProtoOptional.isPresent()) {
      TimeRangeRequest requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateSubscriptionId(
              requestProto.subscriptionId, callback::onError, 7)
              ? Optional.<TimeRangeRequest>of(requestProto)
              : Optional.<TimeRangeRequest>empty();
    }
    if (true != requestProtoOptional.isPresent()) {
      return;
    }
    CallFailureStatsTask queryWorker =
        new CallFailureStatsTask(this, requestProtoOptional.get(),
                elapsedRealtime, callback,
                callingUid);
    executor.execute(queryWorker);
  }

  /**
   * Skips the time range check and treats the request's score field as the subscription ID, under
   * API code 9; unlike the other queries a null callback is logged at warning level.
   */
  @Override
  public void getVoiceServiceConfiguration(
      byte[] requestBytes, VoiceServiceConfigCallback callback) {
    int callingUid = Binder.getCallingUid();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
    if (callback == null) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "getVoiceServiceConfiguration", 579, "CallHealthServiceImpl.java")
          .log("Callback cannot be null");
      return;
    }

    Optional<HealthSummary> requestProtoOptional =
        validator.validateAndParse(
            requestBytes,
            (lpr) HealthSummary.DEFAULT_INSTANCE.dynamicMethod(7, null),
            callback::onError,
            9);
    if (true == requestProtoOptional.isPresent()) {
      HealthSummary requestProto = requestProtoOptional.get();
      requestProtoOptional =
          validator.validateSubscriptionId(
              requestProto.score, callback::onError, 9)
              ? Optional.<HealthSummary>of(requestProto)
              : Optional.<HealthSummary>empty();
    }
    if (true != requestProtoOptional.isPresent()) {
      return;
    }
    // This task takes the callback before the UID and arrival time, an argument order unlike the
    // other task constructors.
    VoiceServiceConfigTask queryWorker =
        new VoiceServiceConfigTask(this, requestProtoOptional.get(), callback,
                callingUid,
                elapsedRealtime);
    executor.execute(queryWorker);
  }

  /**
   * Differs from the other queries in two ways: the time range check depends on flag bits, and a
   * subscription ID of 0 is accepted; errors use API code 10.
   */
  @Override
  public void getLastCallStats(byte[] requestBytes, LastCallStatsCallback callback) {
    int callingUid = Binder.getCallingUid();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH");
    if (callback == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "getLastCallStats", 662, "CallHealthServiceImpl.java")
          .log("Callback cannot be null");
      return;
    }

    Optional<ConnectivitySample> requestProtoOptional =
        validator.validateAndParse(
            requestBytes,
            (lpr) ConnectivitySample.DEFAULT_INSTANCE.dynamicMethod(7, null),
            callback::onError,
            10);
    // For example a sampleCount of 5 (binary 101) gives 5 & 3 = 1, so the range is skipped and the
    // request passes this step; 7 gives 3, so downlink and uplink are checked as start and end.
    if (true == requestProtoOptional.isPresent()) {
      ConnectivitySample requestProto = requestProtoOptional.get();
      // The time range is only checked when both of the two lowest flag bits are set.
      requestProtoOptional =
          (requestProto.sampleCount & 3) != 3
                  || validator.validateTimeRange(
                      requestProto.downlink == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.downlink,
                      requestProto.uplink == null ? ProtoTimestamp.DEFAULT_INSTANCE : requestProto.uplink,
                      callback::onError,
                      10)
              ? Optional.<ConnectivitySample>of(requestProto)
              : Optional.<ConnectivitySample>empty();
    }
    if (true == requestProtoOptional.isPresent()) {
      ConnectivitySample requestProto = requestProtoOptional.get();
      // Delegates to validateLastCallSubscription, which allows a zero subscription ID but still
      // rejects negatives.
      requestProtoOptional =
          validateLastCallSubscription(callback, requestProto)
              ? Optional.<ConnectivitySample>of(requestProto)
              : Optional.<ConnectivitySample>empty();
    }
    if (true != requestProtoOptional.isPresent()) {
      return;
    }
    LastCallStatsRunnable queryWorker =
        new LastCallStatsRunnable(this, requestProtoOptional.get(),
                elapsedRealtime, callback,
                callingUid);
    executor.execute(queryWorker);
  }

  /**
   * The only write method: no callback exists, so failures cannot reach the client and are
   * recorded against the captured UID instead.
   */
  @Override
  public void logPersonalisedCallStats(byte[] requestBytes) {
    int callingUid = Binder.getCallingUid();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Requires the write permission, not the read permission used by the query methods.
    permissionChecker.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.WRITE_CALL_HEALTH");
    if (null == requestBytes) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
              "logPersonalisedCallStats", 777, "CallHealthServiceImpl.java")
          .log("Request cannot be null");
      // Records the failure with the UID captured at entry and API code 12, since there is no
      // callback to notify.
      metricsRecorder.reportFailure(
          callingUid,
          3,
          12,
          ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_REQUEST_PROTO);
      return;
    }
    try {
      ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmptyRegistry();
      // parsePartialFrom accepts a message even when required fields are absent, so initialization
      // is checked separately below.
      ConnectivityReport requestProto =
          GeneratedMessageLite.parsePartialFrom(
              ConnectivityReport.DEFAULT_INSTANCE, requestBytes, 0, requestBytes.length, extensionRegistry);
      // Throws InvalidProtocolBufferException when required fields are missing, which lands in the
      // same catch block as a malformed byte array.
      GeneratedMessageLite.checkMessageInitialized(requestProto);
      // Only a fully parsed and initialized report is queued; the task gets no callback, so its
      // outcome is not returned to the caller.
      executor.execute(
          new PersonalisedCallStatsTask(
              this, requestProto, elapsedRealtime, callingUid));
    } catch (InvalidProtocolBufferException parseException) {
      ErrorLogger.logWithCause(LOGGER.atSevere(), "Failed to parse PersonalisedCallStats", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "logPersonalisedCallStats", '\u0336', "CallHealthServiceImpl.java", parseException);
      // Parse and initialization failures are recorded with the same failure code as a null
      // request.
      metricsRecorder.reportFailure(
          callingUid,
          3,
          12,
          ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_REQUEST_PROTO);
    }
  }

  /**
   * Validates the subscription ID for the {@link #getLastCallStats} API, where a subscription
   * ID of 0 is accepted.
   */
  public boolean validateLastCallSubscription(
      LastCallStatsCallback callback, ConnectivitySample requestProto) {
    // Passing true lets a latencyMs of 0 pass, while -1 still triggers onError(4) with the invalid
    // subscription ID metric under API code 10.
    return validator.validateSubscriptionIdInternal(
        requestProto.latencyMs, callback::onError,
        10, true);
  }
}
