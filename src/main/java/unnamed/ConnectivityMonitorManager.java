/*
 * Serves several separate roles under one type: every constructor places different objects in the
 * untyped backend and helper fields, and each method casts them to the types it needs. A method
 * therefore works only on an instance built by its matching constructor: an AppDatabase2 backend
 * for the event queries and writes, a ConcurrentHashMap backend with a database-backed manager as
 * helper for threshold checks, a Context with an IssueEventDispatcher for sendLog, a Context with
 * SharedPreferences for feedback requests, and two Sets for the file cache. Calling a method on an
 * instance of the wrong kind fails with a ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.room.RoomSQLiteQuery;

import com.google.android.apps.scone.connectivitymonitor.notification.UiModuleNotificationActionReceiver;

import java.time.Duration;
import java.time.Instant;
import java.time.InstantSource;
import j$.util.DesugarCollections;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class ConnectivityMonitorManager {
    public final Object helper;
    public final Object backend;

    /**
     * Returns a rule only when the flags config has one for this type's typeId and bit 0 of its
     * flags is set. A missing registry, a missing key or a cleared bit each give null, which
     * hasReachedThreshold reads as "no limit".
     */
    public static final LogLimitRule getConfigFor(ServiceStateChangeType type) {
        NimbusLogLimitsConfig registry = NimbusFlagsAccessor.INSTANCE.getConfig().getNimbusLogLimitsConfig();
        LogLimitRule entry = null;
        if (registry != null) {
            Map map = DesugarCollections.unmodifiableMap(registry.rules);
            Integer key = type.typeId;
            if (map.containsKey(key)) {
                entry = (LogLimitRule) DesugarCollections.unmodifiableMap(registry.rules).get(key);
            }
        }
        if (entry == null) {
            return null;
        }
        // For example, flags 3 returns the rule and flags 2 returns null.
        if ((entry.flags & 1) != 0) {
            return entry;
        }
        return null;
    }

    /**
     * The receiver of this intent reads its source from LOG_SOURCE; sendLog passes
     * "CONNECTIVITY_MONITOR" here.
     */
    public static Intent createLogIntent(String logSource) {
        Intent intent = new Intent();
        intent.putExtra("com.google.android.apps.scone.log.extra.LOG_SOURCE", logSource);
        return intent;
    }

    public static void logInfo(String msg) {
        // Every log line in this class goes through this gate, so nothing is written when
        // BuildInfo.isLoggingEnabled() is false.
        if (BuildInfo.isLoggingEnabled()) {
            Log.i("ConnectivityMonitor_ServerLogger", msg);
        }
    }

    public static final void logTroubleshooterResult(CallExaminerEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append("Troubleshooter ");
        sb.append("{resultPathType:");
        sb.append(event.resultPathType);
        sb.append(", trouble:");
        sb.append(event.trouble);
        sb.append(", networkId:");
        sb.append(event.networkId);
        sb.append(", confidence:");
        sb.append(event.confidence);
        sb.append(", action:");
        sb.append(event.action);
        sb.append(", callTypeForMostFailures:");
        sb.append(event.callTypeForMostFailures);
        sb.append(", callFailureRate:");
        sb.append(event.callFailureRate);
        sb.append(", ");
        // The Wi-Fi calling part is added only when bit 128 of bitField0 is set. A set bit with a
        // null wfcSettings still prints, using DEFAULT_INSTANCE values.
        if ((event.bitField0 & 128) != 0) {
            WifiCallingSettingsEvent settings = event.wfcSettings;
            if (settings == null) {
                settings = WifiCallingSettingsEvent.DEFAULT_INSTANCE;
            }
            sb.append("isWfcEnabled:");
            sb.append(settings.isWfcEnabled);
            sb.append(", wfcPreferredMode:");
            sb.append(settings.wfcPreferredMode);
            sb.append(", isVoLteEnabled:");
            sb.append(settings.isVoLteEnabled);
            sb.append(", ");
        }
        sb.append("}");
        // The whole summary goes out as one info line prefixed "ignored: ".
        logInfo("ignored: " + sb);
    }

    /**
     * The read queries here pass true, false to DbUtil.execute and the writes below pass false,
     * true. Keep that pattern when adding a method.
     */
    public final int countEvents() {
        DispatchingFunction selector = new DispatchingFunction(2);
        return (Integer) DbUtil.execute((AppDatabase2) backend, true, false, selector);
    }

    public final int countEventsOfType(ConnectivityEventType2 type) {
        MultiplexFunction function = new MultiplexFunction(type, 1);
        return (Integer) DbUtil.execute((AppDatabase2) backend, true, false, function);
    }

    public final int countPendingEvents() {
        DispatchingFunction selector = new DispatchingFunction(3);
        return (Integer) DbUtil.execute((AppDatabase2) backend, true, false, selector);
    }

    public final Cursor queryRecentEvents(int limit, int offset) {
        TreeMap queryCache = RoomSQLiteQuery.queryPool;
        // Binds are 1-based: index 1 is the LIMIT and index 2 the OFFSET, and rows come newest
        // first by event_timestamp_ms. The caller owns the returned Cursor and must close it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM connectivity_event ORDER BY event_timestamp_ms DESC LIMIT ? OFFSET ?", 2);
        query.bindLong(1, limit);
        query.bindLong(2, offset);
        return ((AppDatabase2) backend).query(query);
    }

    public final List queryEventsInRange(ConnectivityEventType2 type, long startMs, long endMs, int limit, int offset) {
        EventsInRangeQuery eventsQuery = new EventsInRangeQuery(type, startMs, endMs, limit, offset);
        return (List) DbUtil.execute((AppDatabase2) backend, true, false, eventsQuery);
    }

    public final void insertEvents(ConnectivityEvent... events) {
        BatchInsertTask task = new BatchInsertTask(events, 20);
        DbUtil.execute((AppDatabase2) backend, false, true, task);
    }

    public final void deleteEvents(ConnectivityEvent... events) {
        TaskDispatcher task = new TaskDispatcher(events, 8);
        DbUtil.execute((AppDatabase2) backend, false, true, task);
    }

    /**
     * Runs as a write through DbUtil.execute and unboxes the Long result, which is then discarded.
     */
    public final void insertEvent(ConnectivityEvent event) {
        InsertTask task = new InsertTask(this, event, 9);
        ((Long) DbUtil.execute((AppDatabase2) backend, false, true, task)).longValue();
    }

    /**
     * Needs helper to be a ConnectivityMonitorManager with a database backend and backend to be a
     * ConcurrentHashMap, as set by the single-manager constructor. It maps the state-change type
     * to an event type, counts stored events of that type and caches the count under the original
     * ServiceStateChangeType key.
     */
    public final void recordEventCount(ServiceStateChangeType type) {
        ConnectivityEventType2 eventType = ConnectivityEventType2.fromStateChangeType(type);
        Object helper = this.helper;
        Integer count = ((ConnectivityMonitorManager) helper).countEventsOfType(eventType);
        ((ConcurrentHashMap) backend).put(type, count);
    }

    /**
     * Returns true when the cached count has reached the rule's threshold. For example, a
     * threshold of 5 with a count of 5 gives true, and a count of 4 gives false. With no active
     * rule it returns false and touches neither the map nor the database.
     */
    public final boolean hasReachedThreshold(ServiceStateChangeType type) {
        LogLimitRule entry = getConfigFor(type);
        if (entry == null) {
            return false;
        }
        ConcurrentHashMap backendMap = (ConcurrentHashMap) backend;
        // The count is loaded from the database only on the first check for a type. Later checks
        // reuse the cached value until recordEventCount runs again for that type.
        if (!backendMap.containsKey(type)) {
            recordEventCount(type);
        }
        long threshold = entry.threshold;
        return ((Integer) backendMap.get(type)).intValue() >= threshold;
    }

    /**
     * An actionType of 2 builds a click action. Any other value builds a dismiss action and
     * ignores intent. Needs backend to be a Context.
     */
    public final PendingIntent createNotificationActionIntent(int actionType, int subscriptionId, Intent intent) {
        Intent actionIntent;
        if (actionType == 2) {
            actionIntent = new Intent("com.google.android.apps.scone.connectivitymonitor.CLICK_NOTIFICATION_ACTION");
            // A non-null intent must carry an explicit component, because its package and class
            // names are copied into the extras for the receiver to rebuild the click target.
            if (intent != null) {
                actionIntent.putExtra("EXTRA_CLICK_ACTION", intent.getAction());
                actionIntent.putExtra("EXTRA_PACKAGE_NAME", intent.getComponent().getPackageName());
                actionIntent.putExtra("EXTRA_CLASS_NAME", intent.getComponent().getClassName());
            }
        } else {
            actionIntent = new Intent("com.google.android.apps.scone.connectivitymonitor.DISMISS_NOTIFICATION_ACTION");
        }
        // Every action carries EXTRA_TYPE 3 and the subscription index, and is sent explicitly to
        // UiModuleNotificationActionReceiver.
        actionIntent.putExtra("EXTRA_TYPE", 3);
        actionIntent.putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", subscriptionId);
        Object backendRef = this.backend;
        actionIntent.setComponent(new ComponentName((Context) backendRef, UiModuleNotificationActionReceiver.class));
        Context ctx = (Context) backendRef;
        return PendingIntents.create(ctx, 0, actionIntent, 201326592);
    }

    public final void logConnectivityEvent(TelephonyManager manager, int i, String s) {
        // Builds a SessionMessage field by field. Before each write the same guard calls
        // builder.m() when builder.b.G() is false, and builder.b is only cast after that guard, so
        // any new field write must follow the same order.
        log builder = SessionMessage.DEFAULT_INSTANCE.p();

        if (!builder.b.G()) {
            builder.m();
        }
        // The int start time is widened to long, and bit 1 of bitField0 marks it as set.
        long startTime = i;
        SessionMessage message = (SessionMessage) builder.b;
        message.bitField0 |= 1;
        message.startTimeMs = startTime;

        long currentTimeMillis = System.currentTimeMillis();
        if (!builder.b.G()) {
            builder.m();
        }
        SessionMessage message2 = (SessionMessage) builder.b;
        message2.bitField0 |= 2;
        // The end time uses the wall clock read just above, while the event metadata below takes a
        // separate Instant.now(), so the two can differ by a few milliseconds.
        message2.endTime_ = currentTimeMillis;

        // Null operator values become empty strings, so id_ and name_ are always set. Each
        // write also sets that field's own bit in bitField0.
        String networkOperator = Objects.toString(manager.getNetworkOperator(), "");
        if (!builder.b.G()) {
            builder.m();
        }
        SessionMessage message3 = (SessionMessage) builder.b;
        // getClass() throws a NullPointerException on null, so no null string is ever stored. It
        // cannot fire here because Objects.toString already replaced null with "".
        networkOperator.getClass();
        message3.bitField0 |= 8;
        message3.id_ = networkOperator;

        String simOperatorName = Objects.toString(manager.getSimOperatorName(), "");
        if (!builder.b.G()) {
            builder.m();
        }
        SessionMessage message4 = (SessionMessage) builder.b;
        simOperatorName.getClass();
        message4.bitField0 |= 16;
        message4.name_ = simOperatorName;

        // A null s is stored as an empty string rather than skipped.
        builder.addStringValue(Objects.toString(s, ""));

        if (!builder.b.G()) {
            builder.m();
        }
        SessionMessage message5 = (SessionMessage) builder.b;
        int callDirection = 0;
        // state_ is always written as 0, with bit 8192 marking it as present.
        message5.bitField0 |= 8192;
        message5.state_ = callDirection;

        RoamingInfo snapshot = AccessNetworkUtils.buildRoamingInfo(manager);
        if (!builder.b.G()) {
            builder.m();
        }
        SessionMessage message6 = (SessionMessage) builder.b;
        // If buildRoamingInfo returns null, this getClass() call throws before roamingInfo or its
        // bit 16777216 is set.
        snapshot.getClass();
        message6.roamingInfo = snapshot;
        message6.bitField0 |= 16777216;

        // Only the event timestamp is set on the metadata, to the current time.
        ConnectivityEventsQueryParametersBuilder metadataBuilder = new ConnectivityEventsQueryParametersBuilder(null);
        metadataBuilder.setEventTimestampMillis(Instant.now().toEpochMilli());

        ConnectivityMonitorEventMetadata eventMetadata = metadataBuilder.buildEvent();
        SessionMessage sessionProto = (SessionMessage) builder.j();

        sendLog(eventMetadata, sessionProto);
    }

    /** sendLog under the name the older IMS issue logger (ImsIssueLogger) calls it by. */
    public final void recordEvent(ConnectivityMonitorEventMetadata metadata, SessionMessage message) {
        sendLog(metadata, message);
    }

    /**
     * Needs backend to be a Context and helper an IssueEventDispatcher, as set by the (Context,
     * byte[]) constructor. The message is first logged as text, then broadcast with the bytes from
     * message.j() in LOG_BYTES, and only after that dispatched as an issue.
     */
    public final void sendLog(ConnectivityMonitorEventMetadata metadata, SessionMessage message) {
        logInfo(message.toString());
        Intent intent = createLogIntent("CONNECTIVITY_MONITOR");
        intent.putExtra("com.google.android.apps.scone.log.extra.LOG_BYTES", message.j());
        LoggingUtil.sendLog((Context) backend, intent);
        ((IssueEventDispatcher) helper).dispatchIssue(metadata, message);
    }

    /**
     * Needs helper to be a TelephonyManager, as set by the (Context, byte[], byte[]) constructor.
     * It looks up subscription i2's limit entry, takes its count or 0 when no entry exists,
     * resolves i2's carrier id, and logs one DiagnosticsNotificationEvent.
     */
    public final Object reportCarrierCallStats(int i, int i2, SubscriptionConfig subscriptionConfig) {
        long durationMs;
        ConfigMap configMap = subscriptionConfig.configMap;
        // A missing config map is treated as the default instance, which leaves the lookup below
        // with nothing or a default entry rather than throwing.
        if (configMap == null) {
            configMap = ConfigMap.DEFAULT_INSTANCE;
        }
        Map map = DesugarCollections.unmodifiableMap(configMap.entries);
        Integer key = new Integer(i2);
        NotificationLimitEntry configItem = (NotificationLimitEntry) map.get(key);
        int notificationEventType = ErrorLogger.toNotificationEventType(i);
        TelephonyManager telephonyManager = (TelephonyManager) this.helper;
        int simCarrierId = telephonyManager.createForSubscriptionId(i2).getSimCarrierId();
        int count = configItem != null ? configItem.count : 0;
        if (configItem != null) {
            long startMs = configItem.lastSentAt;
            // The duration is cooldownMs minus lastSentAt, and only when lastSentAt is positive.
            // For example, lastSentAt 1000 and cooldownMs 61000 give 60000 ms. With no entry, or
            // with lastSentAt of 0 or less, the duration is 0.
            if (startMs > 0) {
                Instant startInstant = Instant.ofEpochMilli(startMs);
                Instant endInstant = Instant.ofEpochMilli(configItem.cooldownMs);
                durationMs = Duration.between(startInstant, endInstant).toMillis();
                DiagnosticsNotificationEvent event = new DiagnosticsNotificationEvent(
                        notificationEventType,
                        simCarrierId,
                        count,
                        durationMs);
                MetricEvent.logStatsEvent(event);
                // Returns Kotlin's Unit so the method can serve where a Kotlin function result is
                // expected.
                return Unit.INSTANCE;
            }
        }
        durationMs = 0L;
        DiagnosticsNotificationEvent event = new DiagnosticsNotificationEvent(
                notificationEventType,
                simCarrierId,
                count,
                durationMs);
        MetricEvent.logStatsEvent(event);
        return Unit.INSTANCE;
    }

    /**
     * Needs backend to be a Context and helper SharedPreferences, as set by the (Context, char[])
     * constructor. Mode 1 only tells the dialer it will ask for feedback. Mode 2 sends the call id
     * and quality flag, and any other mode tells the dialer not to ask.
     */
    public final void requestUserFeedback(CallDataRecord callDataRecord, int feedbackMode) {
        Intent intent = new Intent("com.android.dialer.feedback.impl.action.REQUEST_FEEDBACK");
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.ims.caller_source", "CONNECTIVITYMONITOR");
        switch (feedbackMode) {
            case 1:
                // Modes 1 and default never read callDataRecord, so only mode 2 needs a non-null
                // record.
                bundle.putBoolean("will_request_feedback_in_dialer", true);
                break;
            case 2:
                Log.i("FeedbackUtils", "All prerequisites passed, Sending request for user feedback.");
                bundle.putBoolean("should_request_feedback_in_dialer", true);
                bundle.putString("com.google.android.ims.client_call_id", callDataRecord.callId);
                bundle.putBoolean("com.google.android.ims.bad_call_quality", callDataRecord.isBadQuality);
                // Mode 2 marks the record as requested and saves the request time under
                // "_lastRequested". apply() writes to disk asynchronously.
                callDataRecord.isFeedbackRequested = true;
                ((SharedPreferences) helper).edit().putLong("_lastRequested", System.currentTimeMillis()).apply();
                break;
            default:
                bundle.putBoolean("should_request_feedback_in_dialer", false);
                break;
        }
        intent.putExtras(bundle);
        ((Context) backend).sendBroadcast(intent);
    }

    /**
     * Empties both caches used by hasFile, so every path is checked on disk again on its next
     * query.
     */
    public final void clearCaches() {
        ((Set) backend).clear();
        ((Set) helper).clear();
    }

    /**
     * Each path is checked on disk at most once until clearCaches. A file created after a miss, or
     * deleted after a hit, keeps its cached answer until then.
     */
    public final boolean hasFile(String path) {
        // Known-present paths are kept in backend, known-missing ones in helper
        Object backendSet = backend;
        if (((Set) backendSet).contains(path)) {
            return true;
        }
        Object helperSet = helper;
        if (((Set) helperSet).contains(path)) {
            return false;
        }

        File file = new File(path);
        if (file.exists()) {
            ((Set) backendSet).add(path);
            return true;
        }

        ((Set) helperSet).add(path);
        return false;
    }

    public ConnectivityMonitorManager(Context context) {
        // Builds the call-health role. Each system service is fetched and null-checked with a
        // named message, then bundled with a call-drop handler, the system clock and a shared
        // executor into a TelephonyManagerWrapper. A CallStatsListener over that wrapper becomes
        // the backend.
        this.helper = new CallHealthServiceBinder(context);
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null) {
            throw new NullPointerException("Null connectivityManager");
        }
        WifiManager wm = context.getSystemService(WifiManager.class);
        if (wm == null) {
            throw new NullPointerException("Null wifiManager");
        }
        SubscriptionManager sm = context.getSystemService(SubscriptionManager.class);
        if (sm == null) {
            throw new NullPointerException("Null subscriptionManager");
        }
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        if (tm == null) {
            throw new NullPointerException("Null telephonyManager");
        }
        CallDropHandler callDropHandler = new CallDropHandler(context);
        InstantSource source = InstantSource.system();
        if (source == null) {
            throw new NullPointerException("Null timeSource");
        }
        Executor executor = kvb.INSTANCE;
        if (executor == null) {
            throw new NullPointerException("Null executor");
        }
        // The binder created first as helper is passed into the wrapper, so the listener and this
        // instance share one CallHealthServiceBinder.
        CallHealthServiceBinder dispatcher = (CallHealthServiceBinder) this.helper;
        TelephonyManagerWrapper wrapper = new TelephonyManagerWrapper(context, cm, wm, sm, tm, callDropHandler, dispatcher, source, executor);
        CallEventListenerRegistry registry = CallEventListenerRegistry.INSTANCE;
        ConnectivityMonitorEventDispatcher eventDispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
        this.backend = new CallStatsListener(wrapper, registry, eventDispatcher);
    }

    public ConnectivityMonitorManager(Context context, TimeSource component) {
        this.backend = context;
        this.helper = component;
    }

    public ConnectivityMonitorManager(Context context, byte[] bytes, byte[] bytes1) {
        this.backend = context;
        Object telephonyService = context.getSystemService("phone");
        if (telephonyService == null) {
            throw new NullPointerException();
        }
        // Sets up the telephony role used by reportCarrierCallStats, failing at construction when
        // the context has no "phone" service.
        this.helper = (TelephonyManager) telephonyService;
    }

    public ConnectivityMonitorManager(Context context, char[] chars) {
        this.backend = context;
        // Sets up the feedback role: backend is the Context to broadcast from, and helper is the
        // preferences file that records the last request time.
        this.helper = context.getSharedPreferences("ConnectivityMonitor_UserFeedback", 0);
    }

    public ConnectivityMonitorManager(ConnectivityMonitorManager helper2) {
        // Sets up the threshold role: backend starts as an empty count cache, and helper2 must be
        // a database-backed manager for recordEventCount to query.
        this.backend = new ConcurrentHashMap();
        this.helper = helper2;
    }

    public ConnectivityMonitorManager(ConnectivityMonitorManager origin, Looper looper) {
        this.backend = origin;
        // The Handler is bound to the given looper, so work posted to it runs on that looper's
        // thread.
        this.helper = new Handler(looper);
    }

    public ConnectivityMonitorManager(Context context, byte[] bytes) {
        this.backend = context;
        // Sets up the sendLog role, with the shared IssueEventDispatcher as helper.
        this.helper = IssueEventDispatcher.INSTANCE;
    }

    public ConnectivityMonitorManager() {
        // Always throws, so an instance with null backend and helper can never be made.
        throw new NullPointerException();
    }

    public ConnectivityMonitorManager(AppDatabase2 db) {
        // Sets up the database role that the count, query, insert and delete methods cast backend
        // to.
        this.backend = db;
        this.helper = new ConnectivityEventInsertion();
    }

    /**
     * Stores both objects unchecked; the caller must pick types that match the methods it will
     * call, such as two Sets for hasFile.
     */
    public ConnectivityMonitorManager(Object backend, Object helper) {
        this.backend = backend;
        this.helper = helper;
    }

    public ConnectivityMonitorManager(ConnectivityMonitorManager helper, List backend) {
        this.helper = helper;
        this.backend = backend;
    }

    /**
     * Each call replaces the shared recorder in CallStatsAggregatorHolder.INSTANCE, so the aggregator of the
     * most recently built instance is the one used.
     */
    public ConnectivityMonitorManager(Context context, Looper looper, CategoryConfigHolder configHolder) {
        CallStatsAggregator aggregator = new CallStatsAggregator(context, new ThermalStatsReporter(context, null), configHolder, looper);
        CallStatsAggregatorHolder.INSTANCE.recorder = aggregator;
        CallMetricSyncer syncer = new CallMetricSyncer(aggregator, MetricsDatabaseProvider.getInstance(context), looper);
        CallEventListenerRegistry registry = CallEventListenerRegistry.INSTANCE;
        // The syncer reads from the aggregator just published to the shared holder and from the
        // context's metrics database; helper is the shared listener registry.
        this.backend = syncer;
        this.helper = registry;
    }

    public ConnectivityMonitorManager(Context context, Executor executor, DataHealthServiceClient client) {
        DeviceEventFactory eventFactory = new DeviceEventFactory(client);
        PdmStatsAggregator aggregator = new PdmStatsAggregator(InstantSource.system(), context.getApplicationContext(), executor,
                context.getSystemService(TelephonyManager.class), eventFactory);
        PdmEventManager pdmEventManager = new PdmEventManager(context, aggregator, ConnectivityMonitorEventDispatcher.INSTANCE, ObserverRegistry.INSTANCE, executor);
        // The flag starts false, and helper holds a PdmEventManager wired to the shared event
        // dispatcher and observer registry.
        this.backend = new AtomicBoolean(false);
        this.helper = pdmEventManager;
    }
}
