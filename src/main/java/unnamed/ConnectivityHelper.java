/*
 * Packs many unrelated helpers into one class with two untyped slots, delegate and helper. Each
 * constructor stores its own pair of objects in them, and the instance methods cast the slots back
 * to the types their matching constructor stored, so a method works only on an instance built that
 * way. The groups are: a Room data-access object over the connectivity_event table; a per-event
 * log-limit counter that uses such a data-access instance as its helper; an audio bypass switch
 * driven by VoIP call state; notification and feedback intents; telemetry sampling; SIM lookup; a
 * file-existence cache; colour-gradient sampling; saved-state save and restore; and WorkManager
 * start and stop submission.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Choreographer;
import android.widget.EditText;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.StartWorkRunnable;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.android.apps.scone.connectivitymonitor.notification.UiModuleNotificationActionReceiver;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import j$.util.DesugarCollections;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public final class ConnectivityHelper {
    /**
     * First slot, whose type depends on the constructor used: for example a RoomDatabase, a
     * ConcurrentHashMap of counts, an AudioManager, a Context or an int[] of colours.
     */
    public final Object delegate;
    /**
     * Second slot, filled by the same constructor as delegate; the IBinder constructor leaves one
     * of the two slots null.
     */
    public final Object helper;

    public ConnectivityHelper() {
        // Throwing null raises a NullPointerException, so instances can only come from the other
        // constructors.
        throw null;
    }

    /**
     * Log-limit counter state: delegate caches an event count per ServiceStateChangeType, and
     * helper is the data-access instance whose countByType fills that cache.
     */
    public ConnectivityHelper(ConnectivityHelper connectivityHelper) {
        this.delegate = new ConcurrentHashMap<>();
        this.helper = connectivityHelper;
    }

    // Writes every name as a quoted, escaped JSON string literal.
    public static ConnectivityHelper fromStrings(String... names) {
        try {
            // One encoded literal per name, in the same order as names, so option index i matches
            // names[i].
            ByteString[] literals = new ByteString[names.length];
            // One Buffer is reused for all names; each pass drains it fully with readByte and
            // readByteString, so it is empty when the next name starts.
            BufferedSink writer = new Buffer();
            for (int index = 0; index < names.length; index++) {
                String name = names[index];
                // The table is indexed by character code below 0x80; a null entry means the
                // character is copied as is.
                String[] replacements = MoshiInternals.replacementChars();
                // 34 is the ASCII double quote that opens the literal.
                writer.writeByte(34);
                int length = name.length();
                // Marks the start of the run not yet written, so plain characters are copied in
                // runs rather than one at a time.
                int copiedUpTo = 0;
                for (int position = 0; position < length; position++) {
                    char current = name.charAt(position);
                    String replacement;
                    // ASCII characters are escaped only when the table has an entry for them; of
                    // the non-ASCII characters only U+2028 and U+2029 are escaped, and all others
                    // are copied unchanged.
                    if (current < '\u0080') {
                        replacement = replacements[current];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (current == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (current != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the pending plain run before the escape. For example, with an
                    // escaped character at position 3, characters 0 to 2 are written, then the
                    // replacement, and copiedUpTo becomes 4.
                    if (copiedUpTo < position) {
                        writer.writeUtf8(name, copiedUpTo, position);
                    }
                    writer.writeUtf8(replacement);
                    copiedUpTo = position + 1;
                }
                // Copies the run after the last escape, or the whole name if nothing needed
                // escaping.
                if (copiedUpTo < length) {
                    writer.writeUtf8(name, copiedUpTo, length);
                }
                writer.writeByte(34);
                // Drops the opening quote byte, so each stored literal is the escaped name
                // followed only by the closing quote.
                writer.buffer().readByte();
                literals[index] = writer.buffer().readByteString();
            }
            // names is cloned, so later changes to the caller's array do not reach the stored
            // names.
            return new ConnectivityHelper((String[]) names.clone(), okio.Options.of(literals), null);
        } catch (IOException e) {
            // An IOException here is reported as an AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }

    /**
     * Sends a single key=value string through AudioManager.setParameters; delegate must be the
     * AudioManager stored by the AudioManager/PackageManager constructor.
     */
    private final void setCcaBypass(boolean enabled) {
        String parameters = true == enabled ? "cca_pixel_voip_coex=true;" : "cca_pixel_voip_coex=false;";
        ((AudioManager) this.delegate).setParameters(parameters);
    }

    /**
     * Captures the Choreographer and Looper of the calling thread, so it must be built on a thread
     * that has a Looper; the marker only selects this overload.
     */
    public ConnectivityHelper(char[] marker) {
        this.helper = Choreographer.getInstance();
        this.delegate = Looper.myLooper();
    }

    public ConnectivityHelper(EditText editText) {
        this.delegate = editText;
        this.helper = new TextWatcherAdapter(editText);
        editText.addTextChangedListener((TextWatcher) this.helper);
        Editable.Factory factory = Editable.Factory.getInstance();
        editText.setEditableFactory(factory);
    }

    public ConnectivityHelper(ConnectivityHelper connectivityHelper, Looper looper) {
        this.delegate = connectivityHelper;
        this.helper = new Handler(looper);
    }

    /**
     * Returns the log-limit rule for the event's number only when it is active. A missing config,
     * a missing key or an inactive rule all give null, and isThresholdReached treats null as no
     * limit.
     */
    public static final LogLimitRule findActiveConfig(ServiceStateChangeType event) {
        NimbusLogLimitsConfig config = NimbusFlagsAccessor.INSTANCE.getConfig().getNimbusLogLimitsConfig();
        LogLimitRule rule;
        if (config != null) {
            Map rules = DesugarCollections.unmodifiableMap(config.rules);
            Integer key = event.number;
            if (rules.containsKey(key)) {
                rule = (LogLimitRule) DesugarCollections.unmodifiableMap(config.rules).get(key);
            } else {
                rule = null;
            }
        } else {
            rule = null;
        }
        if (rule == null) {
            return null;
        }
        // Only rules with the lowest flag bit set are active.
        if ((rule.flags & 1) != 0) {
            return rule;
        }
        return null;
    }

    /**
     * Telemetry state: helper holds the time of the last log in elapsed-realtime milliseconds,
     * with -1 meaning never, and delegate is what logTelemetry later reads as a ConfigHolder2 to
     * get its TelemetryClient.
     */
    public ConnectivityHelper(Context context, byte[] marker) {
        this.helper = new AtomicLong(-1L);
        AuthScope scope = new AuthScope("auth:gau");
        this.delegate = ObjectsUtil.wrapProvider(new AuthTokenTask(context, scope, 1, null));
    }

    /**
     * Work is started or stopped on the Processor, and the task is always handed to the
     * TaskExecutor's task thread; null arguments fail here rather than later.
     */
    public ConnectivityHelper(Processor executorHost, TaskExecutor stateNotifier) {
        Objects.requireNonNull(executorHost);
        Objects.requireNonNull(stateNotifier);
        this.delegate = executorHost;
        this.helper = stateNotifier;
    }

    /**
     * The older connectivity event DAO (the RoomDatabase constructor below) over the database of
     * the current one (ConnectivityMonitorManager's backend): both read and write the same
     * connectivity_event table. The older Nimbus test helpers (EventInserter, MonitorTaskRunner
     * 0 and 2, TestHelperTask 0 and 1) take it.
     */
    public static ConnectivityHelper forEventDao(ConnectivityMonitorManager eventDao) {
        // The manager's backend must be a RoomDatabase, or the cast fails before any query runs.
        return new ConnectivityHelper((RoomDatabase) eventDao.backend);
    }

    /**
     * Data-access instance: every count, query and insert below runs against this database, and
     * helper holds the insert adapter.
     */
    public ConnectivityHelper(RoomDatabase database) {
        this.delegate = database;
        this.helper = new ConnectivityEventInsert();
    }

    public ConnectivityHelper(Activity activity) {
        this.delegate = activity;
        this.helper = new BoundValueSupplier(activity, 4);
    }

    /**
     * Builds the call-metrics stack: thermal stats and the given state feed an aggregator, and the
     * aggregator feeds a syncer; both are tied to looper, and the shared ArraySetRegistry is kept
     * as helper.
     */
    public ConnectivityHelper(Context context, Looper looper, CategoryConfigHolder callMetricsState) {
        ServiceHub serviceHub = new ServiceHub(context, null);
        CallMetricSyncer metricsHolder = new CallMetricSyncer(new CallStatsAggregator(context, new ThermalStatsReporter(context, null), callMetricsState, looper), MetricsDatabaseProvider.forContext(context), looper);
        ArraySetRegistry registry = ArraySetRegistry.INSTANCE;
        this.delegate = metricsHolder;
        this.helper = registry;
    }

    /**
     * Saved-state instance: helper is the registry state that onStart, performRestore and
     * performSave read and update.
     */
    public ConnectivityHelper(StartStopFlag registry) {
        this.helper = registry;
        this.delegate = new CallDataAggregator(registry);
    }

    public ConnectivityHelper(String tag, Function1 callback) {
        this.helper = tag;
        this.delegate = new TaskDispatcher(callback, 3);
    }

    /**
     * Applies the configured default bypass right away, so the audio parameter is in a known state
     * before the first VoIP callback.
     */
    public ConnectivityHelper(AudioManager audioManager, PackageManager packageManager) {
        this.delegate = audioManager;
        this.helper = packageManager;
        CcaLog.log(SupportUtils.suffixBoolean(CcaConfig.getDefaultBypass(), "Set bypass for VoIP when start up, value="));
        setCcaBypass(CcaConfig.getDefaultBypass());
    }

    /**
     * This overload takes helper first and delegate second, unlike the three-argument one.
     * mapValues relies on it: its float[] positions land in helper and its int[] colours in
     * delegate.
     */
    public ConnectivityHelper(Object helper, Object delegate) {
        this.helper = helper;
        this.delegate = delegate;
    }

    /**
     * The same pair in delegate-first order; the byte[] marker only picks this overload.
     */
    public ConnectivityHelper(Object delegate, Object helper, byte[] marker) {
        this.delegate = delegate;
        this.helper = helper;
    }

    public ConnectivityHelper(String first, String second, byte[] marker) {
        Objects.requireNonNull(first);
        this.delegate = first;
        this.helper = second;
    }

    /**
     * first is required and becomes delegate; second may be null and becomes helper.
     */
    public ConnectivityHelper(String first, String second) {
        Objects.requireNonNull(first);
        this.delegate = first;
        this.helper = second;
    }

    /**
     * Swapped variant: second is required and goes to delegate, and first goes to helper.
     */
    public ConnectivityHelper(String first, String second, byte[] marker, byte[] otherMarker) {
        Objects.requireNonNull(second);
        this.helper = first;
        this.delegate = second;
    }

    /**
     * Wraps a remote messenger binder, chosen by its interface descriptor. A platform IMessenger
     * fills delegate and the compat interface fills helper, so exactly one slot is non-null on
     * success. Any other descriptor is logged and rejected with a RemoteException.
     */
    public ConnectivityHelper(IBinder binder) throws RemoteException {
        try {
            String descriptor = binder.getInterfaceDescriptor();
            if (java.util.Objects.equals(descriptor, "android.os.IMessenger")) {
                this.delegate = new Messenger(binder);
                this.helper = null;
                return;
            }
            if (!java.util.Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
                throw new RemoteException();
            }
            this.helper = new CloudMessagingMessengerCompat(binder);
            this.delegate = null;
        } catch (Throwable thrown) {
            // Every failure, including the RemoteException above, propagates unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    public ConnectivityHelper(DataSink dataSink) {
        this.helper = new ArrayList<>();
        this.delegate = dataSink;
    }

    public ConnectivityHelper(Class type, Function1 callback) {
        ClassReference classRef = ClassLookup.forClass(type);
        this.delegate = classRef;
        this.helper = callback;
    }

    /**
     * Two synchronized maps with weak keys, so an entry can disappear once its key is no longer
     * strongly reachable elsewhere.
     */
    public ConnectivityHelper(byte[] marker) {
        this.delegate = DesugarCollections.synchronizedMap(new WeakHashMap<>());
        this.helper = DesugarCollections.synchronizedMap(new WeakHashMap<>());
    }

    public ConnectivityHelper(Context context, char[] marker) {
        this.delegate = context;
        this.helper = new ContextHolder(context);
    }

    /**
     * Feedback instance: helper is the ConnectivityMonitor_UserFeedback preferences file, where
     * requestFeedback records the time of the last request.
     */
    public ConnectivityHelper(Context context) {
        this.delegate = context;
        this.helper = context.getSharedPreferences("ConnectivityMonitor_UserFeedback", 0);
    }

    /**
     * Logger instance: delegate is the prefix logError puts before each message, and helper is the
     * fixed tag Auth.
     */
    public ConnectivityHelper(String prefix) {
        this.delegate = prefix;
        this.helper = "Auth";
        Checks.checkArgument(true, "tag \"%s\" is longer than the %d character maximum", "Auth", 23);
        for (int level = 2; level <= 7 && !Log.isLoggable((String) this.helper, level); level++) {}
    }

    /**
     * Each count runs its query in the function object handed to CursorUtil.execute; reads pass
     * true, false as the two flags and writes pass false, true. The Integer result is unboxed.
     */
    public final int countAll() {
        DispatchingFunction request = new DispatchingFunction(2);
        return (Integer) CursorUtil.execute((RoomDatabase) this.delegate, true, false, request);
    }

    /**
     * Counts events of one type; updateLastSeen uses it to fill the log-limit cache.
     */
    public final int countByType(ConnectivityEventType2 eventType) {
        TaskDispatcher dispatcher = new TaskDispatcher(eventType, 9);
        return (Integer) CursorUtil.execute((RoomDatabase) this.delegate, true, false, dispatcher);
    }

    public final int countPending() {
        DispatchingFunction request = new DispatchingFunction(3);
        return (Integer) CursorUtil.execute((RoomDatabase) this.delegate, true, false, request);
    }

    /**
     * Pages through events newest first. For example, limit 20 with offset 40 returns rows 41 to
     * 60, which is the third page of 20. The caller is responsible for closing the returned
     * Cursor.
     */
    public final Cursor queryRecent(int limit, int offset) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM connectivity_event ORDER BY event_timestamp_ms DESC LIMIT ? OFFSET ?", 2);
        query.bindLong(1, limit);
        query.bindLong(2, offset);
        return ((RoomDatabase) this.delegate).query(query);
    }

    public final List listRecent(int count) {
        DbQueryOperation operation = new DbQueryOperation(count, 1);
        return (List) CursorUtil.execute((RoomDatabase) this.delegate, true, false, operation);
    }

    /**
     * Inserts all given events through a single write call.
     */
    public final void insertAll(ConnectivityEvent... events) {
        TaskDispatcher dispatcher = new TaskDispatcher(events, 8);
        CursorUtil.execute((RoomDatabase) this.delegate, false, true, dispatcher);
    }

    public final void insertEvent(ConnectivityEvent event) {
        // The Long result is unboxed and discarded, so a null result would raise a
        // NullPointerException here.
        DaoActionFunction action = new DaoActionFunction(this, event, 1, null);
        ((Long) CursorUtil.execute((RoomDatabase) this.delegate, false, true, action)).longValue();
    }

    /**
     * Refreshes the cached count for one event by mapping it to its ConnectivityEventType2 and
     * counting matching rows through the data-access instance in helper.
     */
    public final void updateLastSeen(ServiceStateChangeType event) {
        Object counter = this.helper;
        ConnectivityEventType2 eventType = ConnectivityEventType2.fromTelephonyEvent(event);
        Integer count = ((ConnectivityHelper) counter).countByType(eventType);
        ((ConcurrentHashMap) this.delegate).put(event, count);
    }

    /**
     * Returns true once the cached count reaches the active rule's threshold; for example,
     * threshold 5 with 5 stored events gives true. With no active rule it is never reached. The
     * count is read from the database only the first time an event is seen, and later calls reuse
     * it until updateLastSeen runs again.
     */
    public final boolean isThresholdReached(ServiceStateChangeType event) {
        LogLimitRule rule = findActiveConfig(event);
        if (rule == null) {
            return false;
        }
        ConcurrentHashMap counts = (ConcurrentHashMap) this.delegate;
        if (!counts.containsKey(event)) {
            this.updateLastSeen(event);
        }
        long threshold = rule.threshold;
        return ((Integer) counts.get(event)).intValue() >= threshold;
    }

    /**
     * Builds a broadcast PendingIntent for the notification action receiver: action type 2 means a
     * click, and any other value means a dismiss. For a click, the target's action, package and
     * class are copied into extras. A given clickIntent must have a component, since
     * getComponent() is dereferenced without a check.
     */
    public final PendingIntent buildNotificationAction(int actionType, int subscriptionIndex, Intent clickIntent) {
        Intent intent;
        if (actionType != 2) {
            intent = new Intent("com.google.android.apps.scone.connectivitymonitor.DISMISS_NOTIFICATION_ACTION");
        } else {
            intent = new Intent("com.google.android.apps.scone.connectivitymonitor.CLICK_NOTIFICATION_ACTION");
            if (clickIntent != null) {
                intent.putExtra("EXTRA_CLICK_ACTION", clickIntent.getAction());
                intent.putExtra("EXTRA_PACKAGE_NAME", clickIntent.getComponent().getPackageName());
                intent.putExtra("EXTRA_CLASS_NAME", clickIntent.getComponent().getClassName());
            }
        }

        intent.putExtra("EXTRA_TYPE", 3);
        intent.putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", subscriptionIndex);
        Context context = (Context) this.delegate;
        intent.setComponent(new ComponentName(context, UiModuleNotificationActionReceiver.class));
        return PendingIntents.getBroadcast(context, 0, intent, 0xC000000);
    }

    /**
     * Broadcasts a feedback request with a stage. Stage 1 says the dialer will request feedback,
     * stage 2 asks for feedback now for the given call, and any other value says not to. Only
     * stage 2 touches callData, so callData may be null for the other stages.
     */
    public final void requestFeedback(CallDataRecord callData, int stage) {
        Intent intent = new Intent("com.android.dialer.feedback.impl.action.REQUEST_FEEDBACK");
        Bundle extras = new Bundle();
        extras.putString("com.google.android.ims.caller_source", "CONNECTIVITYMONITOR");
        switch (stage) {
            case 1: {
                extras.putBoolean("will_request_feedback_in_dialer", true);
                break;
            }
            case 2: {
                Log.i("FeedbackUtils", "All prerequisites passed, Sending request for user feedback.");
                extras.putBoolean("should_request_feedback_in_dialer", true);
                extras.putString("com.google.android.ims.client_call_id", callData.callId);
                extras.putBoolean("com.google.android.ims.bad_call_quality", callData.isBadQuality);
                // The call is flagged as requested, and the wall-clock time is saved under
                // _lastRequested; apply writes to disk asynchronously, but the new value is
                // visible in memory at once.
                callData.isFeedbackRequested = true;
                ((SharedPreferences) this.helper).edit().putLong("_lastRequested", System.currentTimeMillis()).apply();
                break;
            }
            default: {
                extras.putBoolean("should_request_feedback_in_dialer", false);
                break;
            }
        }

        intent.putExtras(extras);
        ((Context) this.delegate).sendBroadcast(intent);
    }

    /**
     * Logs at error level under the tag in helper, with the delegate prefix put before the
     * message.
     */
    public final void logError(String message, Throwable error) {
        String fullMessage = ((String) this.delegate).concat(message);
        Log.e((String) this.helper, fullMessage, error);
    }

    /**
     * Fails outstanding calls with status: delegate maps pending results and helper maps
     * completion sources, each to a flag. With failAll every entry is failed, otherwise only
     * entries flagged true. Each map is copied under its own lock and callbacks run on the copies,
     * so no lock is held during delivery and nothing is removed from the maps.
     */
    public final void notifyResults(boolean failAll, Status status) {
        Object pendingResultsLock = this.delegate;
        Map pendingResults;
        synchronized (pendingResultsLock) {
            pendingResults = new HashMap<>((Map) pendingResultsLock);
        }
        Object completionSourcesLock = this.helper;
        Map completionSources;
        synchronized (completionSourcesLock) {
            completionSources = new HashMap<>((Map) completionSourcesLock);
        }
        // For example, with failAll false an entry mapped to false is skipped and one mapped to
        // true is failed.
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (!failAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).i(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) completionSources.entrySet()) {
            if (!failAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((ServiceBridge) entry.getKey()).trySetException(new ApiException(status));
        }
    }

    /**
     * Adjusts the audio bypass when a VoIP call starts or ends, and does nothing if
     * cca_pixel_enabled returns an empty value. On start (state 1), a denied package turns bypass
     * on and an allowed one turns it off, with no change if bypass already matches. Any other
     * state resets bypass to the configured default unless it already equals it.
     */
    public final void onVoipCallStateChanged(int callState, int clientUid) {
        AudioManager audioManager = (AudioManager) this.delegate;
        if (TextUtils.isEmpty(audioManager.getParameters("cca_pixel_enabled"))) {
            CcaLog.log("Ignore onVoipCallStateChanged because CCA is not supported");
            return;
        }

        // Only the first package name for the uid is checked against the denied list.
        String[] packages = ((PackageManager) this.helper).getPackagesForUid(clientUid);
        if (packages != null && packages.length != 0) {
            boolean isDenied = CcaConfig.instance.flags().deniedPackages().values.contains(packages[0]);
            String coexParameter = audioManager.getParameters("cca_pixel_voip_coex");
            boolean isBypassed;
            // Bypass counts as on only if the reply contains cca_pixel_voip_coex=true; an empty
            // reply counts as off.
            if (!TextUtils.isEmpty(coexParameter) && coexParameter.contains("cca_pixel_voip_coex=true")) {
                isBypassed = true;
            } else {
                isBypassed = false;
            }
            String stateName = callState != 1 ? "END" : "START";
            CcaLog.log("onVoipCallStateChanged, isCcaBypassed=" + isBypassed + ", callState=" + stateName
                    + ", package=" + packages[0] + ", isPackageInDeniedList=" + isDenied);
            if (callState == 1) {
                if (!isDenied && isBypassed) {
                    CcaLog.log("Unblocked VoIP call starts, disable bypass");
                    this.setCcaBypass(false);
                    return;
                }
                if (isDenied && !isBypassed) {
                    CcaLog.log("Blocked VoIP call starts, enable bypass");
                    this.setCcaBypass(true);
                    return;
                }
            } else if (isBypassed != CcaConfig.getDefaultBypass()) {
                CcaLog.log("VoIP call ends, reset bypass to default:" + CcaConfig.getDefaultBypass());
                this.setCcaBypass(CcaConfig.getDefaultBypass());
            }

            return;
        }

        // Reached when the uid maps to no package; the bypass is left as it is.
        CcaLog.log(SupportUtils.prefixInt(clientUid, "Can't find packageNames for clientUid "));
    }

    /**
     * Samples and rate-limits one telemetry record: a random draw above the configured sample rate
     * drops the call, so a rate of 0.1 keeps about one call in ten. The method does not change the
     * time in helper; TelemetryCallback receives this instance and now when the log request
     * completes.
     */
    public final synchronized void logTelemetry(int resultCode, long startTimeMs, long endTimeMs) {
        long now = SystemClock.elapsedRealtime();
        double sampleRate = TelemetrySampler.INSTANCE.getConfig().getSampleRate();
        if (new Random().nextFloat() > sampleRate) {
            return;
        }

        // Logs at most once per 30 minutes.
        AtomicLong lastLogged = (AtomicLong) this.helper;
        // -1 means nothing has been logged yet, so the first sampled call logs. elapsedRealtime is
        // not affected by wall-clock changes.
        if (lastLogged.get() == -1L || now - lastLogged.get() > TimeUnit.MINUTES.toMillis(30L)) {
            ((TelemetryClient) ((ConfigHolder2) this.delegate).get())
                    .log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(1708, resultCode, 0, startTimeMs, endTimeMs, null, null, 0, -1)})))
                    .addOnCompleteListener(new TelemetryCallback(this, now));
        }
    }

    /**
     * Returns the first active subscription whose carrier id matches, or null when none matches,
     * when the list is empty or when it is null. Each scanned SIM's carrier id is logged at debug
     * level.
     */
    public final SubscriptionInfo findSubscription(int carrierId) {
        List<SubscriptionInfo> subscriptions = ((SubscriptionManager) this.delegate).getActiveSubscriptionInfoList();
        if (subscriptions == null) {
            Log.d("SimDetector", SupportUtils.wrapInt(carrierId, "Sim with carrierId :", " could not be found - active subscription info list is null."));
            return null;
        }

        for (SubscriptionInfo info : subscriptions) {
            int activeCarrierId = info.getCarrierId();
            Log.d("SimDetector", SupportUtils.prefixInt(activeCarrierId, "Found active SIM for carrierId: "));
            if (activeCarrierId == carrierId) {
                return info;
            }
        }

        return null;
    }

    public final boolean hasSubscription(int carrierId) {
        return this.findSubscription(carrierId) != null;
    }

    /**
     * Empties both caches, so isFileKnown checks the file system again for every path.
     */
    public final void clearAll() {
        ((Set) this.delegate).clear();
        ((Set) this.helper).clear();
    }

    /**
     * Memoised existence check: delegate caches paths that existed and helper caches paths that
     * did not, so the file system is consulted once per path until clearAll. A file created or
     * deleted after its first check keeps its cached answer.
     */
    public final boolean isFileKnown(String path) {
        if (((Set) this.delegate).contains(path)) {
            return true;
        }

        if (((Set) this.helper).contains(path)) {
            return false;
        }

        if (new File(path).exists()) {
            ((Set) this.delegate).add(path);
            return true;
        }

        ((Set) this.helper).add(path);
        return false;
    }

    /**
     * Samples a colour gradient at each position. helper holds the stop positions, which must be
     * sorted for binarySearch, and delegate holds the colour at each stop. An exact match takes
     * that stop's colour, positions outside the stops clamp to the end colours, and anything
     * between two stops is gamma-interpolated.
     */
    public final ConnectivityHelper mapValues(float[] positions) {
        int[] colors = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            float position = positions[i];
            float[] stops = (float[]) this.helper;
            int index = Arrays.binarySearch(stops, position);
            int color;
            if (index >= 0) {
                color = ((int[]) this.delegate)[index];
            } else {
                // A miss returns -(insertion point) - 1; for example, -3 gives insertion 2, which
                // places the position between stops[1] and stops[2].
                int insertion = -(index + 1);
                if (insertion == 0) {
                    color = ((int[]) this.delegate)[0];
                } else {
                    int[] stopColors = (int[]) this.delegate;
                    int last = stopColors.length - 1;
                    if (insertion == stopColors.length) {
                        color = stopColors[last];
                    } else {
                        int previous = insertion - 1;
                        float previousStop = stops[previous];
                        // Fraction of the way from the previous stop: stops 0.2 and 0.6 with
                        // position 0.3 give 0.1 / 0.4 = 0.25.
                        color = com.airbnb.lottie.utils.GammaEvaluator.evaluate((position - previousStop) / (stops[insertion] - previousStop), stopColors[previous], stopColors[insertion]);
                    }
                }
            }

            colors[i] = color;
        }

        // Goes to the (Object, Object) constructor, so positions become helper and the colours
        // become delegate.
        return new ConnectivityHelper(positions, colors);
    }

    public final void onStart() {
        ((StartStopFlag) this.helper).onStart();
    }

    /**
     * Restores saved state once, before the owner reaches STARTED. It starts the registry if
     * needed and throws IllegalStateException for a late call or a second restore. It then keeps
     * the nested bundle under the registry key, or null, for performSave to merge back.
     */
    public final void performRestore(Bundle savedState) {
        StartStopFlag registry = (StartStopFlag) this.helper;
        if (!registry.started) {
            registry.onStart();
        }

        SavedStateRegistryOwner owner = registry.lifecycle;
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            Objects.toString(state);
            throw new IllegalStateException("performRestore cannot be called when owner is ".concat(String.valueOf(state)));
        }

        if (registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }

        // A missing bundle or key still marks the registry as restored, with no state.
        registry.restoredState = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ? savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registry.restored = true;
    }

    /**
     * Writes a single nested bundle under the registry key: the restored state first, then each
     * registered provider's fresh state under its own key. A provider's entry therefore replaces a
     * restored entry with the same key, and nothing is written when both are empty.
     */
    public final void performSave(Bundle outState) {
        Bundle state = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        StartStopFlag registry = (StartStopFlag) this.helper;
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            state.putAll(restoredState);
        }

        synchronized (registry.lock) {
            for (Object item : registry.providers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                state.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
            }
        }

        if (!state.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    public final void postFrame(Runnable runnable) {
        // The runnable runs on a later frame, on the thread of the Choreographer captured at
        // construction.
        FrameCallbackAdapter callback = new FrameCallbackAdapter(runnable);
        ((Choreographer) this.helper).postFrameCallback(callback);
    }

    public final void submit(StartStopToken serviceHub) {
        // Starts the work with no runtime extras.
        this.submitTask(serviceHub, null);
    }

    public final void submitWithFlag(StartStopToken serviceHub, int flag) {
        // The stop is queued on the executor's task thread, and flag is passed through unchanged.
        StopWorkRunnable task = new StopWorkRunnable((Processor) this.delegate, serviceHub, false, flag);
        ((TaskExecutor) this.helper).executeOnTaskThread(task);
    }

    public final void submitTask(StartStopToken serviceHub, WorkerParameters.RuntimeExtras workUtils) {
        // Like stopping, starting only enqueues a task; the Processor is called from the task
        // thread, not from the caller's thread.
        StartWorkRunnable task = new StartWorkRunnable((Processor) this.delegate, serviceHub, workUtils);
        ((TaskExecutor) this.helper).executeOnTaskThread(task);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the original throwable, checked
        // or not, propagates unchanged, and the declared return is never reached.
        throw (T) thrown;
    }
}
