/*
 * Keeps call statistics for one subscription, split into a normal and an emergency map from
 * CallCategory3 to CategoryStats. The constructor seeds both maps from the records of
 * CallStats.DEFAULT_INSTANCE. recordCall classifies a call into categories through
 * CallEndClassifier. For each category it updates the entry in the map chosen by the call's
 * emergency flag: end-result and reason counts, audio-issue tallies, bad-audio and long-handover
 * counters, plus a JSON-style debug log line. buildProto turns both maps and the carrier id back
 * into a CallStats message, which CallMetricPersistTask embeds per subscription; toString gives a
 * readable dump.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;
import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Call state holder with per-category and per-sim granularity. */
public final class PerSimCallStats {

  private static final Logger LOGGER =
      Logger.forClassName(
          "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/PerSimCallStatsTracker");

  /**
   * The platform line separator, used by formatStats between lines.
   */
  private static final String NEW_LINE = System.getProperty("line.separator");

  /**
   * Used only in the creation log line and in toString; buildProto does not write it.
   */
  private final int subscriptionId;
  /**
   * Written into every CallStats by buildProto, quoted in the debug log and looked up in
   * CarrierNames by toString.
   */
  public final int carrierId;
  /**
   * In this class, entries come from the constructor's seed records and from recordCall;
   * buildProto writes one record per entry.
   */
  public final Map<CallCategory3, CategoryStats> normalCallStats;
  /**
   * Same shape as normalCallStats, filled for calls whose perfStats.isEmergency is true.
   */
  public final Map<CallCategory3, CategoryStats> emergencyCallStats;
  public static final int DEFAULT_INDEX = 0;

  /**
   * Builds each map from the matching list of the default CallStats message, then logs the
   * creation with the subscription id.
   */
  public PerSimCallStats(int subscriptionId, int carrierId) {
    CallStats proto = CallStats.DEFAULT_INSTANCE;
    this.subscriptionId = subscriptionId;
    this.carrierId = carrierId;
    this.normalCallStats = new HashMap<>();
    this.emergencyCallStats = new HashMap<>();

    for (CallRecordProto record : (Iterable<CallRecordProto>) proto.normalCalls) {
      // Category numbers unknown to CallCategory3 fall into CALL_CATEGORY_UNKNOWN instead of
      // producing a null key.
      CallCategory3 category = CallCategory3.forNumber(record.category);
      if (category == null) {
        category = CallCategory3.CALL_CATEGORY_UNKNOWN;
      }
      // put replaces an earlier entry, so when two seed records share a category only the later
      // one is kept. A missing snapshot falls back to the default snapshot.
      normalCallStats.put(
          category,
          new CategoryStats(
              category,
              record.snapshot != null ? record.snapshot : CallSnapshot.DEFAULT_INSTANCE));
    }

    for (CallRecordProto record : (Iterable<CallRecordProto>) proto.emergencyCalls) {
      CallCategory3 category = CallCategory3.forNumber(record.category);
      if (category == null) {
        category = CallCategory3.CALL_CATEGORY_UNKNOWN;
      }
      emergencyCallStats.put(
          category,
          new CategoryStats(
              category,
              record.snapshot != null ? record.snapshot : CallSnapshot.DEFAULT_INSTANCE));
    }

    ((LoggingApi)
            ((LoggingApi) LOGGER.atInfo())
                .withLogSite(
                    "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/PerSimCallStatsTracker",
                    "<init>",
                    48,
                    "PerSimCallStatsTracker.java"))
        .logWithArgs("Created PerSimCallStatsTracker for subscription  = %d", this.subscriptionId);
  }

  /**
   * An empty map gives an empty string, so toString omits that header. Otherwise the result is a
   * separator, the header and a separator, then each value's toString followed by a separator.
   * Keys are not printed.
   */
  private static final String formatStats(String header, Map stats) {
    if (stats.isEmpty()) {
      return "";
    }

    StringBuilder sb = new StringBuilder();
    sb.append(NEW_LINE).append(header).append(NEW_LINE);

    for (Map.Entry entry : (Set<Map.Entry>) stats.entrySet()) {
      sb.append(entry.getValue()).append(NEW_LINE);
    }
    return sb.toString();
  }

  /**
   * Constructs {@code CallStats} proto that holds the current call stats data
   *
   * @return {@code CallStats} proto that holds the current call stats data
   */
  public final CallStats buildProto() {
    ProtoBuilder builder = CallStats.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    CallStats stats = (CallStats) builder.instance;
    // The carrier id sets bit 1; the subscription id is not part of the message.
    stats.bitField |= 1;
    stats.carrierId = carrierId;

    // Each map entry becomes one CallRecordProto: the category number with bit 1 and the entry's
    // toProto snapshot with bit 2. List order follows HashMap iteration and is not sorted by
    // category.
    for (Map.Entry<CallCategory3, CategoryStats> entry : normalCallStats.entrySet()) {
      ProtoBuilder recordBuilder = CallRecordProto.DEFAULT_INSTANCE.createBuilder();
      CallCategory3 category = entry.getKey();
      if (!recordBuilder.instance.isMutable()) {
        recordBuilder.copyOnWrite();
      }
      CallRecordProto record = (CallRecordProto) recordBuilder.instance;
      record.category = category.number;
      record.bitField |= 1;
      CallSnapshot snapshot = entry.getValue().toProto();
      if (!recordBuilder.instance.isMutable()) {
        recordBuilder.copyOnWrite();
      }
      record = (CallRecordProto) recordBuilder.instance;
      // getClass() throws NullPointerException on a null snapshot or record rather than storing
      // null.
      snapshot.getClass();
      record.snapshot = snapshot;
      record.bitField |= 2;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      stats = (CallStats) builder.instance;
      CallRecordProto builtRecord = (CallRecordProto) recordBuilder.build();
      builtRecord.getClass();
      ProtoList normalCalls = stats.normalCalls;
      // A list that is not modifiable is swapped for a mutable copy before the add; the emergency
      // loop does the same.
      if (!normalCalls.isModifiable()) {
        stats.normalCalls = ProtoMessage.mutableCopy(normalCalls);
      }
      stats.normalCalls.add(builtRecord);
    }

    // Mirrors the normal loop for emergency entries. With both maps empty, the result carries only
    // the carrier id.
    for (Map.Entry<CallCategory3, CategoryStats> entry : emergencyCallStats.entrySet()) {
      ProtoBuilder recordBuilder = CallRecordProto.DEFAULT_INSTANCE.createBuilder();
      CallCategory3 category = entry.getKey();
      if (!recordBuilder.instance.isMutable()) {
        recordBuilder.copyOnWrite();
      }
      CallRecordProto record = (CallRecordProto) recordBuilder.instance;
      record.category = category.number;
      record.bitField |= 1;
      CallSnapshot snapshot = entry.getValue().toProto();
      if (!recordBuilder.instance.isMutable()) {
        recordBuilder.copyOnWrite();
      }
      record = (CallRecordProto) recordBuilder.instance;
      snapshot.getClass();
      record.snapshot = snapshot;
      record.bitField |= 2;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      stats = (CallStats) builder.instance;
      CallRecordProto builtRecord = (CallRecordProto) recordBuilder.build();
      builtRecord.getClass();
      ProtoList emergencyCalls = stats.emergencyCalls;
      if (!emergencyCalls.isModifiable()) {
        stats.emergencyCalls = ProtoMessage.mutableCopy(emergencyCalls);
      }
      stats.emergencyCalls.add(builtRecord);
    }

    return (CallStats) builder.build();
  }

  /**
   * Records a call snapshot inside the corresponding per-category statistics.
   *
   * @param call Call to be stored.
   * @param lifeHackKillSwitch when set, the call end result is not logged.
   */
  public final void recordCall(BandKey call, boolean lifeHackKillSwitch) {
    // A call may map to several categories and is counted once in each. An empty list records
    // nothing and logs nothing.
    final List<CallCategory3> categories = (List<CallCategory3>) CallEndClassifier.categoriesFor(call);
    for (CallCategory3 category : categories) {
      PerfStatsCallInfo perfStats =
          call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE;
      boolean isEmergencyCall = perfStats.isEmergency;
      Map<CallCategory3, CategoryStats> callStats =
          isEmergencyCall ? emergencyCallStats : normalCallStats;

      // The first time a category is seen in the chosen map, an entry with the default snapshot is
      // created.
      CategoryStats stats =
          (CategoryStats)
              Map$_EL.computeIfAbsent(
                  callStats,
                  category,
                  k -> new CategoryStats(category, CallSnapshot.DEFAULT_INSTANCE));
      CallEndInfo callEndInfo = CallEndClassifier.classify(call);
      String callEndReason = callEndInfo.reason;

      // The debug line is skipped for CALL_CATEGORY_ALL_CALLS and when lifeHackKillSwitch is true.
      // A call classified as ALL_CALLS plus one other category therefore logs one line. The
      // counting below happens either way.
      if (category != null
          && category != CallCategory3.CALL_CATEGORY_ALL_CALLS
          && !lifeHackKillSwitch) {
        CallAudioDetail audioDetail =
            call.audioDetail != null ? call.audioDetail : CallAudioDetail.DEFAULT_INSTANCE;
        // The crash flag counts only when bit 1 of audioDetail.bitField is set; otherwise any
        // aocInfo value is ignored.
        boolean isAocCrash =
            (audioDetail.bitField & 1) != 0
                && (audioDetail.aocInfo != null
                        ? audioDetail.aocInfo
                        : AocCrashInfo.DEFAULT_INSTANCE)
                    .isAocCrash;

        int carrierId = this.carrierId;
        String callCategory = category.name();
        int result = callEndInfo.result;
        // Results 1, 2 and 3 get their own labels. Any other value, including 4, is labelled
        // CALL_END_RESULT_CALL_SETUP_FAILURE.
        String callResult =
            result == 1
                ? "CALL_END_RESULT_UNKNOWN"
                : result == 2
                    ? "CALL_END_RESULT_NORMAL"
                    : result == 3
                        ? "CALL_END_RESULT_CALL_DROP"
                        : "CALL_END_RESULT_CALL_SETUP_FAILURE";
        boolean isNoAudioDuringCall =
            (call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
                .silenceNoAudio;
        boolean isNoAudioAtStart =
            (call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
                .silenceAtStart;
        boolean isNoIncomingAudio =
            (call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
                .noIncomingAudio;
        boolean isChoppyAudio =
            (call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
                .choppinessDetected;
        boolean isAudioDegradeAroundHandover =
            (call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
                .badAudioQualityAroundHandover;
        boolean isAudioRecoveredAroundHandover =
            (call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
                .recoveredAroundHandover;
        // Build details fall back to the default DeviceBuildInfo when the call carries none.
        String build =
            (call.deviceBuildInfo != null ? call.deviceBuildInfo : DeviceBuildInfo.DEFAULT_INSTANCE)
                .buildId;
        String baseband =
            (call.deviceBuildInfo != null ? call.deviceBuildInfo : DeviceBuildInfo.DEFAULT_INSTANCE)
                .radioVersion;
        String buildType =
            (call.deviceBuildInfo != null ? call.deviceBuildInfo : DeviceBuildInfo.DEFAULT_INSTANCE)
                .buildType;
        // Time of logging, not of the call.
        long timestamp = Instant.now().toEpochMilli();

        // Every value is written as a quoted string, booleans and numbers included.
        Log.d(
            "PerSimCallStatsTracker",
            "{\"call-end-result\": "
                + "{"
                + "\"carrier\": \""
                + carrierId
                + "\", "
                + "\"call_type\": \""
                + callCategory
                + "\", "
                + "\"status\": \""
                + callResult
                + "\", "
                + "\"call_end_reason\": \""
                + callEndReason
                + "\", "
                // AUDIO_ISSUE_CATEGORY_RX_SILENCE_DURING_CALL
                + "\"is_no_audio_during_call\": \""
                + isNoAudioDuringCall
                + "\", "
                // AUDIO_ISSUE_CATEGORY_RX_SILENCE_AT_START
                + "\"is_no_audio_at_start\": \""
                + isNoAudioAtStart
                + "\", "
                // AUDIO_ISSUE_CATEGORY_RX_NO_INCOMING_AUDIO
                + "\"is_no_incoming_audio\": \""
                + isNoIncomingAudio
                + "\", "
                // AUDIO_ISSUE_CATEGORY_RX_CHOPPY_AUDIO
                + "\"is_choppy_audio\": \""
                + isChoppyAudio
                + "\", "
                // AUDIO_ISSUE_CATEGORY_HANDOVER_RX_AUDIO_DEGRADATION
                + "\"is_audio_degraded_around_handover\": \""
                + isAudioDegradeAroundHandover
                + "\", "
                // AUDIO_ISSUE_CATEGORY_HANDOVER_RX_AUDIO_RECOVERY
                + "\"is_audio_recovered_around_handover\": \""
                + isAudioRecoveredAroundHandover
                + "\", "
                + "\"is_aoc_crash\": \""
                + isAocCrash
                + "\", "
                + "\"build\": \""
                + build
                + "\", "
                + "\"baseband\": \""
                + baseband
                + "\", "
                + "\"build_type\": \""
                + buildType
                + "\", "
                + "\"timestamp\": \""
                + timestamp
                + "\""
                + "}"
                + "}");
      }

      // Only results 2, 3 and 4 change counters; each bumps its total and the count for the end
      // reason. Example: two drops with reason R leave dropCount at 2 and dropReasons as {R: 2}.
      // Result 1 and unknown values leave these counters untouched.
      switch (callEndInfo.result) {
        case 2: // CALL_END_RESULT_NORMAL
          stats.normalCallCount++;
          Map normalReasons = stats.normalCallEndReasons;
          // getOrDefault supplies 0 for a reason not seen before.
          int normalCount = (Integer) Map$_EL.getOrDefault(normalReasons, callEndReason, 0);
          normalReasons.put(callEndReason, normalCount + 1);
          break;
        case 3: // CALL_END_RESULT_CALL_DROP
          stats.dropCount++;
          Map dropReasons = stats.dropReasons;
          int dropCount = (Integer) Map$_EL.getOrDefault(dropReasons, callEndReason, 0);
          dropReasons.put(callEndReason, dropCount + 1);
          break;
        case 4: // CALL_END_RESULT_CALL_SETUP_FAILURE
          stats.setupFailureCount++;
          Map setupFailureReasons = stats.setupFailureReasons;
          int setupFailureCount =
              (Integer) Map$_EL.getOrDefault(setupFailureReasons, callEndReason, 0);
          setupFailureReasons.put(callEndReason, setupFailureCount + 1);
          break;
        default:
          // Not a supported result.
          break;
      }

      // Set when any audio issue other than the handover recovery was seen.
      boolean hasAudioIssue = false;

      // Each flag records its own issue, so a call with silence at start and choppy audio adds two
      // issue entries.
      if ((call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
          .silenceNoAudio) {
        stats.recordAudioIssue("AUDIO_ISSUE_CATEGORY_RX_SILENCE_DURING_CALL");
        hasAudioIssue = true;
      }
      if ((call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
          .silenceAtStart) {
        stats.recordAudioIssue("AUDIO_ISSUE_CATEGORY_RX_SILENCE_AT_START");
        hasAudioIssue = true;
      }
      if ((call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
          .noIncomingAudio) {
        stats.recordAudioIssue("AUDIO_ISSUE_CATEGORY_RX_NO_INCOMING_AUDIO");
        hasAudioIssue = true;
      }
      if ((call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
          .choppinessDetected) {
        stats.recordAudioIssue("AUDIO_ISSUE_CATEGORY_RX_CHOPPY_AUDIO");
        hasAudioIssue = true;
      }
      if ((call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
          .badAudioQualityAroundHandover) {
        stats.recordAudioIssue("AUDIO_ISSUE_CATEGORY_HANDOVER_RX_AUDIO_DEGRADATION");
        hasAudioIssue = true;
      }
      // Handover recovery is recorded as an issue but does not set hasAudioIssue, so on its own it
      // does not count as bad audio.
      if ((call.perfStats != null ? call.perfStats : PerfStatsCallInfo.DEFAULT_INSTANCE)
          .recoveredAroundHandover) {
        stats.recordAudioIssue("AUDIO_ISSUE_CATEGORY_HANDOVER_RX_AUDIO_RECOVERY");
      }

      CallAudioDetail callAudioDetail =
          call.audioDetail != null ? call.audioDetail : CallAudioDetail.DEFAULT_INSTANCE;
      // Recomputed here because the earlier value exists only inside the logging branch.
      boolean isAocCrash =
          (callAudioDetail.bitField & 1) != 0
              && (callAudioDetail.aocInfo != null
                      ? callAudioDetail.aocInfo
                      : AocCrashInfo.DEFAULT_INSTANCE)
                  .isAocCrash;
      // badAudioCount rises at most once per category per call: for an AOC crash, or else for any
      // issue flagged above. Example: silence at start plus choppy audio gives two issue entries
      // but raises badAudioCount by 1.
      if (isAocCrash) {
        stats.recordAudioIssue("AUDIO_ISSUE_CATEGORY_AOC_CRASH");
        stats.badAudioCount++;
      } else {
        if (hasAudioIssue) {
          stats.badAudioCount++;
        }
      }

      // handoverInfo is read only when bit 0x10 of call.bitField and bit 2 of audioDetail.bitField
      // are both set; otherwise longCallSetupCount is left alone.
      if ((call.bitField & 0x10) != 0 && (callAudioDetail.bitField & 2) != 0) {
        boolean isLongHOCall =
            (callAudioDetail.handoverInfo != null
                    ? callAudioDetail.handoverInfo
                    : CallHandoverInfo.DEFAULT_INSTANCE)
                .isLongCall;
        if (isLongHOCall) {
          stats.longCallSetupCount++;
        }
      }
    }
  }

  /**
   * The carrier name comes from CarrierNames.NAMES, falling back to Unknown. Emergency stats print
   * before normal ones, and an empty map adds nothing between the braces.
   */
  @Override
  public final String toString() {
    androidx.collection.ArrayMap carrierNames = CarrierNames.NAMES;
    Integer carrierKey = carrierId;
    String carrier =
        carrierNames.containsKey(carrierKey) ? (String) carrierNames.get(carrierKey) : "Unknown";
    return "PerSimCallStats SubscriptionID: "
        + subscriptionId
        + " , Carrier: "
        + carrier
        + " {"
        + formatStats("[EmergencyCallStats]", emergencyCallStats)
        + formatStats("[NormalCallStats]", normalCallStats)
        + "}";
  }
}
