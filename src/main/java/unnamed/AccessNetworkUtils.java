/*
 * Static helpers for a connectivity monitor. They decode stored byte arrays into typed messages,
 * giving null for a null array or for bytes that fail to parse. They build call-state, roaming and
 * overlay-status messages, and the overlay statuses go to LoggingUtil.sendLog. They also turn
 * Android call, service, subscription and signature checks into counts, flags and display names.
 * The shared state is one private SharedPreferences file: readTimelineString feeds
 * readTimelineEvents and appendTimelineEvent, while saveTimelineSnapshot and setCurrentlyOos write
 * other keys in that same file. getChangedCategories compares two snapshots of mobility, battery,
 * thermal and screen readings, and other helpers find or start the monitor service behind no-op
 * MetricEvent state hooks.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Message;
import android.telephony.PreciseCallState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.Optional;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The helpers are static and touch no instance state; the instance side is only the pair of
 * constructors and the no-op state hooks near the end.
 */
public class AccessNetworkUtils extends MetricEvent {

    /**
     * Passes a null array to the MetricEvent constructor; the cast gives null the byte[] type, so
     * overload resolution picks the constructor that takes a byte[].
     */
    public AccessNetworkUtils() {
        super((byte[]) null);
    }

    /**
     * Builds a CallStateProto from the ringing, foreground and background states of one
     * PreciseCallState. It throws NullPointerException if any of the three maps to 0.
     */
    public static CallStateProto buildCallStateProto(PreciseCallState state) {
        // Each field is the mapped value lowered by 2, and 0 is checked before the write. For
        // example, a mapped ringing value of 3 is stored as 1, while a 0 throws before the field
        // is set, and the builder is then abandoned.
        jcr builder = CallStateProto.DEFAULT_INSTANCE.p();
        int ringingState = ProtoEnumUtils.fromPreciseCallState(state.getRingingCallState());
        if (!builder.b.C()) {
            builder.m();
        }
        CallStateProto ringingMessage = (CallStateProto) builder.b;
        int ringingValue = ringingState - 2;
        if (ringingState == 0) {
            throw null;
        }
        ringingMessage.ringingState = ringingValue;
        // Bit 1 marks ringingState as set, with bit 2 for foreground and bit 4 for
        // background. Each bit must stay paired with the field it flags.
        ringingMessage.bitField0_ |= 1;
        // Reaching this line means the ringing lookup was non-zero, so ringingState already holds
        // its mapped value minus 2 with bit 1 set.
        int foregroundState = ProtoEnumUtils.fromPreciseCallState(state.getForegroundCallState());
        if (!builder.b.C()) {
            builder.m();
        }
        CallStateProto foregroundMessage = (CallStateProto) builder.b;
        int foregroundValue = foregroundState - 2;
        if (foregroundState == 0) {
            throw null;
        }
        foregroundMessage.foregroundState = foregroundValue;
        foregroundMessage.bitField0_ |= 2;
        int backgroundState = ProtoEnumUtils.fromPreciseCallState(state.getBackgroundCallState());
        if (!builder.b.C()) {
            builder.m();
        }
        CallStateProto backgroundMessage = (CallStateProto) builder.b;
        int backgroundValue = backgroundState - 2;
        if (backgroundState == 0) {
            throw null;
        }
        backgroundMessage.backgroundState = backgroundValue;
        backgroundMessage.bitField0_ |= 4;
        // The second pass looks up all three states again from the same PreciseCallState and
        // rewrites a field and its bit only when the new lookup is non-zero, so this pass skips a
        // 0 instead of throwing.
        int ringingStateAgain = ProtoEnumUtils.fromPreciseCallState(state.getRingingCallState());
        if (ringingStateAgain != 0) {
            if (!builder.b.C()) {
                builder.m();
            }
            CallStateProto message = (CallStateProto) builder.b;
            ringingStateAgain -= 2;
            message.ringingState = ringingStateAgain;
            message.bitField0_ |= 1;
        }
        int foregroundStateAgain = ProtoEnumUtils.fromPreciseCallState(state.getForegroundCallState());
        if (foregroundStateAgain != 0) {
            if (!builder.b.C()) {
                builder.m();
            }
            CallStateProto message = (CallStateProto) builder.b;
            foregroundStateAgain -= 2;
            message.foregroundState = foregroundStateAgain;
            message.bitField0_ |= 2;
        }
        int backgroundStateAgain = ProtoEnumUtils.fromPreciseCallState(state.getBackgroundCallState());
        if (backgroundStateAgain != 0) {
            if (!builder.b.C()) {
                builder.m();
            }
            CallStateProto message = (CallStateProto) builder.b;
            backgroundStateAgain -= 2;
            message.backgroundState = backgroundStateAgain;
            message.bitField0_ |= 4;
        }
        // Any 0 in the first pass throws first, so a returned message has all three fields and
        // bits 1, 2 and 4 set.
        return (CallStateProto) builder.j();
    }

    /**
     * Decodes the whole array as a SessionMessage with the registry from jcl.a(). A null array
     * returns null without parsing, and an lpc thrown by lol.s or lol.H also gives null, so
     * callers get either a message or null; unlike parseEventLogged, nothing is logged.
     */
    public static SessionMessage parseEventOrNull(byte[] parseEvent) {
        if (parseEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            // The full array from offset 0 to its length is parsed, so a zero-length array still
            // reaches the parser instead of being returned early.
            lol protoMessage = lol.s(SessionMessage.DEFAULT_INSTANCE, parseEvent, 0, parseEvent.length, extensionRegistryLite);

            lol.H(protoMessage);

            return (SessionMessage) protoMessage;
        } catch (lpc e) {
            return null;
        }
    }

    /** The empty payload (Empty, extension 1023 of the event record), or null where it does not parse. */
    public static Empty parseEmpty(byte[] parseEmpty) {
        // Uses the same lol.s and lol.H path as parseEventOrNull, with lpc turned into null; a
        // missing array and undecodable bytes look the same to the caller.
        if (parseEmpty == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            lol protoMessage = lol.s(Empty.DEFAULT_INSTANCE, parseEmpty, 0, parseEmpty.length, extensionRegistryLite);

            lol.H(protoMessage);

            return (Empty) protoMessage;
        } catch (lpc e) {
            return null;
        }
    }

    /**
     * This parser and the typed parsers after it go through jcw.s and jcw.D and catch jdj instead
     * of lpc. The result is a ScanEvent whatever the method name says, or null for a null array or
     * a jdj failure.
     */
    public static ScanEvent parseCallRecord(byte[] parseCallRecord) {
        if (parseCallRecord == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ScanEvent.DEFAULT_INSTANCE, parseCallRecord, 0, parseCallRecord.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ScanEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Decodes a ConnectEvent. Null input and a jdj from either jcw.s or jcw.D both give null, so a
     * caller cannot tell missing input from bad bytes.
     */
    public static ConnectEvent parseDiagnosisRecord(byte[] parseDiagnosisRecord) {
        if (parseDiagnosisRecord == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ConnectEvent.DEFAULT_INSTANCE, parseDiagnosisRecord, 0, parseDiagnosisRecord.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ConnectEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns a RadioEvent parsed over the full array length, so any trailing bytes are read as
     * part of the message, not ignored.
     */
    public static RadioEvent parseMetricsRecord(byte[] parseRadioEvent) {
        if (parseRadioEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(RadioEvent.DEFAULT_INSTANCE, parseRadioEvent, 0, parseRadioEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (RadioEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Decodes a CallDisconnectedProto. A zero-length array passes the null check and goes to
     * jcw.s, so the result for empty input depends on the parser.
     */
    public static CallDisconnectedProto parseSnapshotRecord(byte[] parseCellEvent) {
        if (parseCellEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(CallDisconnectedProto.DEFAULT_INSTANCE, parseCellEvent, 0, parseCellEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (CallDisconnectedProto) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * DiagnosticRecord decoder with the same null-in, null-on-jdj contract as the parsers around
     * it.
     */
    public static DiagnosticRecord parseDiagnosticRecord(byte[] parseDiagnosticRecord) {
        if (parseDiagnosticRecord == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(DiagnosticRecord.DEFAULT_INSTANCE, parseDiagnosticRecord, 0, parseDiagnosticRecord.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (DiagnosticRecord) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns a NetworkEvent, or null when the array is null or jcw.s or jcw.D throws jdj.
     */
    public static NetworkEvent parseSessionRecord(byte[] parseNetworkEvent) {
        if (parseNetworkEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(NetworkEvent.DEFAULT_INSTANCE, parseNetworkEvent, 0, parseNetworkEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (NetworkEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Decodes an ImsStateEvent. A fresh registry from jcl.a() is fetched on each call, and no
     * exception other than jdj is caught.
     */
    public static ImsStateEvent parseConfigRecord(byte[] parseImsStateEvent) {
        if (parseImsStateEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ImsStateEvent.DEFAULT_INSTANCE, parseImsStateEvent, 0, parseImsStateEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ImsStateEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }

    }

    /**
     * ImsConnectionEvent decoder; a jdj failure is swallowed and reported only as a null return.
     */
    public static ImsConnectionEvent parseResultRecord(byte[] parseImsConnectionEvent) {
        if (parseImsConnectionEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ImsConnectionEvent.DEFAULT_INSTANCE, parseImsConnectionEvent, 0, parseImsConnectionEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ImsConnectionEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns an ImsRetryEvent, with null for a null array or bytes that fail jcw.s or jcw.D.
     */
    public static ImsRetryEvent parseFlagsRecord(byte[] parseImsRetryEvent) {
        if (parseImsRetryEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ImsRetryEvent.DEFAULT_INSTANCE, parseImsRetryEvent, 0, parseImsRetryEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ImsRetryEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * VoWifiEvent decoder; the caught jdj is discarded without logging.
     */
    public static VoWifiEvent parseSettingsRecord(byte[] parseVoWifiEvent) {
        if (parseVoWifiEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(VoWifiEvent.DEFAULT_INSTANCE, parseVoWifiEvent, 0, parseVoWifiEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (VoWifiEvent) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Decodes an IdleStateProto from the full array, or returns null on null input or a jdj.
     */
    public static IdleStateProto parseStateRecord(byte[] parseReportEvent) {
        if (parseReportEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(IdleStateProto.DEFAULT_INSTANCE, parseReportEvent, 0, parseReportEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (IdleStateProto) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns an ImsEventProto; both the parse and the jcw.D call on its result sit inside the
     * try, so a failure in either gives null.
     */
    public static ImsEventProto parseTraceRecord(byte[] parsePolicyEvent) {
        if (parsePolicyEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ImsEventProto.DEFAULT_INSTANCE, parsePolicyEvent, 0, parsePolicyEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ImsEventProto) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * SignalEvent decoder following the same null-on-failure rule.
     */
    public static SignalEvent parseEntryRecord(byte[] parseSignalEvent) {
        if (parseSignalEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(SignalEvent.DEFAULT_INSTANCE, parseSignalEvent, 0, parseSignalEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (SignalEvent) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Decodes an ImsRegistrationAttributesProto, or returns null on null input or a jdj.
     */
    public static ImsRegistrationAttributesProto parseReportRecord(byte[] parseDataEvent) {
        if (parseDataEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ImsRegistrationAttributesProto.DEFAULT_INSTANCE, parseDataEvent, 0, parseDataEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ImsRegistrationAttributesProto) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns a WfcRoamingProto, or null when the array is null or does not decode.
     */
    public static WfcRoamingProto parseSummaryRecord(byte[] parseUsageEvent) {
        if (parseUsageEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(WfcRoamingProto.DEFAULT_INSTANCE, parseUsageEvent, 0, parseUsageEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (WfcRoamingProto) protoMessage;
        } catch (jdj e) {
            return null;
        }

    }

    /**
     * MmTelCapabilitiesProto decoder; the returned value is the parsed message cast to that type.
     */
    public static MmTelCapabilitiesProto parseTimerRecord(byte[] parseRoamEvent) {
        if (parseRoamEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(MmTelCapabilitiesProto.DEFAULT_INSTANCE, parseRoamEvent, 0, parseRoamEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (MmTelCapabilitiesProto) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Decodes a PhoneEventProto with the registry from jcl.a(), returning null on null input or a
     * jdj.
     */
    public static PhoneEventProto parseTriggerRecord(byte[] parseTriggerRecord) {
        if (parseTriggerRecord == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(PhoneEventProto.DEFAULT_INSTANCE, parseTriggerRecord, 0, parseTriggerRecord.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (PhoneEventProto) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns a SessionConfig, or null for a null array or a jdj failure.
     */
    public static SessionConfig parseCounterRecord(byte[] parseSessionConfig) {
        if (parseSessionConfig == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(SessionConfig.DEFAULT_INSTANCE, parseSessionConfig, 0, parseSessionConfig.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (SessionConfig) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * SignalQuality decoder over the full array.
     */
    public static SignalQuality parseStatusRecord(byte[] parseSignalQuality) {
        if (parseSignalQuality == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(SignalQuality.DEFAULT_INSTANCE, parseSignalQuality, 0, parseSignalQuality.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (SignalQuality) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Decodes a CellConfig; callers must handle null, which stands for both no input and bad
     * input.
     */
    public static CellConfig parseWindowRecord(byte[] parseCellConfig) {
        if (parseCellConfig == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(CellConfig.DEFAULT_INSTANCE, parseCellConfig, 0, parseCellConfig.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (CellConfig) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns a MarginalCoverageProto, or null when the array is null or fails to decode.
     */
    public static MarginalCoverageProto parsePacketRecord(byte[] parsePacketEvent) {
        if (parsePacketEvent == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(MarginalCoverageProto.DEFAULT_INSTANCE, parsePacketEvent, 0, parsePacketEvent.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (MarginalCoverageProto) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Ack decoder; the null input check comes before any registry lookup.
     */
    public static Ack parseAckRecord(byte[] parseAck) {
        if (parseAck == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(Ack.DEFAULT_INSTANCE, parseAck, 0, parseAck.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (Ack) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Decodes a Request2, or returns null on null input or a jdj.
     */
    public static Request2 parseRequestRecord(byte[] parseRequest) {
        if (parseRequest == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(Request2.DEFAULT_INSTANCE, parseRequest, 0, parseRequest.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (Request2) protoMessage;
        } catch (jdj e) {
            return null;
        }
    }

    /**
     * Returns a ToggleState parsed from the full array, or null on null input or a jdj.
     */
    public static ToggleState parseLinkRecord(byte[] parseToggleState) {
        if (parseToggleState == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            jcw protoMessage = jcw.s(ToggleState.DEFAULT_INSTANCE, parseToggleState, 0, parseToggleState.length, extensionRegistryLite);

            jcw.D(protoMessage);

            return (ToggleState) protoMessage;
        } catch (jdj e) {
            return null;
        }

    }

    /**
     * Reads one string from the private timeline preferences file (mode 0 is MODE_PRIVATE). A
     * missing key reads as the empty string, so callers never get null here.
     */
    static String readTimelineString(Context readTimelineString, String preferenceName) {
        return readTimelineString.getSharedPreferences(TIMELINE_PREFS_FILE_NAME, 0).getString(preferenceName, "");
    }

    /**
     * Returns the stored longs in stored order; a missing or empty key gives an empty list before
     * any splitting.
     */
    public static List readTimelineEvents(Context readTimelineEvents, String preferenceName) {
        String readString = readTimelineString(readTimelineEvents, preferenceName);
        if (readString.isEmpty()) {
            return Collections.emptyList();
        }

        Iterable values = StringSplitter.on(",").split(readString);
        ImmutableListBuilder builder = new ImmutableListBuilder();
        for (String value : (Iterable<String>) values) {
            // Each piece goes through ikr.C, and a null result is logged under TAG and skipped.
            // One malformed entry drops only itself, not the rest of the timeline.
            Long longValue = ikr.C(value);
            if (longValue == null) {
                Log.d(TAG, "TimelineEvent " + value + " formatted incorrectly.");
                continue;
            }
            builder.h(longValue);
        }
        return builder.g();
    }

    /**
     * Read-modify-write of one comma-separated preference, with the comma added before the value
     * even when the stored string is empty. Starting from "" and appending 42 then 7 stores ",42"
     * then ",42,7".
     */
    public static void appendTimelineEvent(Context context, String preferenceName, long value) {
        String readString = readTimelineString(context, preferenceName);
        StringBuilder sb = new StringBuilder(readString);
        sb.append(",");
        sb.append(value);
        context.getSharedPreferences(TIMELINE_PREFS_FILE_NAME, 0)
                .edit()
                .putString(preferenceName, sb.toString())
                .apply();
    }

    /**
     * Overwrites five snapshot keys in the timeline file instead of appending; each value is
     * stored as decimal text.
     */
    public static void saveTimelineSnapshot(Context context) {
        String str = TIMELINE_PREFS_FILE_NAME;
        StringBuilder sb = new StringBuilder();
        // Appending "" only turns the int or long into its decimal text; for example, a mobility
        // value of 2 is stored as "2".
        sb.append(AwarenessInfoStore.getInfo(context, "scone_info_mobility", 0));
        sb.append("");
        String sb2 = sb.toString();

        StringBuilder sb3 = new StringBuilder();
        sb3.append(getBatteryStat(context));
        sb3.append("");
        String sb4 = sb3.toString();

        // The casts select the ThermalStatsReporter constructor taking (Object, byte[]); a new
        // reporter is built for every snapshot.
        ThermalStatsReporter scheduler2 = new ThermalStatsReporter((Object) context, (byte[]) null);
        StringBuilder sb5 = new StringBuilder();
        sb5.append(scheduler2.getThermalSetting());
        sb5.append("");
        String sb6 = sb5.toString();

        StringBuilder sb7 = new StringBuilder();
        sb7.append(getScreenStat(context));
        sb7.append("");
        String sb8 = sb7.toString();
        // Wall-clock epoch milliseconds, saved as duration_timeline beside the four readings.
        long epochMilli = Instant.now().toEpochMilli();
        StringBuilder sb9 = new StringBuilder();
        sb9.append(epochMilli);
        sb9.append("");
        String sb10 = sb9.toString();
        // All five keys go through one editor and one apply(), so they are replaced together;
        // apply() writes to disk asynchronously.
        context.getSharedPreferences(str, 0)
                .edit()
                .putString("mobility_timeline", sb2)
                .putString("battery_timeline", sb4)
                .putString("thermal_timeline", sb6)
                .putString("screen_timeline", sb8)
                .putString("duration_timeline", sb10).apply();
    }

    /**
     * Stores the flag that isCurrentlyOos reads. apply() updates the in-memory preferences at
     * once, so a later read in the same process sees the new value.
     */
    public static void setCurrentlyOos(Context setCurrentlyOos, boolean z) {
        setCurrentlyOos.getSharedPreferences(TIMELINE_PREFS_FILE_NAME, 0)
                .edit()
                .putBoolean("currently_oos", z)
                .apply();
    }

    /**
     * A null manager or a failed service-state lookup counts as in service, not out of service.
     */
    public static boolean isOutOfService(TelephonyManager telephonyManager) {
        ServiceState serviceState = getServiceStateSafe(telephonyManager);
        if (serviceState == null) {
            return false;
        }
        // 1 is ServiceState.STATE_OUT_OF_SERVICE; emergency-only, power-off and in-service states
        // all return false.
        if (serviceState.getState() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Defaults to false when setCurrentlyOos has never written the key.
     */
    public static boolean isCurrentlyOos(Context context) {
        return context.getSharedPreferences(TIMELINE_PREFS_FILE_NAME, 0).getBoolean("currently_oos", false);
    }

    /**
     * Lists a ThrottleSource for each of mobility, battery, thermal and screen that differs
     * between the last and the current snapshot, in that fixed order. With no last snapshot the
     * result is empty even when a current one exists.
     */
    public static List getChangedCategories(Optional optionalCurrentInfo, Optional optionalLastInfo) {

        ImmutableListBuilder builder = new ImmutableListBuilder();

        if (optionalLastInfo.isEmpty()) {
            return Collections.emptyList();
        }

        Object lastInfo = optionalLastInfo.get();
        // A missing current info is compared against a new ParcelableRecordSix, so every previous field that
        // differs from that default is reported.
        ParcelableRecordSix debugInfo2 = (ParcelableRecordSix) optionalCurrentInfo.orElse(new ParcelableRecordSix());
        // Both Optionals must hold ParcelableRecordSix; any other content throws
        // ClassCastException at these casts.
        ParcelableRecordSix debugInfo = (ParcelableRecordSix) lastInfo;

        // For example, last {mobility 1, battery 2, thermal 0, screen 1} against current {1, 0, 0,
        // 0} gives [BATTERY, SCREEN].
        if (debugInfo.mobility != debugInfo2.mobility) {
            builder.h(ThrottleSource.MOBILITY);
        }

        if (debugInfo.battery != debugInfo2.battery) {
            builder.h(ThrottleSource.BATTERY);
        }

        if (debugInfo.thermal != debugInfo2.thermal) {
            builder.h(ThrottleSource.THERMAL);
        }

        if (debugInfo.screen != debugInfo2.screen) {
            builder.h(ThrottleSource.SCREEN);
        }
        return builder.g();
    }

    /**
     * Builds a DeviceConnectivityRequest from the call state, the state history and an optional
     * previous state. It wraps the request in an OverlayStatus with version 3 and sends the built
     * intent through LoggingUtil.sendLog.
     */
    public static void sendCallStateEvent(Context context, DeviceConnectivityCallState callStateEvent, List callStates, DeviceConnectivityCallState previousCallState) {
        jcr requestBuilder = DeviceConnectivityRequest.DEFAULT_INSTANCE.p();
        if (!requestBuilder.b.C()) {
            requestBuilder.m();
        }
        lol requestInstance = requestBuilder.b;
        DeviceConnectivityRequest request = (DeviceConnectivityRequest) requestInstance;
        // getClass() on a null callStateEvent throws NullPointerException before anything is
        // stored; the same call guards builtRequest further down.
        callStateEvent.getClass();
        request.callState = callStateEvent;
        request.bitField0_ |= 1;
        if (!requestInstance.C()) {
            requestBuilder.m();
        }
        DeviceConnectivityRequest requestWithStates = (DeviceConnectivityRequest) requestBuilder.b;
        ProtoList currentStates = requestWithStates.stateHistory;
        if (!currentStates.c()) {
            requestWithStates.stateHistory = jcw.v(currentStates);
        }
        jbf.d(callStates, requestWithStates.stateHistory);
        // A null previousCallState leaves the field and its bit 2 unset instead of storing null.
        if (previousCallState != null) {
            if (!requestBuilder.b.C()) {
                requestBuilder.m();
            }
            DeviceConnectivityRequest requestWithPrevious = (DeviceConnectivityRequest) requestBuilder.b;
            requestWithPrevious.previousCallState = previousCallState;
            requestWithPrevious.bitField0_ |= 2;
        }
        jcr statusBuilder = OverlayStatus.DEFAULT_INSTANCE.p();
        if (!statusBuilder.b.C()) {
            statusBuilder.m();
        }
        lol statusInstance = statusBuilder.b;
        OverlayStatus status = (OverlayStatus) statusInstance;
        // Each of the three senders pairs one version with one payload. Version 3 here uses
        // request_ and bit 8, version 2 in sendCallDropEvent uses timing_ and bit 4, and version 1
        // in sendCallSessionEvent uses status_ and bit 2.
        status.version_ = 3;
        status.bitField0_ |= 1;
        if (!statusInstance.C()) {
            statusBuilder.m();
        }
        OverlayStatus statusWithRequest = (OverlayStatus) statusBuilder.b;
        DeviceConnectivityRequest builtRequest = (DeviceConnectivityRequest) requestBuilder.j();
        builtRequest.getClass();
        statusWithRequest.request_ = builtRequest;
        statusWithRequest.bitField0_ |= 8;
        LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((OverlayStatus) statusBuilder.j()));
    }

    /**
     * Sends an OverlayStatus with version 2 whose Timing holds type 1, the enabled flag, the delay
     * and the category values.
     */
    public static void sendCallDropEvent(Context context, List categories, boolean enabled, int delay) {
        jcr statusBuilder = OverlayStatus.DEFAULT_INSTANCE.p();
        if (!statusBuilder.b.C()) {
            statusBuilder.m();
        }
        OverlayStatus status = (OverlayStatus) statusBuilder.b;
        status.version_ = 2;
        status.bitField0_ |= 1;
        jcr timingBuilder = Timing.DEFAULT_INSTANCE.p();
        if (!timingBuilder.b.C()) {
            timingBuilder.m();
        }
        lol typeInstance = timingBuilder.b;
        Timing timingWithType = (Timing) typeInstance;
        timingWithType.type_ = 1;
        timingWithType.bitField0_ = 1 | timingWithType.bitField0_;
        if (!typeInstance.C()) {
            timingBuilder.m();
        }
        lol enabledInstance = timingBuilder.b;
        Timing timingWithEnabled = (Timing) enabledInstance;
        timingWithEnabled.bitField0_ |= 4;
        timingWithEnabled.enabled_ = enabled;
        if (!enabledInstance.C()) {
            timingBuilder.m();
        }
        lol delayInstance = timingBuilder.b;
        Timing timingWithDelay = (Timing) delayInstance;
        // The delay is stored one lower: 3 becomes 2, and because no range check is made, 0
        // becomes -1.
        timingWithDelay.delay_ = delay - 1;
        timingWithDelay.bitField0_ |= 8;
        if (!delayInstance.C()) {
            timingBuilder.m();
        }
        Timing timingWithCategories = (Timing) timingBuilder.b;
        jdc currentCategories = timingWithCategories.categories_;
        if (!currentCategories.c()) {
            timingWithCategories.categories_ = jcw.t(currentCategories);
        }
        // Categories are written by their value field in list order, duplicates included. An empty
        // list leaves categories_ empty, and a null element throws NullPointerException at
        // category.value.
        for (ThrottleSource category : (List<ThrottleSource>) categories) {
            timingWithCategories.categories_.g(category.value);
        }
        Timing builtTiming = (Timing) timingBuilder.j();
        if (!statusBuilder.b.C()) {
            statusBuilder.m();
        }
        OverlayStatus statusWithTiming = (OverlayStatus) statusBuilder.b;
        builtTiming.getClass();
        statusWithTiming.timing_ = builtTiming;
        statusWithTiming.bitField0_ |= 4;
        LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((OverlayStatus) statusBuilder.j()));
    }

    /**
     * Builds a DeviceConnectivityStatus from the event, the handover flag and an optional reason,
     * and sends it inside an OverlayStatus with version 1.
     */
    public static void sendCallSessionEvent(Context context, int callSessionEvent, boolean inHandover, int reEstablishConnectionState) {
        jcr sessionBuilder = DeviceConnectivityStatus.DEFAULT_INSTANCE.p();
        if (!sessionBuilder.b.C()) {
            sessionBuilder.m();
        }
        lol stateInstance = sessionBuilder.b;
        DeviceConnectivityStatus sessionWithState = (DeviceConnectivityStatus) stateInstance;
        // status is the event minus 1, so event 3 from sendTriageEvent is stored as 2; no guard
        // stops 0 from becoming -1.
        sessionWithState.status = callSessionEvent - 1;
        sessionWithState.bitField0_ |= 1;
        if (!stateInstance.C()) {
            sessionBuilder.m();
        }
        lol activeInstance = sessionBuilder.b;
        DeviceConnectivityStatus sessionWithActive = (DeviceConnectivityStatus) activeInstance;
        sessionWithActive.bitField0_ |= 2;
        sessionWithActive.enabled = inHandover;
        // A reEstablishConnectionState of 0 leaves code and its bit 4 unset. Any other value is
        // stored one lower, like the state.
        if (reEstablishConnectionState != 0) {
            if (!activeInstance.C()) {
                sessionBuilder.m();
            }
            DeviceConnectivityStatus sessionWithReason = (DeviceConnectivityStatus) sessionBuilder.b;
            sessionWithReason.code = reEstablishConnectionState - 1;
            sessionWithReason.bitField0_ |= 4;
        }
        jcr overlayStatusBuilder = OverlayStatus.DEFAULT_INSTANCE.p();
        if (!overlayStatusBuilder.b.C()) {
            overlayStatusBuilder.m();
        }
        OverlayStatus overlayStatus = (OverlayStatus) overlayStatusBuilder.b;
        overlayStatus.version_ = 1;
        overlayStatus.bitField0_ |= 1;
        DeviceConnectivityStatus builtSession = (DeviceConnectivityStatus) sessionBuilder.j();
        if (!overlayStatusBuilder.b.C()) {
            overlayStatusBuilder.m();
        }
        OverlayStatus overlayStatusWithSession = (OverlayStatus) overlayStatusBuilder.b;
        builtSession.getClass();
        overlayStatusWithSession.status_ = builtSession;
        overlayStatusWithSession.bitField0_ |= 2;
        LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((OverlayStatus) overlayStatusBuilder.j()));
    }

    public static void sendTriageEvent(Context sendTriageEvent) {
        // Sends fixed session event 3 (stored as 2), not in handover, with the reason from
        // codeFromNumber(408). If that returns 0, the reason is left out.
        sendCallSessionEvent(sendTriageEvent, 3, false, ProtoEnums.codeFromNumber(408));
    }

    /**
     * Reads the value under "scone_info_battery", passing 0 as the last argument;
     * saveTimelineSnapshot stores this value as battery_timeline.
     */
    public static int getBatteryStat(Context context) {
        return AwarenessInfoStore.getInfo(context, "scone_info_battery", 0);
    }

    /**
     * Reads the value under "scone_info_screen" with 0 as the last argument; saveTimelineSnapshot
     * records it as screen_timeline.
     */
    public static int getScreenStat(Context context) {
        return AwarenessInfoStore.getInfo(context, "scone_info_screen", 0);
    }

    /**
     * Writes 0 to both keys, the same value the two readers above pass as their last argument.
     */
    public static void resetScreenAndBatteryStats(Context context) {
        AwarenessInfoStore.putInfo(context, "scone_info_screen", 0);
        AwarenessInfoStore.putInfo(context, "scone_info_battery", 0);
    }

    /**
     * Decodes a Profile, or returns null on null input or a jdj.
     */
    public static Profile parseTelemetryRecord(byte[] parseTelemetryRecord) {
        if (parseTelemetryRecord == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(Profile.DEFAULT_INSTANCE, parseTelemetryRecord, 0, parseTelemetryRecord.length, extensionRegistry);

            jcw.D(protoMessage);

            return (Profile) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Returns an EmptyEvent parsed from the whole array, or null when it is null or does not
     * decode.
     */
    public static EmptyEvent parseAlertRecord(byte[] parseEmpty) {
        if (parseEmpty == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(EmptyEvent.DEFAULT_INSTANCE, parseEmpty, 0, parseEmpty.length, extensionRegistry);

            jcw.D(protoMessage);

            return (EmptyEvent) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Label2 decoder with the same null-in, null-on-failure contract.
     */
    public static Label2 parseQuotaRecord(byte[] parseLabel2) {
        if (parseLabel2 == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(Label2.DEFAULT_INSTANCE, parseLabel2, 0, parseLabel2.length, extensionRegistry);

            jcw.D(protoMessage);

            return (Label2) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Decodes a Note; null stands for both missing and undecodable input.
     */
    public static Note parseRouteRecord(byte[] parseNote) {
        if (parseNote == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(Note.DEFAULT_INSTANCE, parseNote, 0, parseNote.length, extensionRegistry);

            jcw.D(protoMessage);

            return (Note) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Returns a Report, or null for a null array or a jdj failure.
     */
    public static Report parseDeviceRecord(byte[] parseReport) {
        if (parseReport == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(Report.DEFAULT_INSTANCE, parseReport, 0, parseReport.length, extensionRegistry);

            jcw.D(protoMessage);

            return (Report) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Decodes a HandoverEvent over the full array, or returns null on failure.
     */
    public static HandoverEvent parseProfileRecord(byte[] parseHandoverEvent) {
        if (parseHandoverEvent == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(HandoverEvent.DEFAULT_INSTANCE, parseHandoverEvent, 0, parseHandoverEvent.length, extensionRegistry);

            jcw.D(protoMessage);

            return (HandoverEvent) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Returns a SimStateProto, or null when parsing throws jdj or no array is given.
     */
    public static SimStateProto parseBucketRecord(byte[] parseErrorEvent) {
        if (parseErrorEvent == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(SimStateProto.DEFAULT_INSTANCE, parseErrorEvent, 0, parseErrorEvent.length, extensionRegistry);

            jcw.D(protoMessage);

            return (SimStateProto) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * TelecomEventProto decoder; the caught jdj is discarded.
     */
    public static TelecomEventProto parseVersionRecord(byte[] parseAudioEventMessage) {
        if (parseAudioEventMessage == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(TelecomEventProto.DEFAULT_INSTANCE, parseAudioEventMessage, 0, parseAudioEventMessage.length, extensionRegistry);

            jcw.D(protoMessage);

            return (TelecomEventProto) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Decodes a StatusEvent, or returns null on null input or a jdj.
     */
    public static StatusEvent parseAccountRecord(byte[] parseStatusEvent) {
        if (parseStatusEvent == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(StatusEvent.DEFAULT_INSTANCE, parseStatusEvent, 0, parseStatusEvent.length, extensionRegistry);

            jcw.D(protoMessage);

            return (StatusEvent) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Returns a WfcSettingsProto, or null on a null array or bytes that fail to decode.
     */
    public static WfcSettingsProto parseCarrierRecord(byte[] parsePowerEvent) {
        if (parsePowerEvent == null) {
            return null;
        }

        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(WfcSettingsProto.DEFAULT_INSTANCE, parsePowerEvent, 0, parsePowerEvent.length, extensionRegistry);

            jcw.D(protoMessage);

            return (WfcSettingsProto) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }

    /**
     * Decodes a WifiSettingsProto with the same null-returning failure handling as the other typed
     * parsers.
     */
    public static WifiSettingsProto parseHandshakeRecord(byte[] parseStateEvent) {
        if (parseStateEvent == null) {
            return null;
        }
        try {
            final jcl extensionRegistry = jcl.a();
            jcw protoMessage = jcw.s(WifiSettingsProto.DEFAULT_INSTANCE, parseStateEvent, 0, parseStateEvent.length, extensionRegistry);

            jcw.D(protoMessage);

            return (WifiSettingsProto) protoMessage;
        } catch (jdj unused) {
            return null;
        }
    }


    /**
     * Sums the int that ToIntDispatcher(7) gives for each element. An empty list sums to 0, and
     * IntStream.sum uses int arithmetic, so a total past Integer.MAX_VALUE wraps.
     */
    public static int sumListValues(List sumListValues) {
        return Collection$_EL.stream(sumListValues).mapToInt(new ToIntDispatcher(7)).sum();
    }

    /**
     * True only for 2 and 3; 0, negatives and every other value give false.
     */
    public static boolean isWifiCallingState(int cs) {
        return cs == 2 || cs == 3;
    }

    /**
     * Counts how many of the foreground, ringing and background states fall in 1..6, so the result
     * runs from 0 to 3. For example, an active foreground call, a held background call and an idle
     * ringing slot give 2; a null state gives 0.
     */
    public static int countAudioCalls(PreciseCallState preciseCallState) {
        if (preciseCallState == null) {
            return 0;
        }
        int callStateCount = isActiveCallState(preciseCallState.getForegroundCallState()) ? 1 : 0;
        if (isActiveCallState(preciseCallState.getRingingCallState())) {
            callStateCount++;
        }
        if (isActiveCallState(preciseCallState.getBackgroundCallState())) {
            callStateCount++;
        }
        return callStateCount;
    }

    /**
     * Counts slots in state 7 or 8. These never overlap with 1..6, so this count plus
     * countAudioCalls is at most 3.
     */
    public static int countOtherCalls(PreciseCallState preciseCallState) {
        if (preciseCallState == null) {
            return 0;
        }
        int callStateCount = isTransitionCallState(preciseCallState.getForegroundCallState()) ? 1 : 0;
        if (isTransitionCallState(preciseCallState.getRingingCallState())) {
            callStateCount++;
        }
        if (isTransitionCallState(preciseCallState.getBackgroundCallState())) {
            callStateCount++;
        }
        return callStateCount;
    }

    /**
     * True only for 1 and 2.
     */
    public static boolean isAudioState(int audioState) {
        return audioState == 1 || audioState == 2;
    }

    /**
     * Null counts as idle; otherwise foreground 0 (IDLE) or 7 (DISCONNECTED) is idle, while 8
     * (DISCONNECTING) is not.
     */
    public static boolean isForegroundIdle(PreciseCallState preciseCallState) {
        if (preciseCallState == null) {
            return true;
        } else {
            return preciseCallState.getForegroundCallState() == 0 || preciseCallState.getForegroundCallState() == 7;
        }
    }

    /**
     * False when the foreground or background state is -1 (NOT_VALID) or 0 (IDLE); the ringing
     * state is not read. A null argument throws NullPointerException, unlike the null-tolerant
     * counters above.
     */
    public static boolean hasActiveCallStates(PreciseCallState preciseCallState) {
        return !(preciseCallState.getForegroundCallState() == -1
                || preciseCallState.getBackgroundCallState() == -1
                || preciseCallState.getForegroundCallState() == 0
                || preciseCallState.getBackgroundCallState() == 0);
    }

    /**
     * Names 1..5. Any other int returns the four-letter string "null", not a null reference, which
     * parseNetworkType rejects.
     */
    public static String networkTypeName(int networkType) {
        if (networkType == 1) return "CS";
        if (networkType == 2) return "VOLTE";
        if (networkType == 3) return "VOWIFI";
        if (networkType == 4) return "UNKNOWN";
        if (networkType == 5) return "VONR";
        return "null";
    }

    /**
     * Inverse of networkTypeName, so parseNetworkType(networkTypeName(n)) == n for n in 1..5.
     * Matching is exact and case-sensitive, so "volte" throws IllegalArgumentException, and a null
     * string throws NullPointerException from equals.
     */
    public static int parseNetworkType(String networkType) {
        if (networkType.equals("CS")) return 1;
        if (networkType.equals("VOLTE")) return 2;
        if (networkType.equals("VOWIFI")) return 3;
        if (networkType.equals("UNKNOWN")) return 4;
        if (networkType.equals("VONR")) return 5;
        throw new IllegalArgumentException();
    }

    /**
     * Names 1..4; other ints give the string "null".
     */
    public static String issueTypeName(int issueType) {
        if (issueType == 1) return "BAD_AUDIO";
        if (issueType == 2) return "CALL_DROP";
        if (issueType == 3) return "NO_ISSUE";
        if (issueType == 4) return "UNKNOWN";
        return "null";
    }

    /**
     * Returns the default data subscription id only when it is valid, the manager is non-null and
     * the id is active; otherwise it returns -1, SubscriptionManager.INVALID_SUBSCRIPTION_ID. The
     * && order keeps a null manager from being dereferenced.
     */
    public static int getActiveDataSubscriptionId(SubscriptionManager metrics) {
        int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        if (SubscriptionManager.isValidSubscriptionId(defaultDataSubscriptionId) && metrics != null && metrics.isActiveSubscriptionId(defaultDataSubscriptionId)) {
            return defaultDataSubscriptionId;
        } else {
            return -1;
        }
    }

    /**
     * Sets roaming from isNetworkRoaming with bit 1. Except on CDMA phones (phone type 2), it also
     * sets roamingType with bit 2; that value starts at 1 and changes only when neither country
     * ISO is rejected by hnn.L.
     */
    public static RoamingInfo buildRoamingInfo(TelephonyManager roamingInfo) {
        jcr roamingInfoBuilder = RoamingInfo.DEFAULT_INSTANCE.p();
        boolean networkRoaming = roamingInfo.isNetworkRoaming();
        if (!roamingInfoBuilder.b.C()) {
            roamingInfoBuilder.m();
        }
        RoamingInfo roamingMessage = (RoamingInfo) roamingInfoBuilder.b;
        int roamingType = 1;
        roamingMessage.bitField0 = roamingMessage.bitField0 | 1;
        roamingMessage.roaming = networkRoaming;
        if (roamingInfo.getPhoneType() != 2) {
            String networkCountryIso = roamingInfo.getNetworkCountryIso();
            if (!hnn.L(networkCountryIso)) {
                String simCountryIso = roamingInfo.getSimCountryIso();
                if (!hnn.L(simCountryIso)) {
                    // true != x is just !x, so a false hnn.n gives 3 and a true one gives 2.
                    if (true != hnn.n(networkCountryIso, simCountryIso)) {
                        roamingType = 3;
                    } else {
                        roamingType = 2;
                    }
                }
            }
            if (!roamingInfoBuilder.b.C()) {
                roamingInfoBuilder.m();
            }
            RoamingInfo roamingTypeMessage = (RoamingInfo) roamingInfoBuilder.b;
            // Stored one lower, like the other enums here: an unchanged 1 becomes 0, so the stored
            // values are 0, 1 or 2.
            roamingType--;
            roamingTypeMessage.roamingType = roamingType;
            roamingTypeMessage.bitField0 |= 2;
        }
        return (RoamingInfo) roamingInfoBuilder.j();
    }

    /**
     * Returns false unless the device passes the flag and feature gate, then defers to
     * AwarenessFlags.isEnabled().
     */
    public static boolean isPixelDevice(Context isPixelDevice) {
        long value = AwarenessFlags.instance.get().getValue();
        // A flag value of -1 or lower means the package manager decides through the system
        // feature; 0 or above acts as an override where only 1 passes. For example, -1 with the
        // feature present and 1 both go on to isEnabled(), while 0 and 2 return false.
        if (value <= -1 ? isPixelDevice.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE") : value != 1) {
            return false;
        }
        return AwarenessFlags.isEnabled();
    }

    /**
     * Writes one stats atom whose fields follow the order of the write calls: the int key, four
     * ints, then the long. Reordering the calls changes the atom's field layout.
     */
    public static void logStatsEvent(int atomId, int key, int value1, int value2, int value3, int value4, long value5) {
        StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
        newBuilder.setAtomId(atomId);
        newBuilder.writeInt(key);
        newBuilder.writeInt(value1);
        newBuilder.writeInt(value2);
        newBuilder.writeInt(value3);
        newBuilder.writeInt(value4);
        newBuilder.writeLong(value5);
        newBuilder.usePooledBuffer();
        StatsLog.write(newBuilder.build());
    }

    /**
     * A null manager gives null, and so does a SecurityException from getServiceState(), which is
     * thrown when the app lacks the phone-state permission. Callers therefore treat that case as
     * an unknown state.
     */
    public static ServiceState getServiceStateSafe(TelephonyManager serviceState) {
        if (serviceState == null) {
            return null;
        }

        try {
            return serviceState.getServiceState();
        } catch (SecurityException unused) {
            return null;
        }
    }

    /**
     * 1..6 are PreciseCallState's ACTIVE, HOLDING, DIALING, ALERTING, INCOMING and WAITING. IDLE
     * (0), NOT_VALID (-1), DISCONNECTED (7) and DISCONNECTING (8) give false.
     */
    private static boolean isActiveCallState(int preciseCallState) {
        switch (preciseCallState) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only DISCONNECTED (7) and DISCONNECTING (8) count.
     */
    private static boolean isTransitionCallState(int preciseCallState) {
        if (preciseCallState == 7 || preciseCallState == 8) {
            return true;
        }
        return false;
    }

    /**
     * checkCallingPermission checks the process behind the binder call now being handled, not this
     * app itself. Outside such a call it reports denied, so this returns false there.
     */
    public static boolean hasCallingPermission(Context context, String str) {
        return context.checkCallingPermission(str) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hashes the signature bytes with SHA-256 and returns true if any entry of allowedSignatures
     * matches PredicateByKind(str, digest, 0); an empty allowlist gives false.
     */
    public static boolean isSignatureAuthorized(String str, Signature signature, PackageConfig sigstorePublicVerificationKeys) {
        byte[] appSignatureSHA2Keys;
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            appSignatureSHA2Keys = instance.digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch logs a warning and returns
            // false instead of being a normal path.
            Log.w("NimbusProviderAuthorizer", "Invalid message digest: ".concat(String.valueOf(str)), e);
            return false;
        }
        return Collection$_EL.stream(sigstorePublicVerificationKeys.allowedSignatures).anyMatch(new PredicateByKind(str, appSignatureSHA2Keys, 0));
    }

    /**
     * Compares a fixed package's signatures with those of str. Only SIGNATURE_MATCH (0) returns
     * true; -3 is SIGNATURE_NO_MATCH, and other results, such as an unknown package, also give
     * false.
     */
    public static boolean hasMatchingSignature(PackageManager packageManager, String str) {
        int checkSignatures = packageManager.checkSignatures("com.google.android.apps.scone", str);
        if (checkSignatures == -3) return false;
        return checkSignatures == 0;
    }

    /**
     * True only when str is a key of allowlist.entries, whatever its value; the map is read
     * through an unmodifiable view.
     */
    public static boolean hasKey(NimbusWriteAllowlist allowlist, String str) {
        return DesugarCollections.unmodifiableMap(allowlist.entries).containsKey(str);
    }

    /**
     * An unknown id is logged and mapped to UNKNOWN_ISSUE, so an invalid id never throws here.
     */
    public static ConnectivityEventType2 toEventType(int eventTypeId) {
        if (!ConnectivityEventType2.isValid(eventTypeId)) {
            Log.w("NimbusConverter", "Failed to parse event type from id: " + eventTypeId);
            return ConnectivityEventType2.UNKNOWN_ISSUE;
        }
        return ConnectivityEventType2.fromId(eventTypeId);
    }

    /**
     * Same decoding as parseEventOrNull, except that a parse failure is logged as an error with
     * its exception; a null array still returns null without logging.
     */
    public static SessionMessage parseEventLogged(byte[] parseEventLogged) {
        if (parseEventLogged == null) {
            return null;
        }

        try {
            jcl extensionRegistryLite = jcl.a();
            lol protoMessage = lol.s(SessionMessage.DEFAULT_INSTANCE, parseEventLogged, 0, parseEventLogged.length, extensionRegistryLite);

            lol.H(protoMessage);

            return (SessionMessage) protoMessage;
        } catch (lpc e) {
            Log.e("NimbusConverter", "Failed to parse proto from database", e);
            return null;
        }
    }

    /**
     * A 0 from fromEventSourceId counts as failure: the id is logged and 1 is returned. A valid id
     * that maps to 1 also returns 1, so the result alone does not show whether the fallback was
     * used.
     */
    public static int toEventSource(int id) {
        int fromEventSourceId = ProtoEnumUtils.fromEventSourceId(id);
        if (fromEventSourceId == 0) {
            Log.w("NimbusConverter", "Failed to parse event source from id: " + id);
            return 1;
        }
        return fromEventSourceId;
    }

    /**
     * Binary class name of ConnectivityMonitorService, the same string the two methods below
     * compare and start.
     */
    public static String getConnectivityServiceName() {
        return ConnectivityMonitorService.class.getName();
    }

    /**
     * Scans the running services for one whose class name equals the monitor service's. Only the
     * class name is compared, not the package, and the result is logged either way.
     */
    public static boolean isConnectivityServiceRunning(Context context) {
        String name = ConnectivityMonitorService.class.getName();
        // Integer.MAX_VALUE puts no cap on the length of the returned list.
        Iterator iterator =
                ((ActivityManager) context.getSystemService(ActivityManager.class)).getRunningServices(Integer.MAX_VALUE).iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningServiceInfo runningServiceInfo = (ActivityManager.RunningServiceInfo) iterator.next();
            if (name.equals(runningServiceInfo.service.getClassName())) {
                Log.i("ConnectivityMonitorServiceManager", "Service ".concat(String.valueOf(name)).concat(" is running..."));
                return true;
            }
        }
        Log.i("ConnectivityMonitorServiceManager", "Service ".concat(String.valueOf(name)).concat(" is not running..."));
        return false;
    }

    /**
     * Starts the monitor service by explicit component in this app's package, and logs failures
     * instead of throwing them. startService throws IllegalStateException when the app may not
     * start services, for example from the background, and returns null when the component is not
     * found.
     */
    public static void startConnectivityService(Context context) {
        String name = ConnectivityMonitorService.class.getName();
        Log.i("ConnectivityMonitorServiceManager", "Starting service ".concat(String.valueOf(name)));
        ComponentName componentName = new ComponentName(context.getPackageName(), name);
        ComponentName startService = null;
        try {
            startService = context.startService(new Intent().setComponent(componentName));
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.e("ConnectivityMonitorServiceManager", "Could not start service: ".concat(e.toString()));
        }
        // After a caught exception startService is still null, so both the error line and this
        // info line are logged.
        if (startService == null) {
            Log.i("ConnectivityMonitorServiceManager", "Could not start service ".concat(componentName.toString()));
        }
    }

    /**
     * Read the nested ternary from the outside in: 1 is UNKNOWN, 2 UNREGISTERED, 3 REGISTERING and
     * 4 REGISTERED, and any other value gives "null".
     */
    public static String registrationStateName(int state) {
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "REGISTERED" : "REGISTERING" : "UNREGISTERED" : "UNKNOWN";
    }

    /**
     * Formats a transport bitmask as value:{names}, with bit 1 as WWAN and bit 2 as WLAN. For
     * example, 3 gives "3:{WWAN|WLAN}", 4 gives "4:{}" because higher bits have no name, and -1
     * gives "-1:{WWAN|WLAN}".
     */
    public static String describeNetworkTypes(int transportTypes) {
        ArrayList names = new ArrayList();
        if (transportTypes == 0) {
            names.add("NONE");
        } else {
            if ((transportTypes & 1) == 1) {
                names.add("WWAN");
            }
            if ((transportTypes & 2) == 2) {
                names.add("WLAN");
            }
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = names.iterator();
        // Puts | between names and none at the end. The list is never empty for 0, but can be for
        // other values with neither low bit set.
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (it.hasNext()) {
                    sb.append((CharSequence) "|");
                } else {
                    break;
                }
            }
        }
        return transportTypes + ":{" + sb.toString() + "}";
    }

    /**
     * Maps a 1-based enum number to 0-based, so 1 gives 0 and 5 gives 4. Zero throws
     * NullPointerException through throw null, the same guard buildCallStateProto uses.
     */
    public static int toZeroBased(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * A new array on each call, so one caller's changes do not reach another.
     */
    public static int[] getDefaultValues() {
        return new int[] {1, 2, 3, 4, 5};
    }

    /**
     * Names 1..13; any other int gives the string "null".
     */
    public static String describeCallDropIssue(int i) {
        switch (i) {
            case 1:
                return "WIFI_CALL_DROPS_IN_BAD_WIFI_SIGNAL";
            case 2:
                return "WIFI_CALL_DROPS_IN_GOOD_WIFI_SIGNAL_ON_SPECIFIC_WIFI_NETWORK";
            case 3:
                return "WIFI_CALL_DROPS_WITH_SPECIFIC_REASON_IN_GOOD_WIFI_SIGNAL";
            case 4:
                return "WIFI_CALL_DROPS_WITH_RANDOM_FAILURES_IN_GOOD_WIFI_SIGNAL";
            case 5:
                return "VOLTE_CALL_DROPS_IN_BAD_LTE_SIGNAL_AREAS";
            case 6:
                return "VOLTE_CALL_DROPS_IN_GOOD_LTE_SIGNAL_AREAS";
            case 7:
                return "CS_CALL_DROPS_IMS_DISABLED";
            case 8:
                return "CS_CALL_DROPS_WFC_DISABLED";
            case 9:
                return "CS_CALL_DROPS_IMS_REGISTRATION_FAILURES";
            case 10:
                return "CS_CALL_DROPS_DURING_SRVCC";
            case 11:
                return "CS_CALL_DROPS_IN_BAD_RF_CONDITIONS";
            case 12:
                return "CS_CALL_DROPS_IN_GOOD_RF_CONDITIONS_WITH_SPECIFIC_REASON";
            case 13:
                return "UNABLE_TO_TRIAGE";
            default:
                return "null";
        }
    }

    /**
     * 1 is LOW, 2 MEDIUM and 3 HIGH; anything else gives "null".
     */
    public static String describePriority(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "HIGH" : "MEDIUM" : "LOW";
    }

    /**
     * Names 1..12, with 12 as NONE; other ints give the string "null".
     */
    public static String describeTriageAction(int i) {
        switch (i) {
            case 1:
                return "CHECK_BLUETOOTH";
            case 2:
                return "CHECK_HEADSET";
            case 3:
                return "SWITCH_FROM_WIFI_PREFERRED_TO_CELLULAR_PREFERRED";
            case 4:
                return "SWITCH_FROM_CELLULAR_PREFERRED_TO_WIFI_PREFERRED";
            case 5:
                return "ENABLE_ADVANCED_4G_CALLING";
            case 6:
                return "DISABLE_ADVANCED_4G_CALLING";
            case 7:
                return "TOGGLE_AIRPLANE_MODE_TWICE";
            case 8:
                return "REBOOT_THE_PHONE";
            case 9:
                return "ENABLE_WIFI_CALLING";
            case 10:
                return "DISABLE_WIFI_CALLING";
            case 11:
                return "DISABLE_AIRPLANE_MODE";
            case 12:
                return "NONE";
            default:
                return "null";
        }
    }

    // Simple class name: the part after the last '$' of the binary name.
    public String getName() {
        String name = getClass().getName();
        // getClass() is the runtime class, so a nested "unnamed.Outer$Inner" yields "Inner". For a
        // top-level class lastIndexOf returns -1 and substring(0) keeps the full name with its
        // package, e.g. "unnamed.AccessNetworkUtils".
        return name.substring(name.lastIndexOf(36) + 1);
    }

    /**
     * enter and exit do nothing here.
     */
    public void enter() {}

    public void exit() {}

    /**
     * Both message methods report every message as unhandled by returning false.
     */
    public boolean processMessage(Message message) {
        return false;
    }

    public boolean handleMessage(Message message) {
        return false;
    }

    /**
     * Passes the array straight to MetricEvent; the public constructor is this same call with
     * null.
     */
    protected AccessNetworkUtils(byte[] bs) {
        super(bs);
    }

    /**
     * Log tag used when readTimelineEvents skips an entry.
     */
    private static final String TAG = "SconeAwareness";
    /**
     * One private preferences file holds the timeline strings, the snapshot keys and the
     * currently_oos flag, so key names must not collide across those uses.
     */
    private static final String TIMELINE_PREFS_FILE_NAME = "scone_oos_timeline";
}
