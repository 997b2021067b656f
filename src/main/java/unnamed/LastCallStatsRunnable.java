/*
 * Finds the most recent stored call record that matches a request's optional subscription, call
 * type, emergency and time-window filters, and returns it to a remote callback as a serialized
 * message. run() builds a parameterized SQL query over personalised_call_stats and runs it,
 * blocking, on the service DAO's database. It then records how long the lookup took. A matching
 * row is copied field by field into a ConnectivityHealthSettings message with nested session,
 * settings, signal and audio sub-messages; with no row, or a row from another subscription, an
 * empty message is sent. The request and result are logged in readable form before onSuccess, and
 * the outcome goes to the service's metrics recorder; runtime failures end in onError and a
 * failure metric instead.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;

/**
 * Holds everything one last-call-stats request needs so it can be queued and run later; run() does
 * the whole job in one pass on the thread that executes it, and it blocks while the database is
 * read.
 */
public final class LastCallStatsRunnable implements Runnable {

    /**
     * Supplies the DAO used for the query, databaseMetrics for the query timing, and
     * metricsRecorder for the request outcome.
     */
    public final CallHealthServiceImpl service;

    /**
     * Request message whose fields are read under their own names: latencyMs as the subscription
     * id, lossPercent as the call type number, jitterMs as the call category number, and
     * sampleCount as presence bits for the downlink (start) and uplink (end) timestamps.
     */
    public final ConnectivitySample request;

    /**
     * Base for both reported durations, which subtract it from SystemClock.elapsedRealtime(); it
     * must come from that same clock or the recorded durations are meaningless.
     */
    public final long startTimeMillis;

    /**
     * Receives the serialized stats through onSuccess, or the code 3 through onError after a
     * runtime failure; a failing onSuccess is only logged.
     */
    public final LastCallStatsCallback callback;

    /**
     * Identifies this request to metricsRecorder on both the success and failure paths; it is
     * never sent to the callback.
     */
    public final int requestId;

    /**
     * Only stores the arguments; nothing is validated or queried until run().
     */
    public LastCallStatsRunnable(
            CallHealthServiceImpl service,
            ConnectivitySample request,
            long startTimeMillis,
            LastCallStatsCallback callback,
            int requestId) {
        this.service = service;
        this.request = request;
        this.startTimeMillis = startTimeMillis;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        try {
            CallType displayType;
            // Unknown category numbers map to UNRECOGNIZED rather than null, so ordinal() below
            // cannot hit a null.
            CallCategory category2 = CallCategory.forNumber(request.jitterMs);
            if (category2 == null) {
                category2 = CallCategory.UNRECOGNIZED;
            }
            int ordinal = category2.ordinal();
            // Turns the category into an optional emergency filter: ordinal 1 gives FALSE
            // (non-emergency calls only), ordinal 2 gives TRUE (emergency calls only), and any
            // other ordinal gives null, which adds no is_emergency condition.
            Boolean emergencyFilter = ordinal != 1 ? ordinal != 2 ? null : Boolean.TRUE : Boolean.FALSE;
            CallStatsDao dao = service.dao;
            // A subscription id of 0 means any subscription: no sub_id condition is added below,
            // and the later subscription check accepts every row.
            int subId = request.latencyMs;
            CallType callType = CallType.forNumber(request.lossPercent);
            if (callType == null) {
                callType = CallType.UNRECOGNIZED;
            }
            // Bit 1 of sampleCount marks the start time as set; a clear bit means no lower bound,
            // and a set bit with a null downlink uses the default timestamp. For example,
            // sampleCount 3 sets both bounds and 2 sets only the end.
            Instant startInstant = (request.sampleCount & 1) != 0 ? MetricEvent.toInstantFromProto(request.downlink == null ? ProtoTimestamp.DEFAULT_INSTANCE : request.downlink) : null;
            // Bit 2 marks the end time; together with the start it gives an inclusive event_time
            // range in epoch milliseconds.
            Instant endInstant = (request.sampleCount & 2) != 0 ? MetricEvent.toInstantFromProto(request.uplink == null ? ProtoTimestamp.DEFAULT_INSTANCE : request.uplink) : null;
            // Each filter is added as a placeholder and its value is appended to args in the same
            // order, which keeps the positional binding aligned; the event_type placeholder is
            // always first.
            StringBuilder result = new StringBuilder("SELECT sub_id, carrier_id, call_type, is_emergency, is_mt_call, is_in_roaming, is_wifi_connected, is_wfc_supported, wfc_preference, wfc_roaming_preference, call_end_result, call_end_reason, disconnect_reason_code, disconnect_extra_code, disconnect_extra_message, ssrsrp_rsrp_rscp_rssi, ssrsrq_rsrq_ecno, sssinr_rssnr, signal_level, silence_no_audio, bad_audio_quality_around_handover, silence_at_start, no_incoming_audio, choppiness_detected, average_mos, bad_audio_quality FROM personalised_call_stats WHERE event_type = ?");
            ArrayList args = new ArrayList();
            // Binds the event_type placeholder with Utils.toEventType(3), the same value for every
            // request.
            args.add(Utils.toEventType(3));
            // Filters are appended only when set. For example, subId 5, an unspecified call type,
            // emergency filter TRUE and no times give "... WHERE event_type = ? AND sub_id = ? AND
            // is_emergency = ? ORDER BY event_time DESC LIMIT 1" with args [event type, 5, 1].
            if (subId != 0) {
                result.append(" AND ");
                result.append("sub_id");
                result.append(" = ?");
                args.add(subId);
            }
            // CALL_TYPE_UNSPECIFIED means any call type; any other value adds a call_type
            // condition bound to its number.
            if (callType != CallType.CALL_TYPE_UNSPECIFIED) {
                result.append(" AND ");
                result.append("call_type");
                result.append(" = ?");
                args.add(callType.getNumber());
            }
            if (emergencyFilter != null) {
                result.append(" AND ");
                result.append("is_emergency");
                result.append(" = ?");
                // is_emergency is compared as an integer, so the Boolean is bound as 1 or 0.
                args.add(emergencyFilter ? 1 : 0);
            }
            if (startInstant != null) {
                result.append(" AND ");
                result.append("event_time");
                result.append(" >= ?");
                // Both bounds are inclusive; an end time before the start time simply matches no
                // row.
                args.add(startInstant.toEpochMilli());
            }
            if (endInstant != null) {
                result.append(" AND ");
                result.append("event_time");
                result.append(" <= ?");
                args.add(endInstant.toEpochMilli());
            }
            // Sorting newest first with LIMIT 1 returns at most one row, the latest matching call.
            result.append(" ORDER BY ");
            result.append("event_time");
            result.append(" DESC LIMIT 1");
            // Wraps the SQL and its positional args in Room's raw-query form; the SQL text is read
            // back out of it for the mapper.
            RoomRawQuery preparedQuery = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(result.toString(), args.toArray())).toRoomRawQuery();
            Object sql = preparedQuery.getSql();
            // Runs the query synchronously on the DAO's underlying database, so this thread waits
            // for it; the result is null when no row matched.
            CallQualityEvent event = (CallQualityEvent) DbUtil.performBlocking(((CallStatsDaoImpl) dao).__db, true, false, new CallStatsMapper((String) sql, preparedQuery));
            // Records the time since startTimeMillis and a row count of 1 or 0; because this
            // happens before any message is built, the duration excludes building, logging and the
            // callback.
            service.databaseMetrics.logDatabaseOperation(3, 7, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis), event == null ? 0 : 1);
            Optional optional = Optional.ofNullable(event);

            // Every result field is set through this builder; when no row qualifies, it is built
            // untouched and an empty message is returned.
            MessageBuilder builder = ConnectivityHealthSettings.DEFAULT_INSTANCE.newBuilder();
            if (!optional.isEmpty()) {
                CallQualityEvent callQualityEvent = (CallQualityEvent) optional.get();
                // The stats stay empty when the latest call belongs to another subscription.
                if ((request.latencyMs == 0 || request.latencyMs == callQualityEvent.subId)) {
                    int subId2 = callQualityEvent.subId;
                    // A protobuf-lite builder copies its instance before the first change after a
                    // build, and each setter step below repeats this check, so messages that were
                    // already built are not changed.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings = (ConnectivityHealthSettings) builder.instance;
                    // Each scalar setter ORs its presence bit into bitField0_: 1 subId, 2
                    // carrierId, 4 callType, 8 isEmergency, 16 isMt, 32 isRoaming; the
                    // sub-messages below use 64, 128, 256 and 512.
                    connectivityHealthSettings.bitField0_ |= 1;
                    connectivityHealthSettings.subId = subId2;
                    int carrierId = callQualityEvent.carrierId;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings2 = (ConnectivityHealthSettings) builder.instance;
                    connectivityHealthSettings2.bitField0_ |= 2;
                    connectivityHealthSettings2.carrierId = carrierId;
                    CallType callTypeEnum = callQualityEvent.callType;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings3 = (ConnectivityHealthSettings) builder.instance;
                    // The enum is stored as its number; the log converts it back with forNumber.
                    connectivityHealthSettings3.callType = callTypeEnum.getNumber();
                    connectivityHealthSettings3.bitField0_ |= 4;
                    boolean isEmergency = callQualityEvent.isEmergency;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings4 = (ConnectivityHealthSettings) builder.instance;
                    connectivityHealthSettings4.bitField0_ |= 8;
                    connectivityHealthSettings4.isEmergency = isEmergency;
                    boolean isMt = callQualityEvent.isMtCall;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings5 = (ConnectivityHealthSettings) builder.instance;
                    connectivityHealthSettings5.bitField0_ |= 16;
                    connectivityHealthSettings5.isMt = isMt;
                    boolean isRoaming = callQualityEvent.isInRoaming;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings6 = (ConnectivityHealthSettings) builder.instance;
                    connectivityHealthSettings6.bitField0_ |= 32;
                    connectivityHealthSettings6.isRoaming = isRoaming;
                    // Call end details go into a separate CallSessionInfo builder, which is built
                    // and attached once all five of its fields are set.
                    MessageBuilder builder2 = CallSessionInfo.DEFAULT_INSTANCE.newBuilder();
                    CallEndResult callEndResult = callQualityEvent.callEndResult;
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CallSessionInfo callSessionInfo3 = (CallSessionInfo) builder2.instance;
                    // The call end result is stored through its a() value into count, and the log
                    // reads count back with CallEndResult.forNumber.
                    callSessionInfo3.count = callEndResult.a();
                    callSessionInfo3.flags |= 1;
                    String reason = callQualityEvent.callEndReason;
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CallSessionInfo callSessionInfo4 = (CallSessionInfo) builder2.instance;
                    // getClass() throws NullPointerException when the stored reason is null; the
                    // RuntimeException handler then reports an error instead of sending stats.
                    reason.getClass();
                    callSessionInfo4.flags |= 2;
                    callSessionInfo4.reason = reason;
                    int code = callQualityEvent.disconnectReasonCode;
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CallSessionInfo callSessionInfo5 = (CallSessionInfo) builder2.instance;
                    callSessionInfo5.flags |= 4;
                    // The disconnect reason code is stored in durationMillis, and the log prints
                    // that field as code=.
                    callSessionInfo5.durationMillis = code;
                    int extraCode = callQualityEvent.disconnectExtraCode;
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CallSessionInfo callSessionInfo6 = (CallSessionInfo) builder2.instance;
                    callSessionInfo6.flags |= 8;
                    callSessionInfo6.extraCode = extraCode;
                    String extraMessage = callQualityEvent.disconnectExtraMessage;
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CallSessionInfo callSessionInfo7 = (CallSessionInfo) builder2.instance;
                    // The same null check as for the reason applies here, so a null extra message
                    // fails the whole request.
                    extraMessage.getClass();
                    callSessionInfo7.flags |= 16;
                    callSessionInfo7.extraMessage = extraMessage;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings7 = (ConnectivityHealthSettings) builder.instance;
                    CallSessionInfo sessionInfo = (CallSessionInfo) builder2.build();
                    // Bit 64 marks the session sub-message as present; the log prints endReason
                    // only when this bit is set.
                    sessionInfo.getClass();
                    connectivityHealthSettings7.schedule = sessionInfo;
                    connectivityHealthSettings7.bitField0_ |= 64;


                    // Wi-Fi and Wi-Fi calling state form the ProbeResult sub-message, which is
                    // stored as settings under bit 128.
                    MessageBuilder builder6 = ProbeResult.DEFAULT_INSTANCE.newBuilder();
                    boolean wifiConnected = callQualityEvent.isWifiConnected;
                    if (!builder6.instance.isMutable()) {
                        builder6.copyOnWrite();
                    }
                    ProbeResult probeResult2 = (ProbeResult) builder6.instance;
                    probeResult2.bitField0_ |= 1;
                    probeResult2.wifiConnected = wifiConnected;
                    boolean wfcSupported = callQualityEvent.isWfcSupported;
                    if (!builder6.instance.isMutable()) {
                        builder6.copyOnWrite();
                    }
                    ProbeResult probeResult3 = (ProbeResult) builder6.instance;
                    probeResult3.bitField0_ |= 2;
                    probeResult3.wfcSupported = wfcSupported;
                    // Both stored preferences are reduced to booleans by Utils.isEnabled, so only
                    // that result, and not the raw value, reaches the message.
                    boolean wfcPreference = Utils.isEnabled(callQualityEvent.wfcPreference);
                    if (!builder6.instance.isMutable()) {
                        builder6.copyOnWrite();
                    }
                    ProbeResult probeResult4 = (ProbeResult) builder6.instance;
                    probeResult4.bitField0_ |= 4;
                    probeResult4.wfcPreference = wfcPreference;
                    boolean valid = Utils.isEnabled(callQualityEvent.wfcRoamingPreference);

                    if (!builder6.instance.isMutable()) {
                        builder6.copyOnWrite();
                    }
                    ProbeResult probeResult5 = (ProbeResult) builder6.instance;
                    probeResult5.bitField0_ |= 8;
                    probeResult5.roamingPreference = valid;

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings8 = (ConnectivityHealthSettings) builder.instance;
                    ProbeResult probeResult6 = (ProbeResult) builder6.build();
                    probeResult6.getClass();
                    connectivityHealthSettings8.settings = probeResult6;
                    connectivityHealthSettings8.bitField0_ |= 128;
                    // The three signal measures are copied unchanged into ConnectivityCounters,
                    // and the signal level number goes into resets.
                    int latency = callQualityEvent.ssrsrpRsrpRscpRssi;
                    int jitter = callQualityEvent.ssrsrqRsrqEcno;
                    int packetLossRate = callQualityEvent.sssinrRssnr;
                    SignalLevel signalLevel = callQualityEvent.signalLevel;
                    MessageBuilder builder3 = ConnectivityCounters.DEFAULT_INSTANCE.newBuilder();
                    if (!builder3.instance.isMutable()) {
                        builder3.copyOnWrite();
                    }
                    ConnectivityCounters connectivityCounters = (ConnectivityCounters) builder3.instance;
                    connectivityCounters.bitField0_ |= 1;
                    connectivityCounters.ssrsrpRsrpRscpRssi = latency;
                    if (!builder3.instance.isMutable()) {
                        builder3.copyOnWrite();
                    }
                    ConnectivityCounters connectivityCounters2 = (ConnectivityCounters) builder3.instance;
                    connectivityCounters2.bitField0_ |= 2;
                    connectivityCounters2.ssrsrqRsrqEcno = jitter;
                    if (!builder3.instance.isMutable()) {
                        builder3.copyOnWrite();
                    }
                    ConnectivityCounters connectivityCounters3 = (ConnectivityCounters) builder3.instance;
                    connectivityCounters3.bitField0_ |= 4;
                    connectivityCounters3.sssinrRssnr = packetLossRate;
                    if (!builder3.instance.isMutable()) {
                        builder3.copyOnWrite();
                    }
                    ConnectivityCounters connectivityCounters4 = (ConnectivityCounters) builder3.instance;
                    // The level is stored as its enum number; the log maps it back to a
                    // SignalLevel name, with UNRECOGNIZED for unknown numbers.
                    connectivityCounters4.resets = signalLevel.getNumber();
                    connectivityCounters4.bitField0_ |= 8;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings9 = (ConnectivityHealthSettings) builder.instance;
                    ConnectivityCounters counters = (ConnectivityCounters) builder3.build();
                    counters.getClass();
                    // Bit 256 marks the signal counters as present.
                    connectivityHealthSettings9.health = counters;
                    connectivityHealthSettings9.bitField0_ |= 256;
                    boolean silenceNoAudio = callQualityEvent.silenceNoAudio;
                    boolean badAudioQualityAroundHandover = callQualityEvent.badAudioQualityAroundHandover;
                    boolean silenceAtStart = callQualityEvent.silenceAtStart;
                    boolean noIncomingAudio = callQualityEvent.noIncomingAudio;
                    boolean choppinessDetected = callQualityEvent.choppinessDetected;
                    float averageMos = callQualityEvent.averageMos;
                    boolean badAudioQuality = callQualityEvent.badAudioQuality;


                    // The seven audio-quality values are copied one to one into AudioQualityProto
                    // with presence bits 1 through 64, then attached as window under bit 512.
                    MessageBuilder builder7 = AudioQualityProto.DEFAULT_INSTANCE.newBuilder();
                    if (!builder7.instance.isMutable()) {
                        builder7.copyOnWrite();
                    }
                    ((AudioQualityProto) builder7.instance).bitField0_ |= 1;
                    ((AudioQualityProto) builder7.instance).silence = silenceNoAudio;
                    if (!builder7.instance.isMutable()) {
                        builder7.copyOnWrite();
                    }
                    ((AudioQualityProto) builder7.instance).bitField0_ |= 2;
                    ((AudioQualityProto) builder7.instance).handoverBad = badAudioQualityAroundHandover;
                    if (!builder7.instance.isMutable()) {
                        builder7.copyOnWrite();
                    }
                    ((AudioQualityProto) builder7.instance).bitField0_ |= 4;
                    ((AudioQualityProto) builder7.instance).startSilence = silenceAtStart;
                    if (!builder7.instance.isMutable()) {
                        builder7.copyOnWrite();
                    }
                    ((AudioQualityProto) builder7.instance).bitField0_ |= 8;
                    ((AudioQualityProto) builder7.instance).noIncoming = noIncomingAudio;
                    if (!builder7.instance.isMutable()) {
                        builder7.copyOnWrite();
                    }
                    ((AudioQualityProto) builder7.instance).bitField0_ |= 16;
                    ((AudioQualityProto) builder7.instance).choppy = choppinessDetected;
                    if (!builder7.instance.isMutable()) {
                        builder7.copyOnWrite();
                    }
                    ((AudioQualityProto) builder7.instance).bitField0_ |= 32;
                    ((AudioQualityProto) builder7.instance).mos = averageMos;
                    if (!builder7.instance.isMutable()) {
                        builder7.copyOnWrite();
                    }
                    ((AudioQualityProto) builder7.instance).bitField0_ |= 64;
                    ((AudioQualityProto) builder7.instance).badAudio = badAudioQuality;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ConnectivityHealthSettings connectivityHealthSettings10 = (ConnectivityHealthSettings) builder.instance;
                    AudioQualityProto audioQuality = (AudioQualityProto) builder7.build();
                    audioQuality.getClass();
                    connectivityHealthSettings10.window = audioQuality;
                    connectivityHealthSettings10.bitField0_ |= 512;
                }
            }
            // Built here whether or not a row was found; when nothing was set, every scalar reads
            // as zero or false and no sub-message bit is set.
            ConnectivityHealthSettings lastCallStats = (ConnectivityHealthSettings) builder.build();
            // The call-site metadata passed here is fixed text; only the format arguments below
            // change from one request to the next.
            LogRecord logApi = CallHealthServiceImpl.LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getLastCallStatsInternal", 738, "CallHealthServiceImpl.java");
            String requestText;
            // The request summary shows subId, the start and end seconds when their bits are set,
            // and the category and type names, with UNRECOGNIZED for unknown numbers.
            if (request == null) {
                requestText = "null";
            } else {
                StringBuilder result2 = new StringBuilder();
                result2.append("LastCallStatsRequest{subId=");
                result2.append(request.latencyMs);
                if ((request.sampleCount & 1) != 0) {
                    result2.append(", startTime=");
                    ProtoTimestamp protoTimestamp = request.downlink;
                    if (protoTimestamp == null) {
                        protoTimestamp = ProtoTimestamp.DEFAULT_INSTANCE;
                    }
                    // Only the seconds part of each timestamp is printed, so the log does not show
                    // sub-second precision.
                    result2.append(protoTimestamp.seconds);
                }
                if ((request.sampleCount & 2) != 0) {
                    result2.append(", endTime=");
                    ProtoTimestamp protoTimestamp2 = request.uplink;
                    if (protoTimestamp2 == null) {
                        protoTimestamp2 = ProtoTimestamp.DEFAULT_INSTANCE;
                    }
                    result2.append(protoTimestamp2.seconds);
                }
                result2.append(", category=");
                CallCategory category = CallCategory.forNumber(request.jitterMs);
                if (category == null) {
                    category = CallCategory.UNRECOGNIZED;
                }
                result2.append(category.name());
                result2.append(", type=");
                CallType type = CallType.forNumber(request.lossPercent);
                if (type == null) {
                    type = CallType.UNRECOGNIZED;
                }
                result2.append(type.name());
                result2.append("}");
                requestText = result2.toString();
            }
            String result3;
            // Scalars are printed unconditionally, so an empty result still shows subId=0 and
            // false flags; each sub-message appears only when its presence bit is set.
            if (lastCallStats == null) {
                result3 = "null";
            } else {
                StringBuilder result4 = new StringBuilder();
                result4.append("LastCallStats{subId=");
                result4.append(lastCallStats.subId);
                result4.append(", carrierId=");
                result4.append(lastCallStats.carrierId);
                result4.append(", callType=");
                CallType type2 = CallType.forNumber(lastCallStats.callType);

                if (type2 == null) {
                    displayType = CallType.UNRECOGNIZED;
                } else {
                    displayType = type2;
                }
                result4.append(displayType.name());
                result4.append(", isEmergency=");
                result4.append(lastCallStats.isEmergency);
                result4.append(", isMt=");
                result4.append(lastCallStats.isMt);
                result4.append(", isRoaming=");
                result4.append(lastCallStats.isRoaming);
                // If the bit is set but the field is null, the code falls back to the default
                // instance, so the block prints default values instead of failing.
                if ((lastCallStats.bitField0_ & 64) != 0) {
                    result4.append(", ");
                    CallSessionInfo callSessionInfo8 = lastCallStats.schedule;
                    if (callSessionInfo8 == null) {
                        callSessionInfo8 = CallSessionInfo.DEFAULT_INSTANCE;
                    }

                    CallEndResult result6 = CallEndResult.forNumber(callSessionInfo8.count);
                    if (result6 == null) {
                        result6 = CallEndResult.UNRECOGNIZED;
                    }
                    // Here code= shows the durationMillis field, which holds the disconnect reason
                    // code set above.
                    result4.append("endReason={result=" + result6.name() + ", reason=" + callSessionInfo8.reason + ", code=" + callSessionInfo8.durationMillis + ", extraCode=" + callSessionInfo8.extraCode + ", extraMessage=" + callSessionInfo8.extraMessage + "}");

                }
                if ((lastCallStats.bitField0_ & 128) != 0) {
                    result4.append(", ");
                    ProbeResult probeResultR2 = lastCallStats.settings;
                    if (probeResultR2 == null) {
                        probeResultR2 = ProbeResult.DEFAULT_INSTANCE;
                    }
                    boolean wifiConnectedR = probeResultR2.wifiConnected;
                    boolean wfcSupportedR = probeResultR2.wfcSupported;
                    boolean wfcPreferenceR = probeResultR2.wfcPreference;
                    boolean roamingPreferenceR = probeResultR2.roamingPreference;
                    result4.append("settings={wifiConnected=" + wifiConnectedR + ", wfcSupported=" + wfcSupportedR + ", wfcPreference=" + wfcPreferenceR + ", roamingPreference=" + roamingPreferenceR + "}");
                }

                if ((lastCallStats.bitField0_ & 256) != 0) {
                    result4.append(", ");
                    ConnectivityCounters connectivityCounters5 = lastCallStats.health;
                    if (connectivityCounters5 == null) {
                        connectivityCounters5 = ConnectivityCounters.DEFAULT_INSTANCE;
                    }
                    int latencyR = connectivityCounters5.ssrsrpRsrpRscpRssi;
                    int jitterR = connectivityCounters5.ssrsrqRsrqEcno;
                    int packetLossRateR = connectivityCounters5.sssinrRssnr;
                    // resets holds the signal level number stored while building the message.
                    SignalLevel signalLevelR = SignalLevel.forNumber(connectivityCounters5.resets);

                    if (signalLevelR == null) {
                        signalLevelR = SignalLevel.UNRECOGNIZED;
                    }
                    result4.append("signal={ssrsrp_rsrp_rscp_rssi=" + latencyR + ", ssrsrq_rsrq_ecno=" + jitterR + ", sssinr_rssnr=" + packetLossRateR + ", level=" + signalLevelR.name() + "}");
                }

                if ((lastCallStats.bitField0_ & 512) != 0) {
                    result4.append(", ");
                    AudioQualityProto audioQualityProto = lastCallStats.window;
                    if (audioQualityProto == null) {
                        audioQualityProto = AudioQualityProto.DEFAULT_INSTANCE;
                    }

                    boolean silenceNoAudioR = audioQualityProto.silence;
                    boolean handoverR = audioQualityProto.handoverBad;
                    boolean silenceAtStartR = audioQualityProto.startSilence;
                    boolean noIncomingR = audioQualityProto.noIncoming;
                    boolean choppiness = audioQualityProto.choppy;
                    float mos = audioQualityProto.mos;
                    boolean badAudioQualityR = audioQualityProto.badAudio;
                    // The audio fields are printed in a different order from the one in which they
                    // were set, with mos first.
                    result4.append("audio={mos=" + mos + ", badAudio=" + badAudioQualityR + ", silence=" + silenceNoAudioR + ", handoverBad=" + handoverR + ", startSilence=" + silenceAtStartR + ", noIncoming=" + noIncomingR + ", choppy=" + choppiness + "}");
                }
                result4.append("}");
                result3 = result4.toString();
            }

            // Logged at info level with both summaries before the callback runs, so the log entry
            // exists even if delivery fails.
            logApi.log("LastCallStats: request: %s, stats: %s", requestText, result3);
            // The message is sent as serialized protobuf bytes; a RemoteException here skips
            // reportSuccess and is handled by the last catch block.
            this.callback.onSuccess(lastCallStats.toByteArray());
            // Success is recorded only after onSuccess returns, with the full time since
            // startTimeMillis.
            service.metricsRecorder.reportSuccess(requestId, 3, 10, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis));

        } catch (RuntimeException e) {
            // Any runtime failure in querying, mapping, building or logging ends here, including
            // the null checks above.
            Utils.logError(CallHealthServiceImpl.LOGGER.atSevere(), "Internal failure", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getLastCallStatsInternal", '˳', "CallHealthServiceImpl.java", e);
            try {
                // Error code 3 is the only code sent; if this call also fails, that failure is
                // logged and the metric below is still reported.
                this.callback.onError(3);
            } catch (RemoteException e2) {
                Utils.logError(CallHealthServiceImpl.LOGGER.atWarning(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getLastCallStatsInternal", '\u02f7', "CallHealthServiceImpl.java", e2);
            }
            // The failure metric uses the same operation identifiers as reportSuccess, plus an
            // internal-error code.
            service.metricsRecorder.reportFailure(requestId, 3, 10, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        } catch (RemoteException e3) {
            // onSuccess failed, so the caller received nothing; no onError is attempted, only a
            // warning log and a failure metric.
            Utils.logError(CallHealthServiceImpl.LOGGER.atWarning(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getLastCallStatsInternal", 'ˬ', "CallHealthServiceImpl.java", e3);
            service.metricsRecorder.reportFailure(requestId, 3, 10, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }
    }
}
