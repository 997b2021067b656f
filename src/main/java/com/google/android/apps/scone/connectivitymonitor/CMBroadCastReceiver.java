/*
 * Receives connectivity, telephony, messaging-database and internal test broadcasts and turns each
 * one into issue reports, event-log entries, listener callbacks, notifications or Nimbus
 * test-database jobs. onReceive injects the dependency fields once, applies the receiver flag and
 * the user-build rule for protected actions, then calls goAsync and passes the intent to the
 * injected executor. handleIntent dispatches on the action string, and handleAnomalyReportedIntent
 * routes telephony anomalies on the two halves of their UUID. Most branches both log through
 * eventLogger and report through eventReporter, some consult DebugEventFilter lists first, and the
 * eSIM and WFC branches call ConnectivityMonitorEventDispatcher listeners while holding the
 * listener set's monitor.
 */
package com.google.android.apps.scone.connectivitymonitor;

import com.google.android.apps.scone.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ParcelUuid;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;

import java.time.Instant;
import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ErrorLogger;
import unnamed.DatabaseBuilderTask;
import unnamed.ExecutorTask;
import unnamed.DatabaseBuilder;
import unnamed.TaskRunnable;
import unnamed.CMBroadCastReceiverInjector;
import unnamed.ConnectivityReceiverBase;
import unnamed.SsrCauseReader;
import unnamed.BugReportGenerator;
import unnamed.ConnectivityMonitorListener;
import unnamed.ConnectivityMonitorEventMetadata;
import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.IssueEventDispatcher;
import unnamed.IssueType;
import unnamed.DiagIssueNotifier;
import unnamed.BackgroundTask2;
import unnamed.ConnectivityEventsQueryParametersBuilder;
import unnamed.TaskRunner;
import unnamed.ConnectivityMonitorManager;
import unnamed.MetricsDatabaseProvider;
import unnamed.NimbusDatabasePopulator;
import unnamed.EventInsertTask;
import unnamed.EventSampler;
import unnamed.ConnectivityEventWriter;
import unnamed.QnsWfcIssueInfoBuilder;
import unnamed.QnsWfcIssueInfo;
import unnamed.SmsMmsIssueHandler;
import unnamed.DiagnosticAlertNotifier;
import unnamed.BuildInfo;
import unnamed.SessionMessage;
import unnamed.ParcelableRecordOne;
import unnamed.StringSplitter;
import com.google.common.collect.ImmutableSet;
import unnamed.ServiceStateChangeType;
import unnamed.TelephonyMetrics;
import unnamed.RegistrationSnapshot;
import unnamed.MessageBuilder;
import unnamed.ServiceStateEventBuilder;
import unnamed.ContextComponentLocator;
import unnamed.DebugEventFilter;
import unnamed.ConnectivityMonitorFlags;
import unnamed.NimbusFlagsAccessor;
import unnamed.ListenerIterator;
import unnamed.ListenerSet;

/**
 * The public fields below stay null until the injector fills them on the first onReceive.
 * handleIntent and the private helpers dereference them without checks, so they depend on
 * onReceive having run first.
 */
public class CMBroadCastReceiver extends ConnectivityReceiverBase {

    private static final String TAG = "CMBroadCastReceiver";
    /**
     * In user builds only these seven actions get past onReceive. Every other action that
     * handleIntent handles, such as SSR info, eSIM, radio toggle, test bug report, first-party bug
     * report and the Nimbus test actions, runs only on non-user builds. The set is raw, so
     * contains accepts any object.
     */
    private static final ImmutableSet protectedActions = ImmutableSet.of("android.provider.action.SMS_MMS_DB_LOST", "android.provider.action.SMS_MMS_DB_CREATED", "com.android.internal.telephony.ACTION_LINE1_NUMBER_ERROR_DETECTED", "android.telephony.action.ANOMALY_REPORTED", "qualcomm.intent.action.ACTION_REPORT_QCRIL_ISSUE", "com.google.android.rilextension.action.REPORT_RIL_ISSUE", "com.google.android.apps.scone.ACTION_ANOMALY_REPORTED");
    /** The protected actions, as the older broadcast task (BroadcastIntentTask) reads them. */
    public static final ImmutableSet PROTECTED_ACTIONS = protectedActions;
    /**
     * Turns an IssueType into a bug report, either bare, with a detail string, or with a detail
     * and a UUID.
     */
    public BugReportGenerator eventReporter;
    /**
     * Runs one TaskRunnable for each broadcast that onReceive accepts, so the handling happens off
     * the onReceive call.
     */
    public Executor executor;
    /**
     * Carries its own event logger, telephony manager and reporter. The SMS and MMS anomaly path
     * uses those fields instead of this receiver's.
     */
    public SmsMmsIssueHandler smsMmsIssueHandler;
    /**
     * Writes an event-log entry from the telephony manager, an issue code and a free-text detail.
     * Most branches call it next to an eventReporter call.
     */
    public ConnectivityMonitorManager eventLogger;
    /**
     * Has the same type as eventLogger, but only its helper is used, cast to SharedPreferences
     * when a feedback unsubscribe arrives.
     */
    public ConnectivityMonitorManager feedbackPreferences;
    /**
     * Shows and cancels notifications by integer id. The event-received path uses id 888.
     */
    public DiagnosticAlertNotifier notificationHandler;
    /**
     * Passed unchanged to every logConnectivityEvent call in this class.
     */
    public TelephonyManager telephonyManager;

    /**
     * Does only cheap filtering on the calling thread. Injection has to come first, because the
     * executor used at the end is one of the injected fields.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked locking. The unlocked read skips the lock after the first broadcast. The
        // second read inside the lock stops two first broadcasts that arrive together from
        // injecting twice. initialized is set only after injection returns.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    ((CMBroadCastReceiverInjector) ContextComponentLocator.locate(context)).injectCMBroadCastReceiver(this);
                    initialized = true;
                }
            }
        }

        // With the broadcast-receivers flag off, every broadcast is ignored before its action is
        // read, and nothing is logged.
        if (!ConnectivityMonitorFlags.isBroadcastReceiversEnabled()) {
            return;
        }

        // Ignore broadcasts without an action.
        final String action = intent.getAction();
        // handleIntent switches on this string, and a switch on a null String throws
        // NullPointerException, so a null action has to stop here.
        if (action == null) {
            return;
        }

        // Handle intent if it is in our protected actions or in a non-user build.
        if (!protectedActions.contains(action) && BuildInfo.isUserBuild()) {
            // For example, an SSR info broadcast on a user build is not in the set, so it is
            // logged as dropped and goes no further.
            Log.i(TAG, "Dropping the unprotected intents in user build");
            return;
        }

        // Keep the broadcast alive while the intent is handled on the executor.
        BroadcastReceiver.PendingResult result = goAsync();
        // goAsync lets onReceive return while the broadcast stays open until its PendingResult is
        // finished. The result travels with the context and intent into the task, which is what
        // lets it be finished after the work.
        executor.execute(new TaskRunnable(this, context, intent, result, 3));
    }

    /**
     * One case per action, each reading its own extras. Actions that match no case reach the empty
     * default. The action must not be null, which onReceive guarantees.
     */
    public final void handleIntent(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.google.SSRestartDetector.intent.action.SSRINFO":
                {
                    // Either extra may be missing and then reads as null. The subsystem string
                    // goes to SsrCauseReader's counter unchanged. Nothing is reported or written
                    // to the event log for this action.
                    String subsystem = intent.getStringExtra("subsystem");
                    String reason = intent.getStringExtra("reason");
                    Log.i(TAG, "SSR info received, subSystem:" + subsystem + " reason:" + reason);
                    SsrCauseReader.incrementCounter(subsystem);
                    break;
                }

            case "com.android.internal.telephony.ACTION_LINE1_NUMBER_ERROR_DETECTED":
                {
                    Log.i(TAG, "LINE1 number error detected");
                    // The intent carries no reason, so the event log gets the fixed detail "na".
                    eventReporter.reportIssue(IssueType.LINE1_NUMBER_ERROR);
                    eventLogger.logConnectivityEvent(
                            telephonyManager, IssueType.LINE1_NUMBER_ERROR.code, "na");
                    break;
                }

            case "android.telephony.action.ANOMALY_REPORTED":
                {
                    // Routing on the anomaly UUID is long enough to live in its own method.
                    handleAnomalyReportedIntent(context, intent);
                    break;
                }

            case "android.provider.action.SMS_MMS_DB_CREATED":
                {
                    // A missing IS_INITIAL_CREATE extra defaults to true. So only an explicit
                    // false, meaning the database was re-created, is reported, and a first
                    // creation is ignored.
                    if (intent.getBooleanExtra(
                            "android.provider.extra.IS_INITIAL_CREATE", true)) {
                        break;
                    }
                    Log.d(TAG, "MMSSMS database re-created.");
                    eventReporter.reportIssue(IssueType.MMSSMS_DB_LOST);
                    // The detail "recreated_v2" keeps this path apart in the event log from the
                    // "recreated" detail written by the database-lost case below.
                    eventLogger.logConnectivityEvent(
                            telephonyManager,
                            IssueType.MMSSMS_DB_LOST.code,
                            "recreated_v2");
                    break;
                }

            case "android.provider.action.SMS_MMS_DB_LOST":
                {
                    // A missing IS_CORRUPTED extra defaults to false, so the event detail is
                    // "recreated" unless the sender marks the database as corrupted.
                    boolean isCorrupted =
                            intent.getBooleanExtra(
                                    "android.provider.extra.IS_CORRUPTED",
                                    false);
                    Log.i(
                            TAG,
                            ErrorLogger.formatBoolMessage(
                                    isCorrupted, "MMSSMS database Lost Intent, isCorrupted="));
                    eventReporter.reportIssue(IssueType.MMSSMS_DB_LOST);
                    eventLogger.logConnectivityEvent(
                            telephonyManager,
                            IssueType.MMSSMS_DB_LOST.code,
                            (isCorrupted) ? "corrupted" : "recreated");
                    break;
                }

            case "qualcomm.intent.action.ACTION_REPORT_QCRIL_ISSUE":
                {
                    String qcrilIssueReason = intent.getStringExtra("ril_issue_reason");
                    Log.i(TAG, "QCRIL issue reason: " + qcrilIssueReason);
                    // The notification helper acts only on the exact reason "Diag Issue Detected".
                    // The report and the event-log entry below happen for any reason, null
                    // included.
                    createDiagIssueNotification(qcrilIssueReason, context);
                    eventReporter.reportIssueWithDetail(IssueType.QCRIL_ISSUE, qcrilIssueReason);
                    eventLogger.logConnectivityEvent(
                            telephonyManager, IssueType.QCRIL_ISSUE.code, qcrilIssueReason);
                    break;
                }

            case "com.google.android.apps.scone.ACTION_ANOMALY_REPORTED":
                {
                    // The Optional stays empty both when the extra is missing and when fromName
                    // rejects the name. Both cases end after the warning, with no report and no
                    // event-log entry.
                    Optional<IssueType> anomalyIssueType = Optional.empty();
                    String anomalyReason =
                            intent.getStringExtra("com.google.android.apps.scone.EXTRA_ISSUE_TYPE_STRING");
                    if (anomalyReason == null) {
                        Log.w(TAG, "SCONE anomaly: No issue type provided, cannot report!");
                    } else {
                        try {
                            IssueType anomalyType = IssueType.fromName(anomalyReason);
                            anomalyIssueType = Optional.of(anomalyType);
                        } catch (IllegalArgumentException exception) {
                            // Invalid issue type name
                            Log.w(TAG, "SCONE anomaly: Invalid IssueType= " + anomalyReason);
                        }
                    }
                    IssueType issueType = anomalyIssueType.orElse(null);
                    if (issueType != null) {
                        String description =
                                intent.getStringExtra("com.google.android.apps.scone.EXTRA_ISSUE_DESCRIPTION");
                        Log.i(
                                TAG,
                                "SCONE anomaly received, issue type:"
                                        + issueType.toString()
                                        + " desc:"
                                        + description);
                        // The event log gets the issue code and description before the report is
                        // made. The description extra may be null.
                        eventLogger.logConnectivityEvent(
                                telephonyManager, issueType.code, description);
                        eventReporter.reportIssueWithDetail(issueType, description);
                    }
                    break;
                }

            case "com.google.android.apps.scone.cbrs.action.OPPORTUNISTIC_DATA_FAILURE":
                {
                    // Both carrier failure actions read the same reason extra key and differ only
                    // in the IssueType they use.
                    String reasonBugreport =
                            intent.getStringExtra("com.google.android.apps.scone.cbrs.BUGREPORT_REASON_KEY");
                    eventReporter.reportIssueWithDetail(
                            IssueType.OPPORTUNISTIC_DATA_FAILURE, reasonBugreport);
                    eventLogger.logConnectivityEvent(
                            telephonyManager,
                            IssueType.OPPORTUNISTIC_DATA_FAILURE.code,
                            reasonBugreport);
                    break;
                }

            case "com.google.android.apps.scone.cbrs.action.COVERAGE_FILE_FAILURE":
                {
                    String reasonBugreport =
                            intent.getStringExtra("com.google.android.apps.scone.cbrs.BUGREPORT_REASON_KEY");
                    eventReporter.reportIssueWithDetail(
                            IssueType.COVERAGE_FILE_FAILURE, reasonBugreport);
                    eventLogger.logConnectivityEvent(
                            telephonyManager,
                            IssueType.COVERAGE_FILE_FAILURE.code,
                            reasonBugreport);
                    break;
                }

            case "com.google.android.apps.scone.fwota.action.WIFI_CONFIG_OTA_FAILURE":
                {
                    // With no failure_code extra, the text is "failureCode=0". The code goes only
                    // to the event log, and the report carries just the issue type.
                    String reasonBugreport =
                            "failureCode=" + intent.getIntExtra("failure_code", 0);
                    eventReporter.reportIssue(IssueType.WIFI_CONFIG_OTA_FAILURE);
                    eventLogger.logConnectivityEvent(
                            telephonyManager,
                            IssueType.WIFI_CONFIG_OTA_FAILURE.code,
                            reasonBugreport);
                    break;
                }

            case "com.google.android.euicc.action.ANOMALY_REPORTED":
                {
                    // getSentFromPackage names the sending app when the platform can tell.
                    // Objects.equals accepts a null package, so an unknown or different sender
                    // ends the case, and only that one package can raise eSIM issues.
                    String pkg = getSentFromPackage();
                    Log.i(TAG, "Received eSIM failure from pkg=" + pkg);
                    if (!Objects.equals(pkg, "com.google.android.euicc")) {
                        Log.i(TAG, "Received eSIM failure from wrong package");
                        break;
                    }

                    // A missing type extra reads as 0. Like any value other than 1 or 2, it
                    // returns from handleIntent before anything is dispatched.
                    int anomalyType =
                            intent.getIntExtra("com.google.android.euicc.extra.ANOMALY_TYPE", 0);
                    IssueType issueType;
                    switch (anomalyType) {
                        case 1 /* DOWNLOAD_FAILURE */:
                            Log.i(TAG, "Received eSIM download failure");
                            issueType = IssueType.ESIM_DOWNLOAD_FAILURE;
                            break;
                        case 2 /* TRANSFER_FAILURE */:
                            Log.i(TAG, "Received eSIM transfer failure");
                            issueType = IssueType.ESIM_TRANSFER_FAILURE;
                            break;
                        default:
                            return;
                    }
                    // The builder's instance may be a shared unmodifiable default, so copyOnWrite
                    // runs before the first write. The message gets bit 0 of bitField0 and
                    // startTimeMs set to the eSIM issue's code.
                    MessageBuilder messageBuilder = SessionMessage.DEFAULT_INSTANCE.createBuilder();
                    long issueCode = issueType.code;
                    if (!messageBuilder.instance.isMutable()) {
                        messageBuilder.copyOnWrite();
                    }
                    SessionMessage message = (SessionMessage) messageBuilder.instance;
                    message.bitField0 |= 1;
                    message.startTimeMs = issueCode;
                    // dispatchIssue receives a null first argument and the built message. The
                    // listener walk below happens after that call returns.
                    IssueEventDispatcher.INSTANCE.dispatchIssue(
                            null,
                            (SessionMessage) messageBuilder.build());
                    ListenerSet listeners = ConnectivityMonitorEventDispatcher.INSTANCE.listeners;
                    // Listeners are called while the set's monitor is held. A listener that blocks
                    // therefore holds up every other code path that locks the same set.
                    synchronized (listeners) {
                        ListenerIterator iterator = new ListenerIterator(listeners);
                        while (iterator.hasNext()) {
                            ConnectivityMonitorListener listener = (ConnectivityMonitorListener) iterator.next();
                            // Only types 1 and 2 get this far. A download failure (1) calls
                            // onNetworkReset, and a transfer failure (2) calls onStateReset.
                            if (anomalyType == 1) {
                                listener.onNetworkReset();
                            } else {
                                listener.onStateReset();
                            }
                        }
                    }
                    break;
                }

            case "com.google.android.apps.scone.ACTION_RADIO_TOGGLE":
                {
                    String pkg = getSentFromPackage();
                    // A missing slot or sub extra reads as -1 and is put into the record
                    // unchanged.
                    int slotId = intent.getIntExtra("slot_id", -1);
                    int subId = intent.getIntExtra("sub_id", -1);
                    boolean applyToAllRats = intent.getBooleanExtra("apply_to_all_rats", false);
                    Log.i(
                            TAG,
                            "Received RADIO_TOGGLE from pkg="
                                    + pkg
                                    + " slotId="
                                    + slotId
                                    + " subId="
                                    + subId
                                    + " applyToAllRats="
                                    + applyToAllRats);
                    // The null check comes first because getSentFromPackage can return null. Any
                    // other sender is logged above and then ignored.
                    if (pkg != null && pkg.equals("com.google.android.apps.tycho")) {
                        // The record carries the fixed code 666 and toggle type 4, plus the slot
                        // and subscription from the intent. Its reason text depends only on
                        // applyToAllRats.
                        ParcelableRecordOne expectedRadioIssue = new ParcelableRecordOne();
                        expectedRadioIssue.code = 666;
                        expectedRadioIssue.subId = subId;
                        if (applyToAllRats) {
                            expectedRadioIssue.reason = "Fi issue - toggle on all rats";
                        } else {
                            expectedRadioIssue.reason = "Fi issue - toggle on EDGE|OOS";
                        }
                        expectedRadioIssue.slotId = slotId;
                        expectedRadioIssue.toggleType = 4;
                        // Dispatched through the same singleton whose listener set the eSIM and
                        // WFC branches walk.
                        ConnectivityMonitorEventDispatcher.INSTANCE.dispatchSignalStrength(
                                expectedRadioIssue);
                    }
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.TEST_BUG_REPORT":
                {
                    String issueName =
                            intent.getStringExtra(
                                    "com.google.android.apps.scone.connectivitymonitor.extra.BUGREPORT_ISSUE");
                    // A missing issue name ends the case silently, with no log line.
                    if (issueName == null) {
                        break;
                    }
                    // The extra message may be null and reaches the report unchanged. This test
                    // path writes nothing to the event log.
                    IssueType issue = IssueType.fromName(issueName);
                    String extraMessage =
                            intent.getStringExtra(
                                    "com.google.android.apps.scone.connectivitymonitor.extra.BUGREPORT_EXTRA_MESSAGE");
                    Log.d(
                            TAG,
                            "Testing bug report for issue="
                                    + issue.name()
                                    + ", extraMessage="
                                    + extraMessage);
                    eventReporter.reportIssueWithDetail(issue, extraMessage);
                    break;
                }

            case "com.google.android.rilextension.action.REPORT_RIL_ISSUE":
                {
                    // Reads the same reason extra as the other RIL-issue case, but it never tries
                    // the diag notification.
                    String rilIssueReason = intent.getStringExtra("ril_issue_reason");
                    Log.i(TAG, "RIL issue reason: " + rilIssueReason);
                    eventReporter.reportIssueWithDetail(IssueType.RIL_ISSUE, rilIssueReason);
                    eventLogger.logConnectivityEvent(
                            telephonyManager, IssueType.RIL_ISSUE.code, rilIssueReason);
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_DELETE_CONNECTIVITY_EVENTS":
                {
                    AtomicInteger eventCounter = EventSampler.counter;
                    // The Nimbus test actions do nothing unless the Nimbus testing tools are on.
                    if (NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                        // Nothing happens when the provider has no database. The delete job
                        // (TaskRunner mode 4) goes to a new single-thread executor. Calling
                        // shutdown straight after submit lets the queued task still run and then
                        // frees the thread, without this thread waiting.
                        Optional<ConnectivityMonitorManager> nimbusDatabase =
                                MetricsDatabaseProvider.forContext(context.getApplicationContext())
                                        .getOptionalDatabase();
                        if (nimbusDatabase.isPresent()) {
                            ExecutorService nimbusTestDatabaseExecutorService =
                                    Executors.newSingleThreadExecutor();
                            nimbusTestDatabaseExecutorService.execute(
                                    new TaskRunner(nimbusDatabase.get(), 4));
                            nimbusTestDatabaseExecutorService.shutdown();
                        }
                    }
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_CREATE_TEST_DB":
                {
                    AtomicInteger eventCounter = EventSampler.counter;
                    if (NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                        // Builds a separate database file named "nimbus_test_database", with
                        // queries on the main thread allowed. The populator then gets that
                        // database and its absolute path, which is also logged.
                        DatabaseBuilderTask builder =
                                DatabaseBuilder.create(
                                        context.getApplicationContext(),
                                        NimbusDatabase.class,
                                        "nimbus_test_database");
                        builder.allowMainThreadQueries();
                        NimbusDatabase testDB = (NimbusDatabase) builder.build();
                        String databasePath =
                                context.getDatabasePath("nimbus_test_database").getAbsolutePath();
                        Log.i("NimbusDatabaseTestHelper", "Database created: " + databasePath);
                        ExecutorService nimbusTestDatabaseExecutorService =
                                Executors.newSingleThreadExecutor();
                        nimbusTestDatabaseExecutorService.execute(
                                new NimbusDatabasePopulator(testDB, databasePath));
                        nimbusTestDatabaseExecutorService.shutdown();
                    }
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_EMPTY_TEST_DB":
                {
                    AtomicInteger eventCounter = EventSampler.counter;
                    if (NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                        DatabaseBuilderTask builder =
                                DatabaseBuilder.create(
                                        context.getApplicationContext(),
                                        NimbusDatabase.class,
                                        "nimbus_test_database");
                        builder.allowMainThreadQueries();
                        // Opens the same test database name and runs TaskRunner mode 6 against it
                        // rather than against the provider's database.
                        NimbusDatabase testDB = (NimbusDatabase) builder.build();
                        ExecutorService nimbusTestDatabaseExecutorService =
                                Executors.newSingleThreadExecutor();
                        nimbusTestDatabaseExecutorService.execute(
                                new TaskRunner(testDB, 6));
                        nimbusTestDatabaseExecutorService.shutdown();
                    }
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_INSERT_TEST_EVENT":
                {
                    // The extras are read before the flag check, and missing ones read as 0. All
                    // three go unchanged into EventInsertTask.
                    long timeStamp =
                            intent.getLongExtra("creation_timestamp", 0);
                    long expirationDelay =
                            intent.getLongExtra("expiration_delay", 0);
                    int eventTypeId =
                            intent.getIntExtra("event_type_id", 0);
                    AtomicInteger eventCounter = EventSampler.counter;
                    if (NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                        Optional<ConnectivityMonitorManager> optionalDatabase =
                                MetricsDatabaseProvider.forContext(context.getApplicationContext())
                                        .getOptionalDatabase();
                        if (optionalDatabase.isPresent()) {
                            ConnectivityMonitorManager nimbusDatabase = optionalDatabase.get();
                            Log.i("NimbusDatabaseTestHelper", "Inserting test event into Nimbus database");
                            ExecutorService nimbusTestEventService = Executors.newSingleThreadExecutor();
                            nimbusTestEventService.execute(
                                    new EventInsertTask(
                                            nimbusDatabase, timeStamp, expirationDelay, eventTypeId));
                            nimbusTestEventService.shutdown();
                        }
                    }
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_LOAD_TEST_READ":
                {
                    AtomicInteger eventCounter = EventSampler.counter;
                    if (NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                        Optional<ConnectivityMonitorManager> nimbusDatabase =
                                MetricsDatabaseProvider.forContext(context.getApplicationContext())
                                        .getOptionalDatabase();
                        if (nimbusDatabase.isPresent()) {
                            ExecutorService nimbusTestDatabaseExecutorService =
                                    Executors.newSingleThreadExecutor();
                            // The start time is captured and the shared counter reset just before
                            // the read task is submitted, so the count covers only that task.
                            Instant startTime = Instant.now();
                            ConnectivityMonitorManager database = nimbusDatabase.get();
                            EventSampler.counter.set(0);
                            nimbusTestDatabaseExecutorService.execute(
                                    new BackgroundTask2(startTime, database, 5));
                            nimbusTestDatabaseExecutorService.shutdown();
                            try {
                                // Blocks the calling thread for up to 5 seconds. The log line
                                // prints the counter whether or not the executor actually finished
                                // in that time.
                                nimbusTestDatabaseExecutorService.awaitTermination(
                                        5, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                Log.e(
                                        "NimbusDatabaseTestHelper",
                                        "Interrupted while waiting for executor to shutdown",
                                        e);
                            }
                            Log.d(
                                    "NimbusDatabaseTestHelper",
                                    "Read all events " + EventSampler.counter.get() + " times in "  + 5 + " second(s)");
                        }
                        // After the timed read, a second job (TaskRunner mode 5) is sent to its
                        // own executor without waiting for it.
                        if (nimbusDatabase.isPresent()) {
                            ExecutorService nimbusLoadReadExecutorService =
                                    Executors.newSingleThreadExecutor();
                            ConnectivityMonitorManager database = nimbusDatabase.get();
                            nimbusLoadReadExecutorService.execute(
                                    new TaskRunner(database, 5));
                            nimbusLoadReadExecutorService.shutdown();
                        }
                    }
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_LOAD_TEST_WRITE_SINGLE_THREAD":
                {
                    AtomicInteger eventCounter = EventSampler.counter;
                    if (NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                        Optional<ConnectivityEventWriter> nimbusWriter =
                                MetricsDatabaseProvider.forContext(context.getApplicationContext())
                                        .getEventWriter();
                        if (nimbusWriter.isPresent()) {
                            ExecutorService nimbusTestDatabaseExecutorService =
                                    Executors.newSingleThreadExecutor();
                            Instant startTime = Instant.now();
                            ConnectivityEventWriter writer = nimbusWriter.get();
                            // The event is built once. A RegistrationSnapshot with registered set
                            // to true and bit 0 set becomes an extension of a TelephonyMetrics
                            // message that has eventCount 1 with bit 4 set, and errorCount from
                            // SERVICE_STATE_CHANGED with bit 8 set.
                            MessageBuilder snapshotBuilder = RegistrationSnapshot.DEFAULT_INSTANCE.createBuilder();
                            if (!snapshotBuilder.instance.isMutable()) {
                                snapshotBuilder.copyOnWrite();
                            }
                            RegistrationSnapshot snapshotMessage = (RegistrationSnapshot) snapshotBuilder.instance;
                            snapshotMessage.bitField0_ |= 1;
                            snapshotMessage.registered = true;
                            RegistrationSnapshot snapshot = (RegistrationSnapshot) snapshotBuilder.build();
                            ServiceStateEventBuilder eventBuilder =
                                    (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.createBuilder();
                            if (!eventBuilder.instance.isMutable()) {
                                eventBuilder.copyOnWrite();
                            }
                            TelephonyMetrics versionMessage = (TelephonyMetrics) eventBuilder.instance;
                            versionMessage.eventCount = 1;
                            versionMessage.bitField0 |= 4;
                            ServiceStateChangeType changeType = ServiceStateChangeType.SERVICE_STATE_CHANGED;
                            // The mutability check repeats before the second group of writes.
                            // After the first copy the instance is already mutable, so this check
                            // normally does nothing.
                            if (!eventBuilder.instance.isMutable()) {
                                eventBuilder.copyOnWrite();
                            }
                            TelephonyMetrics changeTypeMessage = (TelephonyMetrics) eventBuilder.instance;
                            changeTypeMessage.errorCount = changeType.number;
                            changeTypeMessage.bitField0 |= 8;
                            eventBuilder.setExtension(RegistrationSnapshot.extension, snapshot);
                            TelephonyMetrics event = (TelephonyMetrics) eventBuilder.build();
                            // The counter is reset after the event is built and right before the
                            // task is submitted, so only inserts made by the task are counted.
                            EventSampler.counter.set(0);
                            // ExecutorTask mode 16 gets the start time, the writer and the event.
                            // The log then reports what was counted within the wait of up to 5
                            // seconds.
                            nimbusTestDatabaseExecutorService.execute(
                                    new ExecutorTask(
                                            (Object) startTime,
                                            (Object) writer,
                                            (Object) event,
                                            16,
                                            (int[]) null));
                            nimbusTestDatabaseExecutorService.shutdown();
                            try {
                                nimbusTestDatabaseExecutorService.awaitTermination(
                                        5, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                Log.e(
                                        "NimbusDatabaseTestHelper",
                                        "Interrupted while waiting for executor to shutdown",
                                        e);
                            }
                            Log.d(
                                    "NimbusDatabaseTestHelper",
                                    "Inserted " + EventSampler.counter.get() + " events in " + 5 + " second(s), single thread case");
                        }
                    }
                    break;
                }

            case "com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_LOAD_TEST_WRITE_MULTI_THREAD":
                {
                    AtomicInteger eventCounter = EventSampler.counter;
                    if (NimbusFlagsAccessor.isNimbusTestingToolsEnabled()) {
                        Optional<ConnectivityEventWriter> nimbusWriter =
                                MetricsDatabaseProvider.forContext(context.getApplicationContext())
                                        .getEventWriter();
                        if (nimbusWriter.isPresent()) {
                            ExecutorService nimbusTestDatabaseExecutorService =
                                    Executors.newFixedThreadPool(5);
                            Instant startTime = Instant.now();
                            ConnectivityEventWriter writer = nimbusWriter.get();
                            EventSampler.counter.set(0);
                            MessageBuilder snapshotBuilder = RegistrationSnapshot.DEFAULT_INSTANCE.createBuilder();
                            if (!snapshotBuilder.instance.isMutable()) {
                                snapshotBuilder.copyOnWrite();
                            }
                            RegistrationSnapshot snapshotMessage = (RegistrationSnapshot) snapshotBuilder.instance;
                            snapshotMessage.bitField0_ |= 1;
                            snapshotMessage.registered = true;
                            RegistrationSnapshot snapshot = (RegistrationSnapshot) snapshotBuilder.build();
                            ServiceStateEventBuilder eventBuilder =
                                    (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.createBuilder();
                            if (!eventBuilder.instance.isMutable()) {
                                eventBuilder.copyOnWrite();
                            }
                            TelephonyMetrics versionMessage = (TelephonyMetrics) eventBuilder.instance;
                            versionMessage.eventCount = 1;
                            versionMessage.bitField0 |= 4;
                            ServiceStateChangeType changeType = ServiceStateChangeType.SERVICE_STATE_CHANGED;
                            if (!eventBuilder.instance.isMutable()) {
                                eventBuilder.copyOnWrite();
                            }
                            TelephonyMetrics changeTypeMessage = (TelephonyMetrics) eventBuilder.instance;
                            changeTypeMessage.errorCount = changeType.number;
                            changeTypeMessage.bitField0 |= 8;
                            eventBuilder.setExtension(RegistrationSnapshot.extension, snapshot);
                            TelephonyMetrics event = (TelephonyMetrics) eventBuilder.build();
                            // All five mode-17 tasks share the same start time, writer and event,
                            // and their inserts add up in the shared AtomicInteger. For example,
                            // five threads that each insert 200 events in the window produce
                            // "Inserted 1000 events".
                            for (int i = 0; i < 5; i++) {
                                nimbusTestDatabaseExecutorService.execute(
                                        new ExecutorTask(
                                                (Object) startTime,
                                                (Object) writer,
                                                (Object) event,
                                                17,
                                                (int[]) null));
                            }
                            nimbusTestDatabaseExecutorService.shutdown();
                            try {
                                nimbusTestDatabaseExecutorService.awaitTermination(
                                        5, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                Log.e(
                                        "NimbusDatabaseTestHelper",
                                        "Interrupted while waiting for executor to shutdown",
                                        e);
                            }
                            Log.d(
                                    "NimbusDatabaseTestHelper",
                                    "Inserted " + EventSampler.counter.get() + " events in " + 5 + " second(s), multithread case");
                        }
                    }
                    break;
                }

            case "com.android.dialer.feedback.impl.ACTION_BAD_QUALITY_RESPONSE":
            {
                String audioIssue = intent.getStringExtra("audio_issue");
                Log.i(TAG, "Bad feedback response reported: " + audioIssue);
                // Each feedback gets a fresh random UUID, so no two reports share an id. The audio
                // issue is the report detail, and nothing is written to the event log.
                eventReporter.reportIssueWithUuid(IssueType.CALL_QUALITY_FEEDBACK, audioIssue, UUID.randomUUID());
                break;
            }

            case "com.google.android.apps.scone.connectivitymonitor.action.BUGREPORT":
            {
                String appName = intent.getStringExtra(
                        "com.google.android.apps.scone.connectivitymonitor.extra.APP_NAME");
                ParcelUuid eventIdParcel = intent.getParcelableExtra(
                        "com.google.android.apps.scone.connectivitymonitor.extra.EVENT_ID");
                // With no event-id extra, eventId is null. The UUID filter check below is then
                // skipped, and null is passed to the report.
                UUID eventId = eventIdParcel != null ? eventIdParcel.getUuid() : null;
                String summary = intent.getStringExtra(
                        "com.google.android.apps.scone.connectivitymonitor.extra.DESCRIPTION");
                Log.i(TAG, "1st party bugreport, app name=" + appName + ", event id="
                        + eventId + ", description:" + summary);

                // Logged before filtering, so a filtered request still leaves an event-log entry.
                // For example, app name "a", no event id and description "d" give "a : null : d".
                eventLogger.logConnectivityEvent(telephonyManager,
                        IssueType.FIRST_PARTY_BUGREPORT.code,
                        appName + " : " + eventId + " : " + summary);

                // The request is dropped when the app name is on the bug-report filter list or the
                // event id's string form is on the UUID filter list. Returning here skips only the
                // report.
                if (DebugEventFilter.INSTANCE.get().getBugReportFilter().values.contains(appName)
                        || (eventId != null
                                && DebugEventFilter.getUuidFilter().values.contains(eventId.toString()))) {
                    Log.i(TAG, "Request filtered.");
                    return;
                }

                // An empty or null description leaves the app name alone as the summary. Otherwise
                // joinDescription combines the description and the app name with " - ".
                if (!TextUtils.isEmpty(summary)) {
                    summary = ErrorLogger.joinDescription(summary, appName, " - ");
                } else {
                    summary = appName;
                }
                eventReporter.reportIssueWithUuid(IssueType.FIRST_PARTY_BUGREPORT, summary,
                        eventId);
                break;
            }

            case "com.google.android.apps.scone.connectivitymonitor.action.WFC_ISSUE_DETECTED_CONFIRMATION_IN_PROGRESS":
            {
                // Both WFC actions do nothing but log a warning while WFC recovery is off.
                if (!ConnectivityMonitorFlags.isWfcRecoveryEnabled()) {
                    Log.w(TAG, "WFC Recovery is disabled.");
                    return;
                }

                // The default is INVALID_SUBSCRIPTION_ID, so a missing sub_id extra is rejected
                // here with an error log.
                int subId = intent.getIntExtra("sub_id", SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    Log.e(TAG, "QNS detected WFC failure on invalid subId: "
                            + SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    return;
                }
                Log.i(TAG, ErrorLogger.formatIntMessage3(subId,
                        "QNS detected WFC failure for subId: ",
                        ". Wait for WFC issue reporting from QNS."));

                int wfcFailureType = intent.getIntExtra("wfc_failure_type", 0);
                // A missing failure type reads as 0 and is passed through sanitizeIssueValue
                // before any listener sees it.
                wfcFailureType = ErrorLogger.sanitizeIssueValue(wfcFailureType);

                // Notify the listeners of the detected WFC failure.
                ConnectivityMonitorEventDispatcher eventDispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
                // The metadata carries the subscription id as its subtype id. Each listener
                // receives the metadata and the failure type through onRadioPowerChanged while the
                // set's monitor is held.
                ConnectivityEventsQueryParametersBuilder metadataBuilder = eventDispatcher.newEventMetadata();
                metadataBuilder.setEventSubtypeId(subId);
                ConnectivityMonitorEventMetadata metadata = metadataBuilder.buildEvent();
                synchronized (eventDispatcher.listeners) {
                    ListenerIterator iterator = new ListenerIterator(eventDispatcher.listeners);
                    while (iterator.hasNext()) {
                        ConnectivityMonitorListener listener = (ConnectivityMonitorListener) iterator.next();
                        listener.onRadioPowerChanged(metadata, wfcFailureType);
                    }
                }
                break;
            }

            case "com.google.android.apps.scone.connectivitymonitor.action.WFC_ISSUE_DETECTED_CONFIRMED":
            {
                if (!ConnectivityMonitorFlags.isWfcRecoveryEnabled()) {
                    Log.w(TAG, "WFC Recovery is disabled.");
                    return;
                }

                int subId = intent.getIntExtra("sub_id", SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    Log.e(
                            TAG,
                            "QNS detected WFC issue on invalid subId: "
                                    + SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    return;
                }

                Log.i(TAG, ErrorLogger.formatIntMessage(subId, "QNS reported WFC issue for subId: "));

                // An unset value (0) is treated as 1.
                int wfcIssueType = intent.getIntExtra("wfc_issue_type", 0);
                wfcIssueType = ErrorLogger.sanitizeIssueValue(wfcIssueType);
                if (wfcIssueType == 0) {
                    wfcIssueType = 1;
                }

                int wfcFailureReason = intent.getIntExtra("wfc_issue_failure_reason", 0);
                // The failure reason follows the same rule as the issue type: a sanitized 0
                // becomes 1. For example, a missing extra reads as 0 and ends up as 1.
                wfcFailureReason = ErrorLogger.sanitizeIssueValue(wfcFailureReason);
                if (wfcFailureReason == 0) {
                    wfcFailureReason = 1;
                }

                // Build the QnsWfcIssueInfo.
                QnsWfcIssueInfoBuilder infoBuilder = new QnsWfcIssueInfoBuilder();
                // The builder first gets placeholder values and then the real ones. setSubId and
                // setPreferredRat run on both passes, and the initBits test below depends on them.
                infoBuilder.setSubId(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                infoBuilder.setPreferredRat(0);
                infoBuilder.setWfcIssueName("");
                infoBuilder.wfcIssueType = 1;
                infoBuilder.wfcFailureReason = 1;
                // subId is read from the intent a second time. It has already passed the invalid
                // check above, so it equals the local subId.
                infoBuilder.setSubId(intent.getIntExtra("sub_id", SubscriptionManager.INVALID_SUBSCRIPTION_ID));
                infoBuilder.setPreferredRat(intent.getIntExtra("wfc_issue_preferred_rat", 0));
                // A missing name becomes "", so setWfcIssueName receives a non-null string.
                infoBuilder.setWfcIssueName(Objects.requireNonNullElse(intent.getStringExtra("wfc_issue_name"), ""));
                infoBuilder.wfcIssueType = wfcIssueType;
                infoBuilder.wfcFailureReason = wfcFailureReason;
                // Both low bits of initBits must be set: bit 1 for subId and bit 2 for
                // preferredRat, as the missing-field report below reads them. If either is unset,
                // or the name is null, control falls through to the IllegalStateException, which
                // leaves handleIntent.
                if (infoBuilder.initBits == 3) {
                    String wfcIssueName = infoBuilder.wfcIssueName;
                    if (wfcIssueName != null) {
                        QnsWfcIssueInfo issueInfo = new QnsWfcIssueInfo(infoBuilder.subId,
                                infoBuilder.preferredRat, wfcIssueName, wfcIssueType, wfcFailureReason);
                        StringBuilder invalidFields = new StringBuilder();
                        boolean preferredRatKnown = false;
                        // A preferred RAT of 0 counts as unknown, and so does an issue type of 1.
                        // Listeners get the info only when the RAT is nonzero and the type is not
                        // 1. For example, RAT 0 with type 3 logs " Unknown preferred RAT.", and
                        // RAT 2 with a missing type extra (forced to 1 above) logs " Unknown WFC
                        // issue type."
                        if (issueInfo.preferredRat == 0) {
                            invalidFields.append(" Unknown preferred RAT.");
                        } else {
                            preferredRatKnown = true;
                        }
                        if (issueInfo.wfcIssueType == 1) {
                            invalidFields.append(" Unknown WFC issue type.");
                        } else if (preferredRatKnown) {
                            // Send WFC issue to the listeners.
                            ConnectivityMonitorEventDispatcher eventDispatcher =
                                    ConnectivityMonitorEventDispatcher.INSTANCE;
                            ConnectivityEventsQueryParametersBuilder metadataBuilder =
                                    eventDispatcher.newEventMetadata();
                            metadataBuilder.setEventSubtypeId(issueInfo.subId);
                            ConnectivityMonitorEventMetadata metadata = metadataBuilder.buildEvent();
                            synchronized (eventDispatcher.listeners) {
                                ListenerIterator iterator = new ListenerIterator(eventDispatcher.listeners);
                                while (iterator.hasNext()) {
                                    ConnectivityMonitorListener listener =
                                            (ConnectivityMonitorListener) iterator.next();
                                    // Each listener receives the metadata built from the info's
                                    // subId, together with the full issue info, while the set's
                                    // monitor is held. The method then returns without reaching
                                    // the error log.
                                    listener.onCallStateUpdated(metadata, issueInfo);
                                }
                            }
                            return;
                        }
                        Log.e(TAG, "Invalid QnsWfcIssueInfo:" + invalidFields);
                        return;
                    }
                }
                StringBuilder missingFields = new StringBuilder();
                if ((infoBuilder.initBits & 1) == 0) {
                    missingFields.append(" subId");
                }
                if ((infoBuilder.initBits & 2) == 0) {
                    missingFields.append(" preferredRat");
                }
                if (infoBuilder.wfcIssueName == null) {
                    missingFields.append(" wfcIssueName");
                }
                if (infoBuilder.wfcIssueType == 0) {
                    missingFields.append(" wfcIssueType");
                }
                if (infoBuilder.wfcFailureReason == 0) {
                    missingFields.append(" wfcFailureReason");
                }
                // Reached only when initBits is not 3 or the name is null. The message lists every
                // field that was not filled.
                throw new IllegalStateException("Missing required properties:" + missingFields);
            }

            case "com.google.android.ims.receivers.FEEDBACK_UNSUBSCRIBE":
            {
                Log.i(TAG, "Received unsubscribe broadcast");
                ((SharedPreferences) feedbackPreferences.helper).edit().putBoolean("_isSubscribed", false).apply();
                break;
            }

            case "com.google.android.carrier.action.REQUEST_BUGREPORT":
            {
                // A missing issue extra reads as 0 and is still looked up through fromCode.
                int issueCode = intent.getIntExtra("issue", 0);
                IssueType paris = IssueType.fromCode(issueCode);
                // Only the IssueType ordinals 17, 18, 22 and 25 are reported and logged. Every
                // other value falls to the empty default and is dropped without a log line.
                // Ordinals follow the enum's declaration order, so reordering IssueType changes
                // which issues get through here.
                switch (paris.ordinal()) {
                    case 17:
                    case 18:
                    case 22:
                    case 25:
                        Log.i(TAG, ErrorLogger.formatIssueMessage(paris, "PARIS issue ", " received."));
                        eventReporter.reportIssue(paris);
                        // The event log gets the raw code from the intent and an empty detail.
                        eventLogger.logConnectivityEvent(telephonyManager, issueCode, "");
                        break;
                    default:
                }

                break;
            }


            default:
                break;
        }
    }

    /**
     * Reads the anomaly UUID and description, then routes on the UUID's most-significant bits. Two
     * values select SMS or MMS, then come the IMS debug, QNS debug and IMS media values, then one
     * value paired with two least-significant values for the event-received path. Everything else
     * is a telephony debug event.
     */
    private void handleAnomalyReportedIntent(Context context, Intent intent) {
        UUID uuid = ((ParcelUuid) intent.getParcelableExtra("android.telephony.extra.ANOMALY_ID")).getUuid();
        // The description extra may be missing, and then null flows into the logs and reports
        // below.
        String description = intent.getStringExtra("android.telephony.extra.ANOMALY_DESCRIPTION");
        if (uuid.getMostSignificantBits() == 4829044078009795794L
                || uuid.getMostSignificantBits() == -2003247010735569993L) {
            SmsMmsIssueHandler issueHandler = smsMmsIssueHandler;
            // The error code and the error result are packed into the upper and lower 32 bits.
            long leastSignificantBits = uuid.getLeastSignificantBits();
            long lowerBits = leastSignificantBits & 0xffffffffL;
            // Shifting right by 32 and then masking removes the sign copies that >> brings in for
            // negative values. For example, least bits 0x0000000500000007 give upperBits 5 and
            // lowerBits 7.
            long upperBits = leastSignificantBits >> 32 & 0xffffffffL;
            IssueType issueType;
            String errorCode;
            String errorResult;
            List<String> allowlist;
            if (uuid.getMostSignificantBits() == 4829044078009795794L) {
                issueType = IssueType.SMS_FAILURE;
                // Each message type subtracts its own fixed offset from both halves before turning
                // them into text. For example, an upperBits equal to the SMS offset plus 3 gives
                // errorCode "3". Values below the offset give negative text.
                errorCode = String.valueOf(upperBits - 2598806917L);
                errorResult = String.valueOf(lowerBits - 1739356294L);
                Log.i("SmsMmsIssueHandler", ErrorLogger.formatTwoValueMessage(
                        errorResult, errorCode, "SMS anomaly, errorCode=", ", errorResult="));
                // Each type reads its own allowlist from DebugEventFilter. The loop below compares
                // the text forms of the code and the result against it.
                allowlist = DebugEventFilter.INSTANCE.get().getSmsAllowlist().values;
            } else {
                issueType = IssueType.MMS_FAILURE;
                errorCode = String.valueOf(upperBits - 2279004658L);
                errorResult = String.valueOf(lowerBits - 2178101880L);
                Log.i("SmsMmsIssueHandler", ErrorLogger.formatTwoValueMessage(
                        errorResult, errorCode, "MMS anomaly, errorCode=", ", errorResult="));
                allowlist = DebugEventFilter.INSTANCE.get().getMmsAllowlist().values;
            }
            // Entries are "errorCode:errorResult", where "*" matches any value.
            for (String entry : allowlist) {
                List<String> parts = StringSplitter.on(":").splitToList(entry);
                String allowedCode = parts.get(0);
                String allowedResult = parts.get(1);
                // An entry is skipped when its code part is neither "*" nor equal to errorCode, or
                // its result part is neither "*" nor equal to errorResult. For example, "*:5"
                // matches any code with result "5", and "12:*" matches code "12" with any result.
                if ((!"*".equals(allowedCode) && !TextUtils.equals(errorCode, allowedCode))
                        || (!"*".equals(allowedResult) && !TextUtils.equals(errorResult, allowedResult))) {
                    continue;
                }
                Log.i("SmsMmsIssueHandler", ErrorLogger.formatAllowlistMessage(
                        errorResult, errorCode, "errorCode:", " errorResult:", " is in the allowlist."));
                ((ConnectivityMonitorManager) issueHandler.eventLogger).logConnectivityEvent(
                        (TelephonyManager) issueHandler.telephonyManager, issueType.code, errorResult);
                ((BugReportGenerator) issueHandler.reporter).reportIssueWithUuid(issueType, description, uuid);
                return;
            }
        } else if (uuid.getMostSignificantBits() == -1640711160606341291L) {
            Log.i(
                    TAG,
                    ErrorLogger.formatUuidMessage(
                            uuid, description, "Ims debug event received, id:", " desc:"));
            // IMS and QNS debug events are always logged as "uuid : description". Reporting is
            // skipped when the UUID's string form is on the filter list.
            eventLogger.logConnectivityEvent(telephonyManager, IssueType.IMS_DEBUG_EVENT.code,
                    uuid + " : " + description);

            if (DebugEventFilter.getUuidFilter().values.contains(uuid.toString())) {
                Log.i(TAG, "Request filtered.");
                return;
            }
            eventReporter.reportIssueWithUuid(IssueType.IMS_DEBUG_EVENT, description, uuid);
        } else if (uuid.getMostSignificantBits() == 2557649279147250388L) {
            Log.i(
                    TAG,
                    ErrorLogger.formatUuidMessage(
                            uuid, description, "Qns debug event received, id:", " desc:"));
            eventLogger.logConnectivityEvent(telephonyManager, IssueType.QNS_DEBUG_EVENT.code,
                    uuid + " : " + description);
            if (DebugEventFilter.getUuidFilter().values.contains(uuid.toString())) {
                Log.i(TAG, "Request filtered.");
                return;
            }
            eventReporter.reportIssueWithUuid(IssueType.QNS_DEBUG_EVENT, description, uuid);
        } else if (Objects.equals(
                uuid.getMostSignificantBits(), -250410374793772554L)) {
            // The IMS media anomaly is reported before it is logged and passes no filter. Its
            // detail is the description alone.
            eventReporter.reportIssueWithDetail(IssueType.IMS_MEDIA_ANOMALY, description);
            eventLogger.logConnectivityEvent(
                    telephonyManager, IssueType.IMS_MEDIA_ANOMALY.code, description);
        } else if (uuid.getMostSignificantBits() == 3562127411415959892L
                && (uuid.getLeastSignificantBits() == -6616069044470924494L
                        || uuid.getLeastSignificantBits() == -6616069044470924493L)) {
            Log.i(TAG, ErrorLogger.formatUuidMessage(uuid, description, "Event received, id:", " desc:"));
            handleEventReceivedIntent(context, uuid, description);
        } else {
            Log.i(
                    TAG,
                    ErrorLogger.formatUuidMessage(
                            uuid, description, "Telephony debug event received, id=", " desc:"));
            eventLogger.logConnectivityEvent(telephonyManager, IssueType.TELEPHONY_DEBUG_EVENT.code,
                    uuid + " : " + description);
            if (DebugEventFilter.getUuidFilter().values.contains(uuid.toString())) {
                Log.i(TAG, "Request filtered.");
                return;
            }

            long mostSignificantBits = uuid.getMostSignificantBits();
            long leastSignificantBits = uuid.getLeastSignificantBits();
            // Only this one id depends on isRadioPowerFilterEnabled: it is reported only while
            // that returns true. All other ids that pass the UUID filter are reported directly.
            if (mostSignificantBits == 3562127411415959892L && leastSignificantBits == -6616069044470924495L) {
                if (!DebugEventFilter.INSTANCE.get().isRadioPowerFilterEnabled()) {
                    Log.i(TAG, "Request for radio power failure filtered.");
                    return;
                }
            }
            eventReporter.reportIssueWithUuid(IssueType.TELEPHONY_DEBUG_EVENT, description, uuid);
        }
    }

    /**
     * With the diag issue detector flag on, the least-significant bits select one of two title
     * strings, and notification 888 is shown with the description. Any other value leaves the
     * title null and shows nothing. With the flag off, 888 is cancelled, which removes one shown
     * earlier.
     */
    private void handleEventReceivedIntent(Context context, UUID uuid, String description) {
        long leastSignificantBits = uuid.getLeastSignificantBits();
        if (ConnectivityMonitorFlags.INSTANCE.get().getEnableDiagIssueDetector()) {
            String title = null;
            if (leastSignificantBits == -6616069044470924494L) {
                title = context.getResources().getString(R.string.esos_unsupported_title);
            } else if (leastSignificantBits == -6616069044470924493L) {
                title = context.getResources().getString(R.string.esos_supported_title);
            }
            if (title != null) {
                notificationHandler.showNotification(
                        888, description, title);
            }
        } else {
            notificationHandler.cancelNotification(888);
        }
    }
    /**
     * Acts only on the exact reason "Diag Issue Detected" while the diag detector flag is on. The
     * flag is checked again together with isSupported, and notification 889 is shown only while
     * the tracker reports none under "Diag Issue Occurred", so repeated broadcasts do not add
     * more. The text comes from a string resource.
     */
    private void createDiagIssueNotification(String qcrilIssueReason, Context context) {
        if (Objects.equals(qcrilIssueReason, "Diag Issue Detected")) {
            if (ConnectivityMonitorFlags.isDiagIssueDetectorEnabled()) {
                DiagIssueNotifier diagIssueNotifier = new DiagIssueNotifier(context);
                if (ConnectivityMonitorFlags.isDiagIssueDetectorEnabled()
                        && DiagIssueNotifier.isSupported()
                        && !diagIssueNotifier.notificationTracker.hasNotification("Diag Issue Occurred")) {
                    String text = diagIssueNotifier.context.getResources().getString(2131886216);
                    diagIssueNotifier.notificationHandler.showNotification(889, "Diag Issue Occurred", text);
                }
            }
        }
    }
}
