/*
 * Serves five data health calls that arrive over binder: four answer through a client callback,
 * and reportDataHealth only records a report. Every call first reads the calling uid and elapsed
 * time, then has permissionChecker check a read or write permission; the four callback calls then
 * drop a null callback with a warning. requestValidator parses the request bytes into the call's
 * message type. Only when that gives a value is a task queued on executor, carrying this binder,
 * the message, any callback, the elapsed time and a fixed request id for that call. The overall
 * status report also rejects a start time later than its end time.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.Optional;

import java.util.concurrent.Executor;

/**
 * Binder entry points for data health. Each one checks the caller's permission, parses the request
 * bytes through requestValidator, and queues a task on executor. Replies reach the client through
 * its callback from that task.
 */
public final class DataHealthBinder extends DataHealthServiceStub {
    /**
     * This is static so that the static reportError can log through it.
     */
    public static final Logger5 LOGGER = Logger5.forClass("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl");

    /**
     * Only resolveSubscriptionId reads it.
     */
    private final SubscriptionManager subscriptionManager;
    /**
     * Every entry point calls it before the request bytes are looked at.
     */
    private final ConnectivityHealthAuthorizer permissionChecker;
    public final TestStatsSource statsWriter;
    public final Executor executor;
    public final CurrentInternetConnectionStatusGenerator apnStore;
    public final TelephonyManager telephonyManager;
    /**
     * Parses every request; its reportError also sends the time-range error in
     * subscribeOverallDataStatusReport.
     */
    public final DataHealthRequestValidator requestValidator;
    public final ConnectivityHealthLogger metrics;
    public final ConnectivityMonitorManager nimbusStore;
    public final DataStatusReportGenerator uiSettingsStore;
    public final SystemServiceHolder systemServices;
    public final HealthMetricsRecorder healthTracker;

    /**
     * The context is not kept; the only things taken from it are the telephony and subscription
     * services.
     */
    public DataHealthBinder(Context context, ConnectivityHealthAuthorizer permissionChecker, TestStatsSource statsWriter, DataStatusReportGenerator uiSettingsStore,
                              CurrentInternetConnectionStatusGenerator apnStore, SystemServiceHolder systemServices, Executor executor, DataHealthRequestValidator requestValidator,
                              ConnectivityHealthLogger metrics, HealthMetricsRecorder healthTracker, ConnectivityMonitorManager nimbusStore) {
        this.permissionChecker = permissionChecker;
        this.statsWriter = statsWriter;
        this.uiSettingsStore = uiSettingsStore;
        this.apnStore = apnStore;
        this.systemServices = systemServices;
        this.executor = executor;
        this.requestValidator = requestValidator;
        // getSystemService returns null when the device offers no such service, so this field and
        // subscriptionManager may be null.
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
        this.metrics = metrics;
        this.healthTracker = healthTracker;
        this.nimbusStore = nimbusStore;
    }

    /**
     * Sends an error code to the callback. A RemoteException from the callback is logged as a
     * warning and not rethrown.
     */
    public static void reportError(StatusCodeCallback errorCallback, int errorCode) {
        try {
            // Lets the RemoteException handler below compile.
            if (false) {
                throw (RemoteException) null;
            }
            // Only RemoteException is caught here, so any other exception thrown by onError
            // reaches the caller.
            errorCallback.onError(errorCode);
        } catch (RemoteException e) {
            ErrorLogger.logException(LOGGER.atWarning(), "Failed to report error", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "reportError", '\u021a', "DataHealthServiceImpl.java", e);
        }
    }

    /**
     * Positive ids pass through unchanged; zero or a negative id asks for the default. For
     * example, 3 stays 3, while -1 becomes the default subscription id.
     */
    public final int resolveSubscriptionId(int subId) {
        return subId > 0 ? subId : ErrorLogger.defaultSubscriptionId(this.subscriptionManager);
    }

    /**
     * Parses an ApnSettingsSnapshot, sends parse errors through a dispatcher with index 3, gives
     * the validator 14, and queues StatusFetchTask with request id 10.
     */
    @Override
    public final void subscribeCurrentInternetConnectionStatus(byte[] requestBytes, CurrentInternetConnectionStatusCallback currentInternetConnectionStatusCallback) {
        ConnectivityHealthAuthorizer connectivityHealthAuthorizer = this.permissionChecker;
        // The calling uid and the start time are read on the binder thread before the hand-off. On
        // the executor thread getCallingUid would return this process's own uid.
        int callingUid = Binder.getCallingUid();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The permission check comes before everything else, including the null-callback check.
        connectivityHealthAuthorizer.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.permission.READ_DATA_HEALTH");
        if (currentInternetConnectionStatusCallback == null) {
            ((LogRecord) ((LogRecord) LOGGER.atWarning()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getCurrentInternetConnectionStatus", 134, "DataHealthServiceImpl.java")).log("getCurrentInternetConnectionStatus: callback is null");
            // With no callback to reply on, the call ends here: nothing is parsed and no task
            // runs.
            return;
        }
        ((LogRecord) ((LogRecord) LOGGER.atInfo()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getCurrentInternetConnectionStatus", 137, "DataHealthServiceImpl.java")).log("getCurrentInternetConnectionStatus");
        // When parsing yields an empty Optional, no task is queued. The dispatcher wraps the
        // client callback so the validator can reply with an error.
        Optional validateAndParse = this.requestValidator.validateAndParse(requestBytes,
                (MessageParser) ApnSettingsSnapshot.DEFAULT_INSTANCE.dynamicMethod(7, null), new ResultCallbackDispatcher(currentInternetConnectionStatusCallback, 3),
                14);
        // The consumer's flags value is passed to the task as its requestId.
        RequestConsumer requestConsumer = new RequestConsumer(this, currentInternetConnectionStatusCallback, elapsedRealtime, callingUid, 10);
        if (true == validateAndParse.isPresent()) {
            // The consumer is never run; its fields are unpacked here. The task gets the owner
            // (this binder), the callback, the elapsed time and the flags, and the callingUid the
            // consumer holds is not passed on.
            this.executor.execute(new StatusFetchTask((DataHealthBinder) requestConsumer.owner, (ApnSettingsSnapshot) validateAndParse.get(),
                    (CurrentInternetConnectionStatusCallback) requestConsumer.argument,
                    requestConsumer.timestamp, requestConsumer.flags));
        }
    }

    /**
     * Parses an IntervalSetting, sends parse errors through dispatcher index 2, gives the
     * validator 15, and queues DataConnectionUiSettingsTask with request id 8.
     */
    @Override
    public final void setDataConnectionUiSettings(byte[] requestBytes, DataConnectionUiSettingsCallback dataConnectionUiSettingsCallback) {
        ConnectivityHealthAuthorizer connectivityHealthAuthorizer = this.permissionChecker;
        int callingUid = Binder.getCallingUid();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Although it is named as a setter, this call needs the same read permission as the
        // subscribe calls.
        connectivityHealthAuthorizer.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.permission.READ_DATA_HEALTH");
        ((LogRecord) ((LogRecord) LOGGER.atInfo()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getDataConnectionUiSettings", 160, "DataHealthServiceImpl.java")).log("getDataConnectionUiSettings");
        // Unlike the other read methods, this one writes its info log before the null-callback
        // check.
        if (dataConnectionUiSettingsCallback == null) {
            ((LogRecord) ((LogRecord) LOGGER.atWarning()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getDataConnectionUiSettings", 162, "DataHealthServiceImpl.java")).log("getDataConnectionUiSettings: callback is null");
            // Nothing is parsed or queued for a null callback.
            return;
        }
        // The parser comes from dynamicMethod(7, null), which in the message classes shown lowers
        // to case 6 and returns the shared parser.
        Optional validateAndParse = this.requestValidator.validateAndParse(requestBytes,
                (MessageParser) IntervalSetting.DEFAULT_INSTANCE.dynamicMethod(7, null), new ResultCallbackDispatcher(dataConnectionUiSettingsCallback, 2),
                15);
        RequestConsumer requestConsumer = new RequestConsumer(this, dataConnectionUiSettingsCallback, elapsedRealtime, callingUid, 8);
        if (true == validateAndParse.isPresent()) {
            // As in the other calls, the callingUid stored in the consumer is not handed to the
            // task.
            this.executor.execute(new DataConnectionUiSettingsTask((DataHealthBinder) requestConsumer.owner, (IntervalSetting) validateAndParse.get(),
                    (DataConnectionUiSettingsCallback) requestConsumer.argument,
                    requestConsumer.timestamp, requestConsumer.flags));
        }
    }

    /**
     * Parses DataHealthSettings, sends parse errors through dispatcher index 0, gives the
     * validator 13, and queues LastValidatedApnSettingTask with request id 7.
     */
    @Override
    public final void subscribeLastValidatedApn(byte[] requestBytes, ILastValidatedApnCallback iLastValidatedApnCallback) {
        ConnectivityHealthAuthorizer connectivityHealthAuthorizer = this.permissionChecker;
        int callingUid = Binder.getCallingUid();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        connectivityHealthAuthorizer.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.permission.READ_DATA_HEALTH");
        if (iLastValidatedApnCallback == null) {
            ((LogRecord) ((LogRecord) LOGGER.atWarning()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getLastValidatedApnSetting", 107, "DataHealthServiceImpl.java")).log("getLastValidatedApnSetting: callback is null");
            // No reply is possible without a callback, so the call only logs and returns.
            return;
        }
        ((LogRecord) ((LogRecord) LOGGER.atInfo()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getLastValidatedApnSetting", 110, "DataHealthServiceImpl.java")).log("getLastValidatedApnSetting");
        Optional validateAndParse = this.requestValidator.validateAndParse(requestBytes,
                (MessageParser) DataHealthSettings.DEFAULT_INSTANCE.dynamicMethod(7, null), new ResultCallbackDispatcher(iLastValidatedApnCallback, 0),
                13);
        RequestConsumer requestConsumer = new RequestConsumer(this, iLastValidatedApnCallback, elapsedRealtime, callingUid, 7);
        if (true == validateAndParse.isPresent()) {
            this.executor.execute(new LastValidatedApnSettingTask((DataHealthBinder) requestConsumer.owner, (DataHealthSettings) validateAndParse.get(),
                    (ILastValidatedApnCallback) requestConsumer.argument,
                    requestConsumer.timestamp, requestConsumer.flags));
        }
    }

    /**
     * Parses a DataStatusRequest with dispatcher index 1 and validator code 16, then adds the
     * time-range check before it queues OverallDataStatusReportTask with request id 9.
     */
    @Override
    public final void subscribeOverallDataStatusReport(byte[] requestBytes, IOverallDataStatusReportCallback iOverallDataStatusReportCallback) {
        ConnectivityHealthAuthorizer connectivityHealthAuthorizer = this.permissionChecker;
        int callingUid = Binder.getCallingUid();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        connectivityHealthAuthorizer.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.permission.READ_DATA_HEALTH");
        ((LogRecord) ((LogRecord) LOGGER.atInfo()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getOverallDataStatusReport", 187, "DataHealthServiceImpl.java")).log("getOverallDataStatusReport");
        // A null callback still gets the info log above; after it comes only a warning and a
        // return.
        if (iOverallDataStatusReportCallback == null) {
            ((LogRecord) ((LogRecord) LOGGER.atWarning()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getOverallDataStatusReport", 189, "DataHealthServiceImpl.java")).log("getOverallDataStatusReport: callback is null");
            return;
        }
        Optional validateAndParse = this.requestValidator.validateAndParse(requestBytes,
                (MessageParser) DataStatusRequest.DEFAULT_INSTANCE.dynamicMethod(7, null), new ResultCallbackDispatcher(iOverallDataStatusReportCallback, 1),
                16);
        // Besides parsing, this request must not have its start time after its end time. Unset
        // times become the default timestamp, so a request with neither set passes.
        RequestPredicate requestPredicate = new RequestPredicate(this, iOverallDataStatusReportCallback, 12);
        if (true == validateAndParse.isPresent()) {
            DataStatusRequest dataStatusRequest = (DataStatusRequest) validateAndParse.get();
            RequestPredicate check = requestPredicate;
            // The predicate object is not called; its owner (this binder) and its argument (the
            // client callback) are unpacked, and the check runs inline.
            DataHealthBinder owner = (DataHealthBinder) check.owner;
            Object callback = check.argument;
            ProtoTimestamp startTime = dataStatusRequest.startTime;
            if (startTime == null) {
                startTime = ProtoTimestamp.DEFAULT_INSTANCE;
            }
            ProtoTimestamp endTime = dataStatusRequest.endTime;
            if (endTime == null) {
                endTime = ProtoTimestamp.DEFAULT_INSTANCE;
            }
            // This wraps the same callback with the same index 1 that was handed to
            // validateAndParse for parse errors.
            ResultCallbackDispatcher resultCallbackDispatcher = new ResultCallbackDispatcher(callback, 1);
            // Equal start and end times pass; only a start strictly after the end is rejected.
            // Clearing the Optional then stops the task from being queued.
            if (MetricEvent.toInstantFromProto(startTime).isAfter(MetricEvent.toInstantFromProto(endTime))) {
                DataHealthRequestValidator dataHealthRequestValidator = owner.requestValidator;
                ((LogRecord) ((LogRecord) DataHealthRequestValidator.logger.atSevere()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthRequestValidator", "validateTimeRange", 88, "DataHealthRequestValidator.java")).log("Invalid time range: StartTime is after EndTime");
                // 16 is the same value this call passed to validateAndParse.
                dataHealthRequestValidator.reportError(resultCallbackDispatcher, 4, 16, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_TIME_RANGE_IN_REQUEST);
                validateAndParse = Optional.empty();
            }
        }
        RequestConsumer requestConsumer = new RequestConsumer(this, iOverallDataStatusReportCallback, elapsedRealtime, callingUid, 9);
        // The Optional is read again here, because the time check may have cleared it.
        if (true == validateAndParse.isPresent()) {
            this.executor.execute(new OverallDataStatusReportTask((DataHealthBinder) requestConsumer.owner, (DataStatusRequest) validateAndParse.get(), (IOverallDataStatusReportCallback) requestConsumer.argument, requestConsumer.timestamp, requestConsumer.flags));
        }
    }

    /**
     * Write path with no client callback. Parse errors go to DataStatsErrorHandler and are only
     * logged.
     */
    @Override
    public final void reportDataHealth(byte[] requestBytes) {
        ConnectivityHealthAuthorizer connectivityHealthAuthorizer = this.permissionChecker;
        int callingUid = Binder.getCallingUid();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // This entry point requires the write permission; all the others require the read
        // permission.
        connectivityHealthAuthorizer.verifyCaller("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.permission.WRITE_DATA_HEALTH");
        // dynamicMethod(7, null) gives the DataConnectionEvent parser, the same way the other
        // calls get theirs.
        MessageParser messageParser = (MessageParser) DataConnectionEvent.DEFAULT_INSTANCE.dynamicMethod(7, null);
        DataStatsErrorHandler dataStatsErrorHandler = new DataStatsErrorHandler();
        Optional validateAndParse = this.requestValidator.validateAndParse(requestBytes,
                messageParser, dataStatsErrorHandler,
                18);
        // The consumer's subId field is what the task receives as its requestId.
        ForwardingConsumer forwardingConsumer = new ForwardingConsumer(this, elapsedRealtime, callingUid, 1);
        // Since there is no callback, a bad request gets no reply; the caller only sees that no
        // task ran.
        if (true == validateAndParse.isPresent()) {
            // The task gets no callback, only this binder, the parsed DataConnectionEvent, the
            // elapsed time and request id 1; the uid held by the consumer is not passed on.
            this.executor.execute(new PersonalisedStatsTask((DataHealthBinder) forwardingConsumer.target, (DataConnectionEvent) validateAndParse.get(), forwardingConsumer.timestamp, forwardingConsumer.subId));
        }
    }
}
