/*
 * Processes one broadcast Intent that CMBroadCastReceiver has handed off, on whatever thread runs
 * this Runnable. run() first creates any of the receiver's shared collaborators that are still
 * null: the issue reporter, event logger, telephony manager, preferences wrapper, SMS/MMS handler
 * and notifier. It then drops null actions, and on user builds drops actions outside the
 * receiver's protected set. Finally it switches on the action string. Most branches read extras,
 * record a connectivity event through the logger and file an issue through the reporter, with
 * DebugEventFilter lists able to suppress reports. Other branches drive notifications, SSR
 * counters, test-database tooling on single-thread executors, or listener fan-out through
 * ConnectivityMonitorEventDispatcher under the listener set's lock.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ParcelUuid;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.CMBroadCastReceiver;
import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance handles exactly one intent. It keeps no state of its own beyond the three
 * references captured at construction, so any state that lasts across broadcasts lives on the
 * receiver.
 */
public final class BroadcastIntentTask implements Runnable {
    /**
     * The receiver's collaborator fields are written by run() when they are still null, so every
     * task shares and reuses whatever an earlier task stored there.
     */
    public final CMBroadCastReceiver receiver;
    public final Context context;
    public final Intent intent;

    /**
     * Stores the three references as given; nothing is checked or copied here, and all work is
     * deferred to run().
     */
    public BroadcastIntentTask(CMBroadCastReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Context context = this.context;
        CMBroadCastReceiver receiver = this.receiver;
        // Each collaborator is built only when the receiver field is still null, so the first task
        // to run creates it and every later task reuses the same instance.
        if (receiver.eventReporter == null) {
            receiver.eventReporter = BugReportGenerator.getInstance(context);
        }
        if (receiver.eventLogger == null) {
            // eventLogger and feedbackPreferences are two separate ConnectivityMonitorManager
            // objects. The unsubscribe branch later reads feedbackPreferences through its helper
            // field as SharedPreferences.
            receiver.eventLogger = new ConnectivityMonitorManager(context);
        }
        if (receiver.telephonyManager == null) {
            receiver.telephonyManager = context.getSystemService(TelephonyManager.class);
        }
        if (receiver.feedbackPreferences == null) {
            receiver.feedbackPreferences = new ConnectivityMonitorManager(context);
        }
        // The SMS/MMS issue handler is built from eventLogger, eventReporter and telephonyManager, so
        // those three must already be filled in above this point.
        if (receiver.smsMmsIssueHandler == null) {
            receiver.smsMmsIssueHandler = new SmsMmsIssueHandler(receiver.eventLogger, receiver.eventReporter, receiver.telephonyManager);
        }
        // The notifier is needed only by the anomaly branch that shows or cancels notification
        // 888; the diag branch builds its own DiagIssueNotifier.
        if (receiver.notificationHandler == null) {
            receiver.notificationHandler = new DiagnosticAlertNotifier(context);
        }
        Intent intent = this.intent;
        String action = intent.getAction();
        // A broadcast without an action has nothing to dispatch on, so it is ignored before the
        // protected-action lookup and the switch. A switch on a null String would throw.
        if (action == null) {
            return;
        }
        // Unprotected actions are only accepted outside of user builds
        if (!CMBroadCastReceiver.PROTECTED_ACTIONS.contains(action)) {
            // On builds where isUserBuild() is false, unprotected actions reach the switch. That
            // is the only way the test-only actions further down can be handled there.
            if (BuildInfo.isUserBuild()) {
                Log.i("CMBroadCastReceiver", "Dropping the unprotected intents in user build");
                return;
            }
        }
        // Any action without a matching case reaches default and does nothing. Several cases also
        // break out silently when a flag or check fails.
        switch (intent.getAction()) {
            case "android.provider.action.SMS_MMS_DB_LOST": {
                // A missing extra counts as not corrupted, so such a broadcast is logged with
                // reason "recreated".
                boolean isCorrupted = intent.getBooleanExtra("android.provider.extra.IS_CORRUPTED", false);
                Log.i("CMBroadCastReceiver", SupportUtils.suffixBoolean(isCorrupted, "MMSSMS database Lost Intent, isCorrupted="));
                // The issue is filed first and the event is logged after it. The corrupted and
                // recreated outcomes differ only in the reason string given to the logger.
                receiver.eventReporter.reportIssue(IssueType.MMSSMS_DB_LOST);
                ConnectivityMonitorManager metricsSink = receiver.eventLogger;
                TelephonyManager telephonyManager = receiver.telephonyManager;
                int issueCode = IssueType.MMSSMS_DB_LOST.code;
                String reason = "recreated";
                if (isCorrupted) {
                    reason = "corrupted";
                }
                metricsSink.logConnectivityEvent(telephonyManager, issueCode, reason);
                break;
            }
            case "android.provider.action.SMS_MMS_DB_CREATED": {
                // The extra defaults to true, so a broadcast that lacks it is treated as the first
                // creation and ignored.
                boolean isInitialCreate = intent.getBooleanExtra("android.provider.extra.IS_INITIAL_CREATE", true);
                // Only a re-creation counts as a loss. It is logged under the same MMSSMS_DB_LOST
                // code, but with reason "recreated_v2", which keeps it apart from the "recreated"
                // reason the DB_LOST case uses.
                if (!isInitialCreate) {
                    Log.d("CMBroadCastReceiver", "MMSSMS database re-created.");
                    receiver.eventReporter.reportIssue(IssueType.MMSSMS_DB_LOST);
                    receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.MMSSMS_DB_LOST.code, "recreated_v2");
                    return;
                }
                // The initial creation of the database leaves the switch without reporting or
                // logging anything.
                break;
            }
            case "com.android.internal.telephony.ACTION_LINE1_NUMBER_ERROR_DETECTED": {
                Log.i("CMBroadCastReceiver", "LINE1 number error detected");
                // The issue is filed, then the event is logged with the fixed detail "na", since
                // the broadcast carries no further data that is read here.
                receiver.eventReporter.reportIssue(IssueType.LINE1_NUMBER_ERROR);
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.LINE1_NUMBER_ERROR.code, "na");
                return;
            }
            case "android.telephony.action.ANOMALY_REPORTED": {
                // The anomaly id drives all routing below. The description may be null and is
                // passed through to logs and reports unchanged.
                ParcelUuid anomalyIdExtra = (ParcelUuid) intent.getParcelableExtra("android.telephony.extra.ANOMALY_ID");
                UUID anomalyId = anomalyIdExtra.getUuid();
                String description = intent.getStringExtra("android.telephony.extra.ANOMALY_DESCRIPTION");
                long mostSignificantBits = anomalyId.getMostSignificantBits();
                // The branches are tried in a fixed order, comparing the UUID against fixed
                // constants: the SMS/MMS high-bit values, the IMS value, two exact full UUIDs, the
                // QNS value, and finally everything else as a telephony debug event.
                if (mostSignificantBits == 4829044078009795794L || mostSignificantBits == -2003247010735569993L) {
                    // SMS/MMS anomaly: the low bits carry the error result, the high bits the error code
                    SmsMmsIssueHandler clock = receiver.smsMmsIssueHandler;
                    long leastSignificantBits = anomalyId.getLeastSignificantBits();
                    // The mask keeps each half in 0..4294967295 even though the shift is signed.
                    // For example, leastSignificantBits 0x0000000500000007 gives lowBits 7 and
                    // highBits 5, while -1 gives 4294967295 for both halves.
                    long lowBits = leastSignificantBits & 0xffffffffL;
                    long highBits = leastSignificantBits >> 32 & 0xffffffffL;
                    IssueType issueType;
                    String errorCode;
                    String errorResult;
                    List<String> allowlist;
                    if (mostSignificantBits == 4829044078009795794L) {
                        issueType = IssueType.SMS_FAILURE;
                        // Each half is shifted by a fixed per-type constant before it becomes a
                        // decimal string, and the allowlist is matched against these shifted
                        // strings. For example, highBits 0 becomes the errorCode "-2598806917".
                        errorCode = String.valueOf(highBits + -2598806917L);
                        errorResult = String.valueOf(lowBits + -1739356294L);
                        Log.i("SmsMmsIssueHandler", SupportUtils.wrapFourStrings(errorResult, errorCode, "SMS anomaly, errorCode=", ", errorResult="));
                        // The SMS and MMS paths use separate allowlists, both read from the
                        // current DebugEventFilter instance.
                        allowlist = DebugEventFilter.INSTANCE.get().getSmsAllowlist().values;
                    } else {
                        issueType = IssueType.MMS_FAILURE;
                        errorCode = String.valueOf(highBits + -2279004658L);
                        errorResult = String.valueOf(lowBits + -2178101880L);
                        Log.i("SmsMmsIssueHandler", SupportUtils.wrapFourStrings(errorResult, errorCode, "MMS anomaly, errorCode=", ", errorResult="));
                        allowlist = DebugEventFilter.INSTANCE.get().getMmsAllowlist().values;
                    }
                    // Entries are checked in list order, and the first entry whose code and result
                    // both match logs and reports, then returns. If no entry matches, including
                    // when the list is empty, nothing is logged or reported for the anomaly.
                    for (String entry : allowlist) {
                        // Each entry is read as "code:result", and either side may be "*" to match
                        // anything. For example, "12:*" matches errorCode "12" with any
                        // errorResult.
                        List<String> parts = StringSplitter.on(":").splitToList(entry);
                        String allowedCode = (String) parts.get(0);
                        String allowedResult = (String) parts.get(1);
                        if ("*".equals(allowedCode) || TextUtils.equals(errorCode, allowedCode)) {
                            if ("*".equals(allowedResult) || TextUtils.equals(errorResult, allowedResult)) {
                                Log.i("SmsMmsIssueHandler", SupportUtils.formatFiveStrings(errorResult, errorCode, "errorCode:", " errorResult:", " is in the allowlist."));
                                // The event detail is the errorResult string. The issue report
                                // carries the anomaly description and the original UUID instead.
                                Object metricsSink = clock.eventLogger;
                                Object telephonyManager = clock.telephonyManager;
                                int issueCode = issueType.code;
                                ((ConnectivityMonitorManager) metricsSink).logConnectivityEvent((TelephonyManager) telephonyManager, issueCode, errorResult);
                                ((BugReportGenerator) clock.reporter).reportIssueWithUuid(issueType, description, anomalyId);
                                return;
                            }
                        }
                    }
                    // A non-matching SMS/MMS anomaly leaves the switch with no effect, because the
                    // telephony fallback below is reached only by other UUIDs.
                    break;
                }
                // The event is logged before the filter is checked, so filtered IMS anomalies
                // still leave a logged event; only the issue report is skipped.
                if (anomalyId.getMostSignificantBits() == -1640711160606341291L) {
                    Log.i("CMBroadCastReceiver", MessageFormatter.formatEvent(anomalyId, description, "Ims debug event received, id:", " desc:"));
                    receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.IMS_DEBUG_EVENT.code, anomalyId + " : " + description);
                    // The filter holds UUID strings and is compared against toString(), the
                    // canonical hyphenated form, so entries must be written in that form.
                    if (DebugEventFilter.getUuidFilter().values.contains(anomalyId.toString())) {
                        Log.i("CMBroadCastReceiver", "Request filtered.");
                        return;
                    }
                    receiver.eventReporter.reportIssueWithUuid(IssueType.IMS_DEBUG_EVENT, description, anomalyId);
                    return;
                }
                long eventMostSignificantBits = anomalyId.getMostSignificantBits();
                long eventLeastSignificantBits = anomalyId.getLeastSignificantBits();
                // Two exact UUIDs, which share the high bits and differ only in the low bits,
                // select which resource message the notification uses.
                if (eventMostSignificantBits == 3562127411415959892L && (eventLeastSignificantBits == -6616069044470924494L || eventLeastSignificantBits == -6616069044470924493L)) {
                    Log.i("CMBroadCastReceiver", MessageFormatter.formatEvent(anomalyId, description, "Event received, id:", " desc:"));
                    long leastSignificantBits = anomalyId.getLeastSignificantBits();
                    // With the detector flag on, notification 888 is shown. With it off, the same
                    // id is cancelled, so a notification left from an earlier run is cleared.
                    if (ConnectivityMonitorFlags.INSTANCE.get().getEnableDiagIssueDetector()) {
                        String message = null;
                        if (leastSignificantBits == -6616069044470924494L) {
                            message = context.getResources().getString(R.string.notification_message_wfc_failure_fake_2g);
                        } else if (leastSignificantBits == -6616069044470924493L) {
                            message = context.getResources().getString(R.string.notification_message_wfc_failure_edge);
                        }
                        // The outer check allows only the two low-bit values, and each one sets a
                        // message, so this path shows the notification.
                        if (message != null) {
                            receiver.notificationHandler.showNotification(888, description, message);
                            return;
                        }
                        break;
                    }
                    receiver.notificationHandler.cancelNotification(888);
                    return;
                }
                // QNS anomalies follow the IMS pattern: log first, then skip the report when the
                // UUID string is in the filter, otherwise report with QNS_DEBUG_EVENT.
                if (anomalyId.getMostSignificantBits() == 2557649279147250388L) {
                    Log.i("CMBroadCastReceiver", MessageFormatter.formatEvent(anomalyId, description, "Qns debug event received, id:", " desc:"));
                    receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.QNS_DEBUG_EVENT.code, anomalyId + " : " + description);
                    if (DebugEventFilter.getUuidFilter().values.contains(anomalyId.toString())) {
                        Log.i("CMBroadCastReceiver", "Request filtered.");
                        return;
                    }
                    receiver.eventReporter.reportIssueWithUuid(IssueType.QNS_DEBUG_EVENT, description, anomalyId);
                    return;
                }
                // The fallback covers every remaining UUID, including a third id that shares its
                // high bits with the two notification ids. The event is logged before the filters
                // run.
                Log.i("CMBroadCastReceiver", MessageFormatter.formatEvent(anomalyId, description, "Telephony debug event received, id=", " desc:"));
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.TELEPHONY_DEBUG_EVENT.code, anomalyId + " : " + description);
                if (DebugEventFilter.getUuidFilter().values.contains(anomalyId.toString())) {
                    Log.i("CMBroadCastReceiver", "Request filtered.");
                    return;
                }
                long radioMostSignificantBits = anomalyId.getMostSignificantBits();
                long radioLeastSignificantBits = anomalyId.getLeastSignificantBits();
                // This one exact UUID is reported only when isRadioPowerFilterEnabled() returns
                // true; otherwise it stops here after being logged.
                if (radioMostSignificantBits == 3562127411415959892L && radioLeastSignificantBits == -6616069044470924495L && !DebugEventFilter.INSTANCE.get().isRadioPowerFilterEnabled()) {
                    Log.i("CMBroadCastReceiver", "Request for radio power failure filtered.");
                    return;
                }
                receiver.eventReporter.reportIssueWithUuid(IssueType.TELEPHONY_DEBUG_EVENT, description, anomalyId);
                return;
            }
            case "com.google.android.apps.scone.ACTION_ANOMALY_REPORTED": {
                // The issue type is passed by enum name. A missing or unrecognised name leaves the
                // Optional empty, and the case breaks without logging an event or filing a report.
                String issueTypeName = intent.getStringExtra("com.google.android.apps.scone.EXTRA_ISSUE_TYPE_STRING");
                Optional<IssueType> optional;
                if (issueTypeName == null) {
                    Log.w("CMBroadCastReceiver", "SCONE anomaly: No issue type provided, cannot report!");
                    optional = Optional.empty();
                } else {
                    try {
                        // An IllegalArgumentException from fromName is handled as an unknown name
                        // and turned into an empty Optional.
                        optional = Optional.of(IssueType.fromName(issueTypeName));
                    } catch (IllegalArgumentException e) {
                        Log.w("CMBroadCastReceiver", "SCONE anomaly: Invalid IssueType= ".concat(issueTypeName));
                        optional = Optional.empty();
                    }
                }
                IssueType issueType = (IssueType) optional.orElse(null);
                if (issueType != null) {
                    String description = intent.getStringExtra("com.google.android.apps.scone.EXTRA_ISSUE_DESCRIPTION");
                    Log.i("CMBroadCastReceiver", "SCONE anomaly received, issue type:" + issueType.toString() + " desc:" + description);
                    // A valid type is logged under its own code and then reported, both with the
                    // caller's description, which may be null.
                    receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, issueType.code, description);
                    receiver.eventReporter.reportIssueWithDetail(issueType, description);
                    return;
                }
                break;
            }
            case "qualcomm.intent.action.ACTION_REPORT_QCRIL_ISSUE": {
                // The reason may be null; String.valueOf makes the log show "null" rather than
                // throwing.
                String reason = intent.getStringExtra("ril_issue_reason");
                Log.i("CMBroadCastReceiver", "QCRIL issue reason: ".concat(String.valueOf(reason)));
                // The notification needs the exact reason text and the detector flag. Whatever the
                // reason, the issue is still reported and logged below.
                if (Objects.equals(reason, "Diag Issue Detected") && ConnectivityMonitorFlags.isDiagIssueDetectorEnabled()) {
                    DiagIssueNotifier diagIssueNotifier = new DiagIssueNotifier(context);
                    // A notification titled "Diag Issue Occurred" is shown only if the tracker
                    // does not already hold one with that title, which stops repeated broadcasts
                    // from stacking duplicates.
                    if (ConnectivityMonitorFlags.isDiagIssueDetectorEnabled() && DiagIssueNotifier.isSupported() && !diagIssueNotifier.notificationTracker.hasNotification("Diag Issue Occurred")) {
                        String message = diagIssueNotifier.context.getResources().getString(2131886202);
                        // Id 889 keeps this notification apart from id 888, which the anomaly
                        // branch shows and cancels.
                        diagIssueNotifier.notificationHandler.showNotification(889, "Diag Issue Occurred", message);
                    }
                }
                receiver.eventReporter.reportIssueWithDetail(IssueType.QCRIL_ISSUE, reason);
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.QCRIL_ISSUE.code, reason);
                return;
            }
            case "com.google.android.rilextension.action.REPORT_RIL_ISSUE": {
                String reason = intent.getStringExtra("ril_issue_reason");
                Log.i("CMBroadCastReceiver", "RIL issue reason: ".concat(String.valueOf(reason)));
                // The reason from the extra, possibly null, is passed to both the report and the
                // logged event.
                receiver.eventReporter.reportIssueWithDetail(IssueType.RIL_ISSUE, reason);
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.RIL_ISSUE.code, reason);
                return;
            }
            case "com.google.android.ims.receivers.FEEDBACK_UNSUBSCRIBE": {
                Log.i("CMBroadCastReceiver", "Received unsubscribe broadcast");
                ((SharedPreferences) receiver.feedbackPreferences.helper).edit().putBoolean("_isSubscribed", false).apply();
                return;
            }
            case "com.android.dialer.feedback.impl.ACTION_BAD_QUALITY_RESPONSE": {
                String audioIssue = intent.getStringExtra("audio_issue");
                Log.i("CMBroadCastReceiver", "Bad feedback response reported: ".concat(String.valueOf(audioIssue)));
                // A fresh random UUID is made for each feedback broadcast, so no two reports share
                // an id, and the UUID filter never applies here.
                receiver.eventReporter.reportIssueWithUuid(IssueType.CALL_QUALITY_FEEDBACK, audioIssue, UUID.randomUUID());
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.BUGREPORT": {
                String appName = intent.getStringExtra("com.google.android.apps.scone.connectivitymonitor.extra.APP_NAME");
                // The event id is optional; when it is absent, eventId stays null and shows as
                // "null" in the log and the logged event.
                ParcelUuid eventIdExtra = (ParcelUuid) intent.getParcelableExtra("com.google.android.apps.scone.connectivitymonitor.extra.EVENT_ID");
                UUID eventId = null;
                if (eventIdExtra != null) {
                    eventId = eventIdExtra.getUuid();
                }
                String description = intent.getStringExtra("com.google.android.apps.scone.connectivitymonitor.extra.DESCRIPTION");
                Log.i("CMBroadCastReceiver", "1st party bugreport, app name=" + appName + ", event id=" + eventId + ", description:" + description);
                // The event is logged before the filters run, so filtered requests still leave a
                // logged event.
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.FIRST_PARTY_BUGREPORT.code, appName + " : " + eventId + " : " + description);
                // The request is dropped if the app name is in the bug-report filter, or if an
                // event id is present and its string is in the UUID filter. A null event id skips
                // the UUID check.
                if (!DebugEventFilter.INSTANCE.get().getBugReportFilter().values.contains(appName)
                        && (eventId == null || !DebugEventFilter.getUuidFilter().values.contains(eventId.toString()))) {
                    // An empty or null description reduces the detail to the app name alone;
                    // otherwise wrapSuffix joins the description and the app name with " - ".
                    String detail = !TextUtils.isEmpty(description) ? SupportUtils.wrapSuffix(description, appName, " - ")
                            : appName;
                    receiver.eventReporter.reportIssueWithUuid(IssueType.FIRST_PARTY_BUGREPORT, detail, eventId);
                    return;
                }
                Log.i("CMBroadCastReceiver", "Request filtered.");
                return;
            }
            case "com.google.SSRestartDetector.intent.action.SSRINFO": {
                String subsystem = intent.getStringExtra("subsystem");
                String reason = intent.getStringExtra("reason");
                Log.i("CMBroadCastReceiver", "SSR info received, subSystem:" + subsystem + " reason:" + reason);
                // Only the per-subsystem counter changes; the reason is only logged. A null
                // subsystem is passed on as it is.
                SsrCauseReader.incrementCounter(subsystem);
                return;
            }
            case "com.google.android.apps.scone.cbrs.action.OPPORTUNISTIC_DATA_FAILURE": {
                // Both data-path failure actions read the same reason key, then report and log
                // under their own issue types.
                String reason = intent.getStringExtra("com.google.android.apps.scone.cbrs.BUGREPORT_REASON_KEY");
                receiver.eventReporter.reportIssueWithDetail(IssueType.OPPORTUNISTIC_DATA_FAILURE, reason);
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.OPPORTUNISTIC_DATA_FAILURE.code, reason);
                return;
            }
            case "com.google.android.apps.scone.cbrs.action.COVERAGE_FILE_FAILURE": {
                String reason = intent.getStringExtra("com.google.android.apps.scone.cbrs.BUGREPORT_REASON_KEY");
                receiver.eventReporter.reportIssueWithDetail(IssueType.COVERAGE_FILE_FAILURE, reason);
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.COVERAGE_FILE_FAILURE.code, reason);
                return;
            }
            case "com.google.android.carrier.action.REQUEST_BUGREPORT": {
                // A missing extra gives 0, which still goes through fromCode.
                int issueCode = intent.getIntExtra("issue", 0);
                IssueType issueType = IssueType.fromCode(issueCode);
                // Only the constants at ordinals 17, 18, 22 and 25 are acted on, and every other
                // type returns silently. Because ordinals follow declaration order, reordering
                // IssueType changes which types are accepted.
                switch (issueType.ordinal()) {
                    case 17:
                    case 18:
                    case 22:
                    case 25:
                        Log.i("CMBroadCastReceiver", MessageFormatter.formatIssue(issueType, "PARIS issue ", " received."));
                        receiver.eventReporter.reportIssue(issueType);
                        // The raw code from the intent is logged with an empty detail, and no
                        // description is attached to the report.
                        receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, issueCode, "");
                        return;
                    default:
                        return;
                }
            }
            case "com.google.android.apps.scone.fwota.action.WIFI_CONFIG_OTA_FAILURE": {
                // A missing failure code logs as "failureCode=0".
                String failure = "failureCode=" + intent.getIntExtra("failure_code", 0);
                receiver.eventReporter.reportIssue(IssueType.WIFI_CONFIG_OTA_FAILURE);
                receiver.eventLogger.logConnectivityEvent(receiver.telephonyManager, IssueType.WIFI_CONFIG_OTA_FAILURE.code, failure);
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_CREATE_TEST_DB": {
                AtomicInteger idCounter = SamplingTables.idCounter;
                // The Nimbus test actions all check this flag. When it is off, they break out of
                // the switch with no effect.
                if (!NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                    break;
                }
                // Opens or creates the database file "nimbus_test_database" with main-thread
                // queries allowed. Its absolute path is handed to the populator.
                DatabaseBuilderTask builder = DatabaseBuilder.create(context.getApplicationContext(), NimbusDatabase.class, "nimbus_test_database");
                builder.allowMainThreadQueries();
                NimbusDatabase nimbusDatabase = (NimbusDatabase) builder.build();
                String absolutePath = context.getDatabasePath("nimbus_test_database").getAbsolutePath();
                Log.i("NimbusDatabaseTestHelper", "Database created: ".concat(String.valueOf(absolutePath)));
                // Population runs on its own single-thread executor. shutdown() lets the submitted
                // task finish while accepting no more, so the thread ends when the task is done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new NimbusDatabasePopulator(nimbusDatabase, absolutePath));
                executor.shutdown();
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_EMPTY_TEST_DB": {
                AtomicInteger idCounter = SamplingTables.idCounter;
                if (!NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                    break;
                }
                // Builds the same named test database as the create case, so this action works on
                // that file.
                DatabaseBuilderTask builder = DatabaseBuilder.create(context.getApplicationContext(), NimbusDatabase.class, "nimbus_test_database");
                builder.allowMainThreadQueries();
                NimbusDatabase nimbusDatabase = (NimbusDatabase) builder.build();
                // The work runs off this thread, and the executor is shut down right after
                // submission, as in the create case.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new MonitorTaskRunner(nimbusDatabase, 3));
                executor.shutdown();
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.TEST_BUG_REPORT": {
                String issueName = intent.getStringExtra("com.google.android.apps.scone.connectivitymonitor.extra.BUGREPORT_ISSUE");
                // Without an issue name, the case breaks out and does nothing.
                if (issueName == null) {
                    break;
                }
                // The name must match an IssueType constant; this call sits outside any try block,
                // unlike the anomaly case above.
                IssueType issueType = IssueType.fromName(issueName);
                String extraMessage = intent.getStringExtra("com.google.android.apps.scone.connectivitymonitor.extra.BUGREPORT_EXTRA_MESSAGE");
                Log.d("CMBroadCastReceiver", "Testing bug report for issue=" + issueType.name() + ", extraMessage=" + extraMessage);
                receiver.eventReporter.reportIssueWithDetail(issueType, extraMessage);
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_INSERT_TEST_EVENT": {
                // Missing timestamp, delay or type extras all default to 0 and are passed to the
                // inserter unchanged.
                long creationTimestamp = intent.getLongExtra("creation_timestamp", 0L);
                long expirationDelay = intent.getLongExtra("expiration_delay", 0L);
                int eventTypeId = intent.getIntExtra("event_type_id", 0);
                AtomicInteger idCounter = SamplingTables.idCounter;
                if (!NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                    break;
                }
                // Like the load-test cases below, nothing happens when no helper is available.
                Optional<ConnectivityHelper> helper = MetricsDatabaseProvider.getInstance(context.getApplicationContext()).getOptionalDatabase().map(ConnectivityHelper::forEventDao);
                if (!helper.isPresent()) {
                    return;
                }
                Log.i("NimbusDatabaseTestHelper", "Inserting test event into Nimbus database");
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The insert runs on a new single-thread executor, so the write happens off this
                // thread, and shutdown() lets it finish.
                executor.execute(new EventInserter(helper.get(), creationTimestamp, expirationDelay, eventTypeId));
                executor.shutdown();
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_DELETE_CONNECTIVITY_EVENTS": {
                AtomicInteger idCounter = SamplingTables.idCounter;
                if (!NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                    break;
                }
                // As in the insert case, nothing is done when the metrics database provider has no
                // database.
                Optional<ConnectivityHelper> helper = MetricsDatabaseProvider.getInstance(context.getApplicationContext()).getOptionalDatabase().map(ConnectivityHelper::forEventDao);
                if (!helper.isPresent()) {
                    return;
                }
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new MonitorTaskRunner(helper.get(), 0));
                executor.shutdown();
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_LOAD_TEST_WRITE_SINGLE_THREAD": {
                AtomicInteger idCounter = SamplingTables.idCounter;
                if (!NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                    break;
                }
                // The writer task runs only when an event writer is present; otherwise the action
                // is a no-op after the flag check.
                MetricsDatabaseProvider.getInstance(context.getApplicationContext()).getEventWriter().ifPresent(new TestHelperTask(2));
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_LOAD_TEST_WRITE_MULTI_THREAD": {
                AtomicInteger idCounter = SamplingTables.idCounter;
                if (!NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                    break;
                }
                MetricsDatabaseProvider.getInstance(context.getApplicationContext()).getEventWriter().ifPresent(new TestHelperTask(3));
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_LOAD_TEST_READ": {
                AtomicInteger idCounter = SamplingTables.idCounter;
                if (!NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                    break;
                }
                Optional<ConnectivityHelper> helper = MetricsDatabaseProvider.getInstance(context.getApplicationContext()).getOptionalDatabase().map(ConnectivityHelper::forEventDao);
                // Both read tasks run in this order through ifPresent, which calls each one's
                // accept on the current thread, and only when a helper exists.
                helper.ifPresent(new TestHelperTask(1));
                helper.ifPresent(new TestHelperTask(0));
                return;
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.WFC_ISSUE_DETECTED_CONFIRMATION_IN_PROGRESS": {
                // Both WFC actions do nothing but log a warning when recovery is disabled.
                if (!FeatureFlags2.getEnableWfcRecovery()) {
                    Log.w("CMBroadCastReceiver", "WFC Recovery is disabled.");
                    return;
                }
                // The -1 default makes a missing sub_id count as invalid, so such broadcasts are
                // logged as errors and dropped.
                int subId = intent.getIntExtra("sub_id", -1);
                if (subId == -1) {
                    Log.e("CMBroadCastReceiver", "QNS detected WFC failure on invalid subId: -1");
                    return;
                }
                Log.i("CMBroadCastReceiver", SupportUtils.wrapInt(subId, "QNS detected WFC failure for subId: ", ". Wait for WFC issue reporting from QNS."));
                int failureTypeValue = intent.getIntExtra("wfc_failure_type", WfcFailureType.WFC_FAILURE_UNKNOWN.value);
                // Values with no entry in byValue map to WFC_FAILURE_UNKNOWN, so an unknown number
                // still dispatches rather than failing.
                WfcFailureType wfcFailureType = (WfcFailureType) WfcFailureType.byValue.getOrDefault(failureTypeValue, WfcFailureType.WFC_FAILURE_UNKNOWN);
                ConnectivityMonitorEventDispatcher connectivityMonitorNotifier = ConnectivityMonitorEventDispatcher.INSTANCE;
                ConnectivityEventsQueryParametersBuilder eventBuilder = connectivityMonitorNotifier.createMetadata();
                eventBuilder.setOptionalSubId(subId);
                ConnectivityMonitorEventMetadata buildEvent = eventBuilder.buildEvent();
                ListenerSet<ConnectivityMonitorListener> listeners = connectivityMonitorNotifier.listeners;
                // Listeners are called while this thread holds the set's monitor. Each callback
                // runs inside that lock and gets the same metadata carrying the subId.
                synchronized (listeners) {
                    for (ConnectivityMonitorListener listener : listeners) {
                        listener.onRadioPowerChanged(buildEvent, wfcFailureType.value);
                    }
                    return;
                }
            }
            case "com.google.android.apps.scone.connectivitymonitor.action.WFC_ISSUE_DETECTED_CONFIRMED": {
                if (!FeatureFlags2.getEnableWfcRecovery()) {
                    Log.w("CMBroadCastReceiver", "WFC Recovery is disabled.");
                    return;
                }
                int subId = intent.getIntExtra("sub_id", -1);
                if (subId == -1) {
                    Log.e("CMBroadCastReceiver", "QNS detected WFC issue on invalid subId: -1");
                    return;
                }
                Log.i("CMBroadCastReceiver", SupportUtils.prefixInt(subId, "QNS reported WFC issue for subId: "));
                // Defaults go in first and are then overwritten from the extras. Missing extras
                // therefore end up as sub_id -1, RAT 0, an empty name ("" via requireNonNullElse),
                // and the unknown issue type and failure reason.
                WfcIssueInfoBuilder issueInfoBuilder = new WfcIssueInfoBuilder();
                issueInfoBuilder.setMinorOverride(-1);
                issueInfoBuilder.setMajor(0);
                issueInfoBuilder.setModel("");
                WfcIssueType unknownIssueType = WfcIssueType.WFC_FAILURE_UNKNOWN;
                issueInfoBuilder.setCarrier(unknownIssueType);
                WfcFailureReason unknownReason = WfcFailureReason.UNKNOWN;
                issueInfoBuilder.setTimestamp(unknownReason);
                issueInfoBuilder.setMinorOverride(intent.getIntExtra("sub_id", -1));
                issueInfoBuilder.setMajor(intent.getIntExtra("wfc_issue_preferred_rat", 0));
                issueInfoBuilder.setModel(Objects.requireNonNullElse(intent.getStringExtra("wfc_issue_name"), ""));
                int issueTypeValue = intent.getIntExtra("wfc_issue_type", unknownIssueType.value);
                issueInfoBuilder.setCarrier((WfcIssueType) WfcIssueType.byValue.getOrDefault(issueTypeValue, WfcIssueType.WFC_FAILURE_UNKNOWN));
                int failureReasonValue = intent.getIntExtra("wfc_issue_failure_reason", unknownReason.value);
                issueInfoBuilder.setTimestamp((WfcFailureReason) WfcFailureReason.byValue.getOrDefault(failureReasonValue, WfcFailureReason.UNKNOWN));
                // All of subId (bit 1) and preferredRat (bit 2) were set
                if (issueInfoBuilder.setFields == 3) {
                    String wfcIssueName = issueInfoBuilder.wfcIssueName;
                    if (wfcIssueName != null) {
                        Object wfcIssueType = issueInfoBuilder.wfcIssueType;
                        if (wfcIssueType != null) {
                            Object wfcFailureReason = issueInfoBuilder.wfcFailureReason;
                            if (wfcFailureReason != null) {
                                // The issue type and failure reason are stored as ordinal()+1, so
                                // the first constant of each enum becomes 1.
                                QnsWfcIssueInfo buildInfo = new QnsWfcIssueInfo(issueInfoBuilder.subId, issueInfoBuilder.preferredRat, wfcIssueName, ((WfcIssueType) wfcIssueType).ordinal() + 1, ((WfcFailureReason) wfcFailureReason).ordinal() + 1);
                                StringBuilder sb = new StringBuilder();
                                boolean isValid = true;
                                // A preferred RAT of 0, the default when the extra is missing,
                                // marks the info as invalid.
                                if (buildInfo.preferredRat == 0) {
                                    sb.append(" Unknown preferred RAT.");
                                    isValid = false;
                                }
                                // Listeners are notified only when the RAT is non-zero and the
                                // issue type is not unknown. For example, RAT 0 with an unknown
                                // type logs " Unknown preferred RAT. Unknown WFC issue type.",
                                // while RAT 0 with a known type logs only the RAT message.
                                if (buildInfo.wfcIssueType == unknownIssueType.ordinal() + 1) {
                                    sb.append(" Unknown WFC issue type.");
                                } else if (isValid) {
                                    ConnectivityMonitorEventDispatcher connectivityMonitorNotifier = ConnectivityMonitorEventDispatcher.INSTANCE;
                                    ConnectivityEventsQueryParametersBuilder eventBuilder = connectivityMonitorNotifier.createMetadata();
                                    eventBuilder.setOptionalSubId(buildInfo.subId);
                                    ConnectivityMonitorEventMetadata buildEvent = eventBuilder.buildEvent();
                                    ListenerSet<ConnectivityMonitorListener> listeners = connectivityMonitorNotifier.listeners;
                                    synchronized (listeners) {
                                        for (ConnectivityMonitorListener listener : listeners) {
                                            listener.onCallStateUpdated(buildEvent, buildInfo);
                                        }
                                        return;
                                    }
                                }
                                Log.e("CMBroadCastReceiver", "Invalid QnsWfcIssueInfo:".concat(sb.toString()));
                                return;
                            }
                        }
                    }
                }
                // Reached only when a required builder field is unset. The names of the missing
                // fields are collected, and the IllegalStateException propagates out of run().
                StringBuilder missing = new StringBuilder();
                if ((issueInfoBuilder.setFields & 1) == 0) {
                    missing.append(" subId");
                }
                if ((issueInfoBuilder.setFields & 2) == 0) {
                    missing.append(" preferredRat");
                }
                if (issueInfoBuilder.wfcIssueName == null) {
                    missing.append(" wfcIssueName");
                }
                if (issueInfoBuilder.wfcIssueType == null) {
                    missing.append(" wfcIssueType");
                }
                if (issueInfoBuilder.wfcFailureReason == null) {
                    missing.append(" wfcFailureReason");
                }
                String message = "Missing required properties:".concat(missing.toString());
                throw new IllegalStateException(message);
            }
            case "com.google.android.apps.scone.ACTION_RADIO_TOGGLE": {
                // The sender package comes from the receiver, and the values are logged before the
                // check. Any sender other than the one expected package, including null, leaves
                // the switch silently.
                String sentFromPackage = receiver.getSentFromPackage();
                int slotId = intent.getIntExtra("slot_id", -1);
                int subId = intent.getIntExtra("sub_id", -1);
                boolean applyToAllRats = intent.getBooleanExtra("apply_to_all_rats", false);
                Log.i("CMBroadCastReceiver", "Received RADIO_TOGGLE from pkg=" + sentFromPackage + " slotId=" + slotId + " subId=" + subId + " applyToAllRats=" + applyToAllRats);
                if (sentFromPackage == null || !sentFromPackage.equals("com.google.android.apps.tycho")) {
                    break;
                }
                // The event is filled field by field: the reason text depends on applyToAllRats,
                // and the slot and sub ids come straight from the extras. The values -1 are passed
                // through unchanged.
                ParcelableRecordOne radioToggleEvent = new ParcelableRecordOne();
                radioToggleEvent.code = 666;
                radioToggleEvent.subId = subId;
                if (applyToAllRats) {
                    radioToggleEvent.reason = "Fi issue - toggle on all rats";
                } else {
                    radioToggleEvent.reason = "Fi issue - toggle on EDGE|OOS";
                }
                radioToggleEvent.slotId = slotId;
                radioToggleEvent.toggleType = 4;
                ConnectivityMonitorEventDispatcher.INSTANCE.dispatchSignalStrength(radioToggleEvent);
                return;
            }
            case "com.google.android.euicc.action.ANOMALY_REPORTED": {
                String sentFromPackage = receiver.getSentFromPackage();
                Log.i("CMBroadCastReceiver", "Received eSIM failure from pkg=".concat(String.valueOf(sentFromPackage)));
                // Objects.equals also rejects a null sender without throwing.
                if (!Objects.equals(sentFromPackage, "com.google.android.euicc")) {
                    Log.i("CMBroadCastReceiver", "Received eSIM failure from wrong package");
                    return;
                }
                int anomalyType = intent.getIntExtra("com.google.android.euicc.extra.ANOMALY_TYPE", 0);
                // Type 1 handles download failures and type 2 transfer failures. Any other value,
                // including the default 0, returns without effect.
                switch (anomalyType) {
                    case 1: {
                        Log.i("CMBroadCastReceiver", "Received eSIM download failure");
                        ConnectivityEventDispatcher connectivityEventDispatcher = ConnectivityEventDispatcher.INSTANCE;
                        MessageBuilder messageBuilder = SessionMessage.DEFAULT_INSTANCE.createBuilder();
                        long issueCode = IssueType.ESIM_DOWNLOAD_FAILURE.code;
                        // The builder may share an immutable instance; copyOnWrite gives it a
                        // private mutable copy before any fields are written.
                        if (!messageBuilder.instance.isMutable()) {
                            messageBuilder.copyOnWrite();
                        }
                        SessionMessage callEventProto = (SessionMessage) messageBuilder.instance;
                        // Setting bit 1 of bitField0 marks the field as present, and the issue
                        // code is stored in startTimeMs.
                        callEventProto.bitField0 |= 1;
                        callEventProto.startTimeMs = issueCode;
                        // The session message is dispatched first, then every listener gets
                        // onNetworkReset, with the set's monitor held.
                        connectivityEventDispatcher.dispatchEvent(null, (SessionMessage) messageBuilder.build());
                        ListenerSet<ConnectivityMonitorListener> listeners = ConnectivityMonitorEventDispatcher.INSTANCE.listeners;
                        synchronized (listeners) {
                            for (ConnectivityMonitorListener listener : listeners) {
                                listener.onNetworkReset();
                            }
                            return;
                        }
                    }
                    case 2: {
                        Log.i("CMBroadCastReceiver", "Received eSIM transfer failure");
                        ConnectivityEventDispatcher connectivityEventDispatcher = ConnectivityEventDispatcher.INSTANCE;
                        MessageBuilder messageBuilder = SessionMessage.DEFAULT_INSTANCE.createBuilder();
                        long issueCode = IssueType.ESIM_TRANSFER_FAILURE.code;
                        // Same copy-before-write step as the download case, needed before the
                        // message fields are changed.
                        if (!messageBuilder.instance.isMutable()) {
                            messageBuilder.copyOnWrite();
                        }
                        SessionMessage callEventProto = (SessionMessage) messageBuilder.instance;
                        callEventProto.bitField0 |= 1;
                        callEventProto.startTimeMs = issueCode;
                        // Same sequence as the download case, but with the transfer-failure code,
                        // and listeners get onStateReset instead.
                        connectivityEventDispatcher.dispatchEvent(null, (SessionMessage) messageBuilder.build());
                        ListenerSet<ConnectivityMonitorListener> listeners = ConnectivityMonitorEventDispatcher.INSTANCE.listeners;
                        synchronized (listeners) {
                            for (ConnectivityMonitorListener listener : listeners) {
                                listener.onStateReset();
                            }
                            return;
                        }
                    }
                    default:
                        return;
                }
            }
            // Unrecognised actions, and protected actions without a case here, are ignored.
            default:
                break;
        }
    }
}
