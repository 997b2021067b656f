/*
 * Turns detected issues into bug-report requests, at most once per key per build. Each public
 * report call funnels into generateReport, which looks up the issue's catalog config, runs only on
 * debug builds and checks shouldSkipReport against keys kept in shared preferences. It then
 * launches the bug-filing deeplink activity or, when none resolves, broadcasts a legacy intent,
 * and finally records the key. The process-wide instance built by getInstance owns a handler
 * thread for delayed reports and registers one BugReportListener that calls back into these
 * methods.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.Log;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Joiner;

public final class BugReportGenerator {
    /** The log tag the issue listeners write under. */
    public static final String TAG = "BugReportGenerator";
    /**
     * Guards the lazy creation of instance and handlerThread in getInstance.
     */
    public static final Object instanceLock;
    public static BugReportGenerator instance;
    static {
        instanceLock = new Object();
    }
    /**
     * Joins reject cause keys with ", " for the issue details the listener builds.
     */
    public static final Joiner causeJoiner;

    static {
        causeJoiner = Joiner.on(", ");
    }

    /**
     * Thread whose looper backs handler when the instance comes from getInstance; reportDelayed
     * posts its work there.
     */
    private static HandlerThread handlerThread;
    final Context context;
    final MetricsDatabaseProvider telephonyProvider;
    final Handler handler;
    /**
     * Holds the reported keys under "titles" and the build they belong to under "build_id".
     */
    final SharedPreferences prefs;
    final MetricsStore bugReportStore;
    final PackageManager packageManager;

    /**
     * Registers a BugReportListener with the shared dispatcher and hands it the two call-drop
     * checkers built here, which no field of this class keeps.
     */
    public BugReportGenerator(Context context, Looper looper, MetricsDatabaseProvider telephonyProvider) {
        this.context = context;
        this.telephonyProvider = telephonyProvider;
        this.handler = new Handler(looper);
        this.prefs = context.getSharedPreferences("ConnectivityMonitor_BugReport", 0);
        this.bugReportStore = new MetricsStore(context);
        CallDropHandler callDropHandler = new CallDropHandler(context);
        RejectCauseMapper rejectCauseMapper = new RejectCauseMapper(context);
        this.packageManager = context.getPackageManager();
        ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
        connectivityMonitorEventDispatcher.addListeners(new BugReportListener(this, context, rejectCauseMapper, callDropHandler));
    }

    /**
     * Starts the handler thread before asking for its looper, since an unstarted HandlerThread has
     * none. Stores the application context, so the singleton holds no shorter-lived context.
     */
    public static BugReportGenerator getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                handlerThread = new HandlerThread("BugReportGenerator");
                handlerThread.start();
                instance = new BugReportGenerator(context.getApplicationContext(), handlerThread.getLooper(), MetricsDatabaseProvider.getInstance(context));
            }
            return instance;
        }
    }

    /**
     * Builds a detail such as "[TYPE][SIM][Home] CAUSE" or "[TYPE][SIM][Roaming: NET] CAUSE", with
     * "[E911] " in front when callCategory is 3.
     */
    public static final String describeCall(CallDataRecord callRecord, CallDropHandler callDropHandler) {
        String str = "[" + ProtoEnums.callTypeToString(callRecord.callType) + "][" + callRecord.simOperatorName + "]" + (callRecord.roaming ? "[Roaming: " + callRecord.networkOperatorName + "] " : "[Home] ") + callDropHandler.getCauseName(callRecord.preciseDisconnectCause);
        if (callRecord.callCategory == 3) {
            str = "[E911] ".concat(str);
        }
        return str;
    }

    /**
     * Tests bit 0 of the flags; a flags value of 3 sets both this bit and the bit checked below.
     */
    public static final boolean isEsimTransferDetected(SimRejectCauseData networkInfo) {
        return (networkInfo.flags & 1) != 0;
    }

    /**
     * Tests bit 1, so flags 1 yields false here while isEsimTransferDetected yields true.
     */
    public static final boolean isRejectCauseIssueDetected(SimRejectCauseData networkInfo) {
        return (networkInfo.flags & 2) != 0;
    }

    /**
     * autoUpload reaches the built config only through AutoUploadCondition, and isAutoUpload on
     * that config then decides silent filing and the title tag.
     */
    private final void generateReport(IssueType issueType, String detail, UUID uuid, boolean autoUpload) {
        Anomaly config = (Anomaly) AnomalyCatalog.anomalies.get(issueType);
        // Issue types without a catalog entry are dropped with a warning, whatever the build.
        if (config == null) {
            Log.w("BugReportGenerator", "Issue is not setup for bug reports: ".concat(String.valueOf(String.valueOf(issueType))));
            return;
        }
        // Other builds skip everything below and only log at the end.
        if (BuildFlags.isDebugBuild) {
            if (!config.isEnabled()) {
                Log.d("BugReportGenerator", "Reporting of issue is not enabled: ".concat(String.valueOf(String.valueOf(issueType))));
                return;
            }
            String title;
            // The detail fills the format specifiers in the configured title. Without a detail the
            // title is used unformatted, so a "%s" in it stays literal.
            if (detail != null) {
                title = String.format(config.title, detail);
            } else {
                title = config.title;
            }
            // Reports are deduplicated by UUID when given, else by title
            String key;
            if (uuid != null) {
                key = uuid.toString();
            } else {
                key = title;
            }
            // A skipped key returns silently, without touching the metrics store.
            if (!shouldSkipReport(key)) {
                AnomalyBuilder builder = new AnomalyBuilder(config);
                builder.setTitle(title);
                builder.stateCheck = new AutoUploadCondition(config, autoUpload);
                Anomaly reportConfig = builder.build();
                String reportTitle = reportConfig.title;
                Log.i("BugReportGenerator", "Requesting bugreport: ".concat(String.valueOf(reportTitle)));
                Log.i("BugReportGenerator", "Launching Better Bug intent.".concat(reportConfig.isAutoUpload() ? " Auto-upload." : ""));
                Context context = this.context;
                KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                boolean isLocked = keyguardManager != null && keyguardManager.isDeviceLocked();
                boolean isInteractive = powerManager != null && powerManager.isInteractive();
                // A locked or non-interactive device skips the intermediate screen. A missing
                // KeyguardManager counts as unlocked and a missing PowerManager as
                // non-interactive, so a missing PowerManager alone is enough to skip it.
                boolean skipIntermediateScreen = isLocked || !isInteractive;
                Intent intent = new Intent().setAction("com.google.android.apps.betterbug.intent.FILE_BUG_DEEPLINK").putExtra("EXTRA_DEEPLINK", true);
                intent.putExtra("EXTRA_REQUIRE_BUGREPORT", true);
                intent.putExtra("EXTRA_CC", "reports@example.com");
                // The default extras are added here and again in the combined list below. That
                // list also gains the telephony extras, but only when the metrics database is open
                // and the debug flag allows it.
                ImmutableList defaultExtras = BugReportExtras.DEFAULT_EXTRAS;
                BugReportExtras.addExtras(defaultExtras, intent);
                intent.putExtra("EXTRA_ISSUE_TITLE", reportConfig.isAutoUpload() ? "[SCONE auto-detected] ".concat(String.valueOf(reportTitle)) : reportTitle);
                intent.putExtra("EXTRA_HAPPENED_TIME", Instant.now().toEpochMilli());
                ImmutableListBuilder extras = new ImmutableListBuilder();
                extras.addAll(defaultExtras);
                if (telephonyProvider.database != null && DebugFlags.includeDatabaseExtras()) {
                    extras.add(BugReportExtras.TELEPHONY_EXTRAS);
                }
                BugReportExtras.addExtras(extras.build(), intent);
                intent.putExtra("EXTRA_DEEPLINK_SILENT", reportConfig.isAutoUpload());
                intent.putExtra("EXTRA_SKIP_DEEPLINK_INTERMEDIATE_SCREEN", skipIntermediateScreen);
                Optional componentId = reportConfig.componentId;
                if (componentId.isPresent()) {
                    intent.putExtra("EXTRA_COMPONENT_ID", ((Long) componentId.get()).longValue());
                }
                Optional issueCategory = reportConfig.componentPath;
                if (issueCategory.isPresent()) {
                    intent.putExtra("EXTRA_ANDROID_ISSUE_CATEGORY", (String) issueCategory.get());
                }
                // When no activity resolves, the deeplink cannot be served. A legacy broadcast to
                // an explicit receiver then carries the key and title instead.
                if (this.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
                    Log.d("BugReportGenerator", "No matching activities, check if better bug is installed on device.");
                    try {
                        Log.i("BugReportGenerator", "Broadcasting legacy bugreport intent.");
                        Intent legacyIntent = new Intent("com.google.android.connectivitymonitor.action.BUGREPORT");
                        legacyIntent.setClassName("com.google.android.connectivitymonitor", "com.google.android.connectivitymonitor.CMBroadCastReceiver");
                        legacyIntent.putExtra("com.google.android.connectivitymonitor.extra.OPTION", "telephony");
                        legacyIntent.putExtra("com.google.android.connectivitymonitor.extra.KEY", key);
                        legacyIntent.putExtra("com.google.android.connectivitymonitor.extra.TITLE", reportTitle);
                        legacyIntent.putExtra("com.google.android.connectivitymonitor.extra.DESCRIPTION", "Tap to share a bugreport");
                        context.sendBroadcast(legacyIntent);
                    } catch (IllegalStateException e) {
                        Log.e("BugReportGenerator", "generateBugReportInternal failed", e);
                        return;
                    }
                } else {
                    intent.setComponent(new ComponentName("com.google.android.apps.internal.betterbug", "com.google.android.apps.betterbug.filebug.DeeplinkDispatchActivity"));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed to start an activity from
                    // the application context rather than from an activity.
                    intent.addFlags(268435456);
                    UserManager userManager = context.getSystemService(UserManager.class);
                    UserManager profileManager = context.getSystemService(UserManager.class);
                    int size = profileManager.getUserProfiles().size();
                    UserHandle handle = null;
                    // When there is more than one profile and this is the system user, the first
                    // profile accepted by the predicate becomes the target user. Otherwise the
                    // activity starts as the current user.
                    if (size > 1 && profileManager.isSystemUser()) {
                        Stream stream = Collection$_EL.stream(userManager.getUserProfiles()).filter(new CbrsPredicate(19));
                        handle = (UserHandle) ((ImmutableList) stream.collect(ImmutableList.toImmutableList())).get(0);
                    }
                    if (handle == null) {
                        Log.w("BugReportGenerator", "No work profile user handle.");
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        context.getApplicationContext().startActivityAsUser(intent, handle);
                    }
                }
                // The key is recorded only after a launch or broadcast, so later calls with it are
                // skipped until the build changes or the check is overridden.
                recordReportedTitle(key);
                int code = issueType.code;
                // Tracked issue codes also set a per-code flag in the metrics store.
                if (IssueLogCollector.isTracked(code)) {
                    SharedPreferences.Editor editor = bugReportStore.prefs.edit();
                    editor.putBoolean(MetricsStore.getBugreportGeneratedKey(code), true);
                    editor.apply();
                }
            }
            return;
        }
        Log.d("BugReportGenerator", "Bugreport not available for non userdebug mode: ".concat(String.valueOf(String.valueOf(issueType))));
    }

    /**
     * Copies the stored set before adding, because a set returned by getStringSet must not be
     * modified in place. It is synchronized with shouldSkipReport, so its read, add and write do
     * not interleave with that check.
     */
    private final synchronized void recordReportedTitle(String str) {
        HashSet hashSet = new HashSet(getReportedTitles());
        hashSet.add(str);
        this.prefs.edit().putStringSet("titles", hashSet).apply();
    }

    /**
     * Returns an empty set when nothing is stored, as after the build-change clear.
     */
    final Set getReportedTitles() {
        return this.prefs.getStringSet("titles", ImmutableSet.of());
    }

    public final void reportIssue(IssueType issueType) {
        reportIssueWithDetail(issueType, null);
    }

    public final void reportIssueWithDetail(IssueType issueType, String str) {
        generateReport(issueType, str, null, false);
    }

    /**
     * Auto-upload is requested only for a non-null uuid listed in the configured uuid set; with a
     * null uuid the title becomes the key.
     */
    public final void reportIssueWithUuid(IssueType issueType, String str, UUID uuid) {
        boolean z = false;
        if (uuid != null) {
            if (DebugEventFilter.INSTANCE.getFlags().autoUploadIssueUuids().values.contains(uuid.toString())) {
                z = true;
            }
        }
        generateReport(issueType, str, uuid, z);
    }

    public final void reportIssueWithAutoUpload(IssueType issueType, String str, boolean z) {
        generateReport(issueType, str, null, z);
    }

    /**
     * Runs reportIssueWithAutoUpload on the handler's looper after j milliseconds, with no uuid.
     * The skip check and the device lock and screen state are therefore read when the task fires,
     * not when it is posted.
     */
    final void reportDelayed(IssueType issueType, String str, long j, boolean z) {
        Log.i("BugReportGenerator", ProtoEnums.concatLong(j, "Requesting delayed bugreport after ", "ms"));
        this.handler.postDelayed(() -> {
            reportIssueWithAutoUpload(issueType, str, z);
        }, j);
    }

    /**
     * The override property turns off all checks. A stored build id that is missing or differs
     * resets the store and lets this report through. Otherwise a known key is skipped, and so is
     * any new key once more than 150 keys are stored, so a store of 150 still admits a 151st.
     */
    public final synchronized boolean shouldSkipReport(String str) {
        if (!SystemProperties.getBoolean("persist.radio.override_bugreport_check", false)) {
            SharedPreferences sharedPreferences = this.prefs;
            // A new build clears the record of reported issues
            if (!Build.ID.equals(sharedPreferences.getString("build_id", null))) {
                sharedPreferences.edit().clear().putString("build_id", Build.ID).apply();
            } else {
                if (getReportedTitles().contains(str)) {
                    Log.d("BugReportGenerator", "Bugreport already reported: ".concat(String.valueOf(str)));
                    return true;
                }
                if (getReportedTitles().size() > 150) {
                    Log.d("BugReportGenerator", "Bugreport max limit reached: ".concat(String.valueOf(str)));
                    return true;
                }
            }
        }
        return false;
    }
}
