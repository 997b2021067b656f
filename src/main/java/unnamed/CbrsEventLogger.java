/*
 * Builds CBRS subscription event messages and sends them as log intents. Each logging method fills
 * a NavigationSession through a MessageBuilder and marks every field it sets with a bit in id. It
 * adds the carrier id from the shared CbrsSubscriptionTracker and an elapsed-realtime timestamp,
 * then hands the built session to logEvent, which wraps it in an OverlayStatus through buildIntent
 * and dispatches it through SconeUtil. logLevelDbVersion skips logEvent and checks its own flag.
 * CbrsStateHandler reaches this class through the tracker's logger field and records the last
 * data-connected event in lastLoggedEvent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;

import java.util.function.Supplier;

public final class CbrsEventLogger {
    /**
     * Zero means not read yet; getBatteryLevel keeps the first nonzero reading for the logger's
     * lifetime and queries again while it is still zero.
     */
    int cachedBatteryLevel;
    public final Context context;
    public boolean monitoringEnabled;
    public NavigationSession lastEvent;
    public boolean loggingEnabled;
    /**
     * Shared static tracker; when it existed before this logger, its logger field points to the
     * logger that created it, not to this one.
     */
    public final CbrsSubscriptionTracker subscriptionMonitor;
    /**
     * While this stays null, getBatteryLevel returns 0 and events carry battery level 0.
     */
    public BatteryManager batteryManager;
    /**
     * Read once in the constructor; when true, events are sent regardless of the feature flags.
     */
    private final boolean debugLoggingEnabled;
    public NavigationSession lastSubscriptionEvent;
    /**
     * Set by CbrsStateHandler to the data-connected session and cleared on data-disconnected, even
     * when logEvent drops the event.
     */
    public NavigationSession lastLoggedEvent;
    public static final ComponentName CBRS_LOGGING_SERVICE = ComponentName.unflattenFromString("com.google.android.apps.scone/.cbrs.CbrsLoggingJobService");
    /**
     * 4 hours × 3,600,000 ms = 14,400,000 ms.
     */
    public static final long FOUR_HOURS_MILLIS = 14400000L;
    public final FileGroupStore2 dataStore;
    public NavigationSession lastMonitorEvent;
    /**
     * The older data switch handler's last response toward CBRS, in its own event layout
     * (ConfigVersion); a response of any other kind clears it.
     */
    public ConfigVersion lastCbrsEvent;

    /**
     * The tracker singleton is created only on the first construction, with this logger as its
     * back reference; later loggers reuse it. The supplier must yield a Boolean: a null result
     * throws NullPointerException on unboxing, and another type throws ClassCastException.
     */
    public CbrsEventLogger(Context context, FileGroupStore2 dataStore, Supplier debugLoggingEnabled) {
        if (CbrsSubscriptionTracker.instance == null) {
            CbrsSubscriptionTracker.instance = new CbrsSubscriptionTracker(context, this);
        }
        this.subscriptionMonitor = CbrsSubscriptionTracker.instance;
        this.context = context;
        this.dataStore = dataStore;
        this.debugLoggingEnabled = ((Boolean) debugLoggingEnabled.get()).booleanValue();
    }

    /**
     * Shifts levels 1 to 4 up by one and sends everything else, including 0, negatives and 5 or
     * more, to 1. Callers subtract 1 again, so level 3 becomes 4 and then 3, while levels 0 and 5
     * both end as 0.
     */
    public static int mapLevel(int level) {
        switch (level) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }

    /**
     * Wraps a session in an OverlayStatus with version 4, setting presence bit 1 for version and
     * 0x10 for config, and turns the built message into a log intent. Every write in this file is
     * preceded by ensureMutable whenever the builder's message is not mutable.
     */
    private static final Intent buildIntent(NavigationSession navigationSession) {
        MessageBuilder builder = OverlayStatus.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage protoMessage = builder.message;
        OverlayStatus overlayStatus = (OverlayStatus) protoMessage;
        overlayStatus.version = 4;
        overlayStatus.flags |= 1;

        if (!protoMessage.isMutable()) {
            builder.ensureMutable();
        }
        OverlayStatus overlayStatus2 = (OverlayStatus) builder.message;
        // Acts as a null check: a null session throws NullPointerException here instead of being
        // stored.
        navigationSession.getClass();
        overlayStatus2.config = navigationSession;
        overlayStatus2.flags |= 0x10;
        return SconeUtil.buildLogIntent((OverlayStatus) builder.build());
    }

    /**
     * Property 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY, the remaining charge in percent.
     */
    public final int getBatteryLevel() {
        int i = this.cachedBatteryLevel;
        if (i == 0) {
            BatteryManager batteryManager = this.batteryManager;
            if (batteryManager == null) {
                return 0;
            }
            i = batteryManager.getIntProperty(4);
            this.cachedBatteryLevel = i;
        }
        return i;
    }

    /**
     * Sends only when debug logging was on at construction or the enableEventLogging flag is on;
     * otherwise the event is dropped silently, and callers still write their debug lines.
     */
    public final void logEvent(NavigationSession navigationSession) {
        if (!this.debugLoggingEnabled && !FeatureFlags4.INSTANCE.enableEventLogging()) {
            return;
        }
        SconeUtil.dispatchLogIntent(this.context, buildIntent(navigationSession));
    }

    /**
     * Sends the older data switch handler's response event. That layout (ConfigVersion) is not the
     * session layout the log intent wraps, and nothing shows how it was sent.
     */
    public final void log(ConfigVersion event) {
        throw new UnsupportedOperationException("older data switch response event: not shown how it is sent");
    }

    /**
     * Builds status 12 with levelDbVersion in step (bit 2), knowledgeBaseVersion in heading (bit
     * 0x1000) and the timestamp in startedMs (bit 0x200). It gates on enableLevelDbVersionLogging
     * instead of going through logEvent, so it can be sent while general event logging is off.
     */
    public final void logLevelDbVersion(int levelDbVersion, int knowledgeBaseVersion) {

        MessageBuilder builder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage protoMessage = builder.message;
        NavigationSession navigationSession = (NavigationSession) protoMessage;
        // Presence bits in id used across these files: 1 status, 2 step, 8 origin, 0x10 phase,
        // 0x20 destination, 0x200 startedMs, 0x1000 heading, 0x2000 lanes. Each write ORs its bit,
        // so unset fields stay unmarked.
        navigationSession.status = 12;
        navigationSession.id |= 1;

        if (!protoMessage.isMutable()) {
            builder.ensureMutable();
        }
        NavigationSession navigationSession2 = (NavigationSession) builder.message;
        navigationSession2.id |= 0x1000;
        navigationSession2.heading = knowledgeBaseVersion;

        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        NavigationSession navigationSession3 = (NavigationSession) builder.message;
        navigationSession3.id |= 2;
        navigationSession3.step = levelDbVersion;
        // Milliseconds since boot including deep sleep, so timestamps compare within one boot but
        // not across reboots.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        NavigationSession navigationSession4 = (NavigationSession) builder.message;
        navigationSession4.id |= 0x200;
        navigationSession4.startedMs = elapsedRealtime;
        NavigationSession event = (NavigationSession) builder.build();
        if (this.debugLoggingEnabled || FeatureFlags4.INSTANCE.enableLevelDbVersionLogging()) {
            SconeUtil.dispatchLogIntent(this.context, buildIntent(event));
        }
        // The debug line reports the knowledgeBaseVersion argument.
        CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(knowledgeBaseVersion, "LevelDb version: "));
    }

    /**
     * Logs status 19 with the opportunistic carrier id in step and the timestamp.
     */
    public final void logSubscriptionEvent() {
        MessageBuilder builder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage proto = builder.message;
        NavigationSession event = (NavigationSession) proto;
        event.status = 19;
        event.id |= 1;

        CbrsSubscriptionTracker subscriptionMonitor1 = this.subscriptionMonitor;
        // May fall back to a SubscriptionManager lookup, and yields 0 when no opportunistic
        // subscription exists.
        int carrierId = subscriptionMonitor1.getCarrierId2();
        if (!proto.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage protoMessage = builder.message;
        NavigationSession navigationSession2 = (NavigationSession) protoMessage;
        navigationSession2.id |= 2;
        navigationSession2.step = carrierId;

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!protoMessage.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage protoMessage2 = builder.message;
        NavigationSession navigationSession4 = (NavigationSession) protoMessage2;
        navigationSession4.id |= 0x200;
        navigationSession4.startedMs = elapsedRealtime;
        NavigationSession builtEvent = (NavigationSession) builder.build();
        logEvent(builtEvent);
    }

    /**
     * Same layout as logSubscriptionEvent, but with status 20.
     */
    public final void logSubscriptionChanged() {
        MessageBuilder builder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage protoMessage = builder.message;
        NavigationSession protoMessage2 = (NavigationSession) protoMessage;
        protoMessage2.status = 20;
        protoMessage2.id |= 1;

        CbrsSubscriptionTracker subscriptionMonitor1 = this.subscriptionMonitor;
        int carrierId = subscriptionMonitor1.getCarrierId2();
        if (!protoMessage.isMutable()) {
            builder.ensureMutable();
        }
        protoMessage = builder.message;
        NavigationSession protoMessage1 = (NavigationSession) protoMessage;
        protoMessage1.id |= 2;
        protoMessage1.step = carrierId;

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!protoMessage.isMutable()) {
            builder.ensureMutable();
        }
        protoMessage = builder.message;
        NavigationSession protoMessage2s = (NavigationSession) protoMessage;
        protoMessage2s.id |= 0x200;
        protoMessage2s.startedMs = elapsedRealtime;
        NavigationSession event = (NavigationSession) builder.build();
        logEvent(event);
    }

    /**
     * Stores i - 1 as status, so callers pass a one-based type: i = 7 stores 6, while the debug
     * line names the type from the unshifted i. Unlike logStartMonitoring, it also adds the
     * battery level in lanes with bit 0x2000.
     */
    public final void logEventType(int i) {
        MessageBuilder builder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage protoMessage2 = builder.message;
        ((NavigationSession) protoMessage2).status = i - 1;
        NavigationSession navigationSession = (NavigationSession) builder.message;
        navigationSession.id |= 1;

        // Holds the carrier id from getCarrierId2, stored in step as in the other methods.
        int networkType = ((CbrsSubscriptionTracker) this.subscriptionMonitor).getCarrierId2();
        if (!protoMessage2.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage navigationSession22 = builder.message;
        NavigationSession navigationSession23 = (NavigationSession) navigationSession22;
        navigationSession23.id |= 2;
        navigationSession23.step = networkType;

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!navigationSession22.isMutable()) {
            builder.ensureMutable();
        }
        NavigationSession navigationSession24 = (NavigationSession) builder.message;
        navigationSession24.id |= 0x200;
        navigationSession24.startedMs = elapsedRealtime;
        int batteryLevel = this.getBatteryLevel();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        NavigationSession navigationSession28 = (NavigationSession) builder.message;
        navigationSession28.id |= 0x2000;
        navigationSession28.lanes = batteryLevel;

        NavigationSession event = (NavigationSession) builder.build();
        logEvent(event);
        CbrsUtils.logDebug("SconeCbrsLoggingHelper", CbrsStringUtil.toTypeName(i).concat(" logged"));
    }

    /**
     * Same as logEventType without the battery level: status i - 1, carrier id and timestamp, then
     * a debug line naming the type.
     */
    public final void logStartMonitoring(int i) {
        MessageBuilder builder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage proto = builder.message;
        NavigationSession protoBuilder = (NavigationSession) proto;
        protoBuilder.status = i - 1;
        protoBuilder.id |= 1;

        CbrsSubscriptionTracker subscriptionMonitor4 = this.subscriptionMonitor;
        int carrierId2 = subscriptionMonitor4.getCarrierId2();
        if (!proto.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage proto4 = builder.message;
        protoBuilder = (NavigationSession) proto4;
        protoBuilder.id |= 2;
        protoBuilder.step = carrierId2;

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!proto4.isMutable()) {
            builder.ensureMutable();
        }
        proto4 = builder.message;
        protoBuilder = (NavigationSession) proto4;
        protoBuilder.id |= 0x200;
        protoBuilder.startedMs = elapsedRealtime;
        NavigationSession event = (NavigationSession) builder.build();
        this.logEvent(event);
        CbrsUtils.logDebug("SconeCbrsLoggingHelper", "start monitoring event logged for type ".concat(CbrsStringUtil.toTypeName(i)));
    }
}
