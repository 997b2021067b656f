/*
 * Builds session events for power, monitoring, switch-timing and database-version occurrences and
 * sends them out as log intents. Each log method fills a SessionEvent through a MessageBuilder. It
 * stamps a type code, usually the carrier id from batteryStatusSource, and the time since boot,
 * then passes the event to sendEvent or sends it directly. Sending is gated by a debug switch read
 * once in the constructor or by a feature flag checked on each call. buildEventIntent wraps the
 * event in a DeviceStatus before LoggingUtil turns it into an intent, and the battery reading is
 * fetched lazily and cached in cachedChargeCounter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;

import java.util.function.Supplier;

public final class CbrsLoggingHelper {
    public static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/cbrs/CbrsLoggingHelper");
    public static final ComponentName LOGGING_JOB_COMPONENT =
            ComponentName.unflattenFromString("com.google.android.apps.scone/.cbrs.CbrsLoggingJobService");
    /**
     * 14,400,000 ms is four hours.
     */
    public static final long REPORT_INTERVAL_MS = 14400000L;
    /**
     * Stays null until something assigns it; while it is null, getChargeCounter reports 0.
     */
    public BatteryManager batteryManager;
    /**
     * Zero means not yet read; a nonzero reading is reused by every later call.
     */
    public int cachedChargeCounter;
    public final Context context;
    private final boolean debugEnabled;
    SessionEvent lastMonitorEvent;
    public SessionEvent lastPowerEvent;
    public SessionEvent lastStartEvent;
    SessionEvent pendingEvent;
    public boolean started;
    public boolean cbrsEnabled;
    public final CbrsLogManager batteryStatusSource;
    public final FileGroupStore2 dataStore;

    /**
     * The debug switch is read from the supplier once here, so later changes to the supplier's
     * value do not alter event gating for this instance.
     */
    public CbrsLoggingHelper(Context context, FileGroupStore2 dataStore,
            Supplier loggingPreferences, CbrsLogManager batteryStatusSource) {
        this.batteryStatusSource = batteryStatusSource;
        this.context = context;
        this.dataStore = dataStore;
        this.debugEnabled = ((Boolean) loggingPreferences.get()).booleanValue();
    }

    /**
     * Maps categories 1 to 4 onto 2 to 5 (for example 3 gives 4); every other value, including 0
     * and negatives, falls back to 1.
     */
    public static int toSignalLevel(int category) {
        switch (category) {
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
     * Wraps the event in a fresh DeviceStatus whose flags field is set to 4 and returns the intent
     * LoggingUtil builds from that status.
     */
    private static final Intent buildEventIntent(SessionEvent event) {
        MessageBuilder builder =
                DeviceStatus.DEFAULT_INSTANCE.newBuilder();
        // Every write through a builder in this class is preceded by this mutability check so the
        // message is writable when the field is assigned.
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        DeviceStatus status = (DeviceStatus) builder.message;
        status.flags = 4;
        // Each field write is paired with ORing its own bit into sampleCount: 1 here for flags, 16
        // below for batteryInfo.
        status.sampleCount |= 1;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        DeviceStatus deviceStatus = (DeviceStatus) builder.message;
        // Dereferences the event so a null argument fails here with NullPointerException instead
        // of being stored in the status.
        event.getClass();
        deviceStatus.batteryInfo = event;
        deviceStatus.sampleCount |= 16;
        return LoggingUtil.buildLogIntent((DeviceStatus) builder.build());
    }

    /**
     * Returns the cached reading when it is nonzero; otherwise it queries BatteryManager and
     * caches the result. A query that yields 0 looks the same as "not yet read", so it is repeated
     * on the next call.
     */
    public final int getChargeCounter() {
        int chargeCounter = this.cachedChargeCounter;
        if (chargeCounter == 0) {
            BatteryManager batteryManager = this.batteryManager;
            // No manager yet: report 0 without touching the cache.
            if (batteryManager == null) {
                return 0;
            }
            // BatteryManager.BATTERY_PROPERTY_CAPACITY
            chargeCounter = batteryManager.getIntProperty(4);
            this.cachedChargeCounter = chargeCounter;
        }
        return chargeCounter;
    }

    /**
     * Sends when either the constructor-time debug switch or the per-call event-logging flag is
     * on; otherwise the event is dropped without any error.
     */
    public final void sendEvent(SessionEvent event) {
        if (this.debugEnabled || FeatureFlags4.INSTANCE.flags().enableEventLogging()) {
            LoggingUtil.sendLog(this.context, buildEventIntent(event));
        }
    }

    /**
     * Records a type-12 event with version in height and flag in startCode, each with its own
     * eventId bit (4096 and 2), beside the type bit 1 and the timestamp bit 512. Unlike the other
     * log methods it bypasses sendEvent and checks its own flag, and the local log line at the end
     * is written whatever the gate decides.
     */
    public final void logLevelDbVersion(int flag, int version) {
        MessageBuilder builder = SessionEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent = (SessionEvent) builder.message;
        sessionEvent.sessionType = 12;
        sessionEvent.eventId |= 1;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent2 = (SessionEvent) builder.message;
        sessionEvent2.eventId |= 4096;
        sessionEvent2.height = version;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent4 = (SessionEvent) builder.message;
        sessionEvent4.eventId |= 2;
        sessionEvent4.startCode = flag;
        // Milliseconds since boot, including deep sleep, so the value keeps increasing even when
        // the wall clock is changed.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent5 = (SessionEvent) builder.message;
        sessionEvent5.eventId |= 512;
        sessionEvent5.l = elapsedRealtime;
        SessionEvent sessionEvent6 = (SessionEvent) builder.build();
        if (this.debugEnabled || FeatureFlags4.INSTANCE.flags().enableLevelDbVersionLogging()) {
            LoggingUtil.sendLog(this.context,
                    buildEventIntent(sessionEvent6));
        }
        ((LogRecord) ((LogRecord) LOGGER.newLogRecord()
                .with(LogLevel2.TAG_KEY, "CbrsLoggingHelper"))
                .withSourceLocation("com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
                        "logLevelDbVersion", 225,
                        "CbrsLoggingHelper.java"))
                .log("LevelDb version: %s", version);
    }

    /**
     * Same as logFastSwitch except sessionType 19 instead of 20: the first evaluation of a cycle
     * came later than its window after the last switch.
     */
    public final void logSlowSwitch() {
        MessageBuilder builder =
                SessionEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent = (SessionEvent) builder.message;
        sessionEvent.sessionType = 19;
        sessionEvent.eventId |= 1;
        // The carrier id and the timestamp go into the same message, startCode under bit 2 and l
        // under bit 512.
        int carrierId = this.batteryStatusSource.getCarrierId2();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent2 = (SessionEvent) builder.message;
        sessionEvent2.eventId |= 2;
        sessionEvent2.startCode = carrierId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent3 = (SessionEvent) builder.message;
        sessionEvent3.eventId |= 512;
        sessionEvent3.l = elapsedRealtime;
        sendEvent((SessionEvent) builder.build());
    }

    /**
     * Type-20 event carrying the current carrier id in startCode and the boot-relative time in l;
     * sendEvent decides whether it goes out.
     */
    public final void logFastSwitch() {
        MessageBuilder builder =
                SessionEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent = (SessionEvent) builder.message;
        sessionEvent.sessionType = 20;
        sessionEvent.eventId |= 1;
        int carrierId = this.batteryStatusSource.getCarrierId2();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent2 = (SessionEvent) builder.message;
        sessionEvent2.eventId |= 2;
        sessionEvent2.startCode = carrierId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent3 = (SessionEvent) builder.message;
        sessionEvent3.eventId |= 512;
        sessionEvent3.l = elapsedRealtime;
        sendEvent((SessionEvent) builder.build());
    }

    /**
     * The type code is the argument minus one, so powerEvent 5 yields sessionType 4. Besides the
     * carrier id and the time, the event carries the getChargeCounter reading in depth under bit
     * 8192. With no BatteryManager set, depth is 0 and its bit is still set.
     */
    public final void logPowerEvent(int powerEvent) {
        MessageBuilder builder =
                SessionEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent = (SessionEvent) builder.message;
        sessionEvent.sessionType = powerEvent - 1;
        sessionEvent.eventId |= 1;
        int carrierId = this.batteryStatusSource.getCarrierId2();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent2 = (SessionEvent) builder.message;
        sessionEvent2.eventId |= 2;
        sessionEvent2.startCode = carrierId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent3 = (SessionEvent) builder.message;
        sessionEvent3.eventId |= 512;
        sessionEvent3.l = elapsedRealtime;
        int chargeCounter = getChargeCounter();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent4 = (SessionEvent) builder.message;
        sessionEvent4.eventId |= 8192;
        sessionEvent4.depth = chargeCounter;
        // The local log line after this call is written even when sendEvent drops the event.
        sendEvent((SessionEvent) builder.build());
        ((LogRecord) ((LogRecord) LOGGER.newLogRecord()
                .with(LogLevel2.TAG_KEY, "CbrsLoggingHelper"))
                .withSourceLocation("com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
                        "logPowerEvent", 238,
                        "CbrsLoggingHelper.java"))
                .log("%s logged",
                        CbrsStringUtil.toTypeName(powerEvent));
    }

    /**
     * Same layout as logPowerEvent without the battery reading: sessionType is monitorType minus
     * one, so 3 becomes 2.
     */
    public final void logStartMonitoring(int monitorType) {
        MessageBuilder builder =
                SessionEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent = (SessionEvent) builder.message;
        sessionEvent.sessionType = monitorType - 1;
        sessionEvent.eventId |= 1;
        int carrierId = this.batteryStatusSource.getCarrierId2();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent2 = (SessionEvent) builder.message;
        sessionEvent2.eventId |= 2;
        sessionEvent2.startCode = carrierId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SessionEvent sessionEvent3 = (SessionEvent) builder.message;
        sessionEvent3.eventId |= 512;
        sessionEvent3.l = elapsedRealtime;
        sendEvent((SessionEvent) builder.build());
        ((LogRecord) ((LogRecord) LOGGER.newLogRecord()
                .with(LogLevel2.TAG_KEY, "CbrsLoggingHelper"))
                .withSourceLocation("com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
                        "logStartMonitoring", 213,
                        "CbrsLoggingHelper.java"))
                .log("start monitoring event logged for type %s",
                        CbrsStringUtil.toTypeName(monitorType));
    }
}
