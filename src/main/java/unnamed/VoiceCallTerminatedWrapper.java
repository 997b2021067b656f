/*
 * Collects the metrics of one voice call in a PerfStatsCallInfo builder that callers fill in as
 * the call goes on, then reports them once the call ends. Each setter first makes sure the
 * builder's instance is mutable, then writes a field and sets that field's presence bit.
 * writeVoiceCallMetrics takes a MOS snapshot, derives a no-incoming-audio flag from the stored
 * CallQuality and builds the record. It writes a stats atom, plus a second atom for emergency
 * calls when that logging is enabled. When personalised metrics are enabled, it also hands a
 * BandKey event carrying radio, MOS, device build and end-status data to every registered
 * listener. The getters and toString read the builder's current instance directly, without
 * building it.
 */
package unnamed;

import android.os.Build;
import android.telephony.CallQuality;
import android.telephony.CallState;
import android.util.StatsEvent;
import android.util.StatsLog;

import j$.lang.Iterable$_EL;
import j$.util.DesugarArrays;
import java.util.Optional;

/**
 * Holds mutable per-call state without synchronization of its own; the only lock taken here is the
 * listener set's monitor during the final dispatch in writeVoiceCallMetrics.
 */
final class VoiceCallTerminatedWrapper {

  /**
   * Logger keyed by a class-path string; the two log sites in writeVoiceCallMetrics use it, one
   * only for emergency calls.
   */
  public static final Logger LOGGER =
      Logger.forClassName("com/google/android/apps/scone/perfstats/VoiceCallTerminatedWrapper");
  /**
   * Second name for the same Logger object, so logging through either field is equivalent.
   */
  public static final Logger logger = LOGGER;
  /**
   * Call record being built; every write checks isMutable and calls copyOnWrite first, so
   * assignments always land on a mutable instance, and writeVoiceCallMetrics builds from it up to
   * three times with no writes in between.
   */
  public final ProtoBuilder metricsBuilder;
  /**
   * Read once from FeatureFlags in the constructor, so a later flag change does not affect a call
   * already being tracked; compared in exceedsMaxDuration.
   */
  private final long maxDurationMillis;
  /**
   * Source of the MOS figures; writeVoiceCallMetrics takes one snapshot and uses its average, max,
   * min and diff values.
   */
  public final MosAccumulator audioQualityTracker;
  /**
   * Keeps the constructor's start time; unlike the public, non-final startTimeMillis, this field
   * cannot be reassigned.
   */
  public final long initialStartTimeMillis;
  public int callPhase;
  public NetworkType networkType;
  public double averageMos;
  // The call's precise call state: its first one, then 7 once the call is seen disconnected.
  public int disconnectCause;
  /**
   * Never null after construction; it is public and non-final, so writeVoiceCallMetrics reads
   * whatever object it holds when that method runs.
   */
  public CallQuality callQuality;
  /**
   * Basis for exceedsMaxDuration; starts equal to initialStartTimeMillis.
   */
  public long startTimeMillis;
  /**
   * False until setDisconnectInfo has stored all three disconnect fields.
   */
  public boolean recorded;
  /**
   * Supplies maxVoiceFrames, the upper bound used when deciding whether the call had no incoming
   * audio.
   */
  public final VoiceFrameConfig voiceFrameConfig;

  /**
   * The first argument is stored as disconnectCause as given; both start-time fields get the same
   * value, and the maximum duration is fixed here from the feature flags.
   */
  public VoiceCallTerminatedWrapper(int subId, long startTimeMillis, CallQuality callQuality) {
    this.recorded = false;
    this.callPhase = 0;
    this.networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
    this.averageMos = 0.0;
    this.metricsBuilder = PerfStatsCallInfo.DEFAULT_INSTANCE.newBuilder();
    this.disconnectCause = subId;
    this.startTimeMillis = startTimeMillis;
    this.initialStartTimeMillis = startTimeMillis;
    // A missing CallQuality is replaced by one built with default values, because
    // writeVoiceCallMetrics calls its getters with no null check.
    this.callQuality = ((callQuality == null) ? new CallQuality.Builder().build() : callQuality);
    this.audioQualityTracker = new MosAccumulator();
    this.maxDurationMillis = FeatureFlags.getMaxDurationMillis();
    this.voiceFrameConfig = new VoiceFrameConfig();
  }

  /**
   * Only an IMS call type of 0 maps to 2; every other value, including negative or unrecognised
   * ones, maps to 3.
   */
  static int mapImsCallType(CallState callState) {
    return (callState.getImsCallType() == 0) ? 2 : 3;
  }

  /**
   * Inverts the level as 5 minus level before the lookup: level 0 gives fromValue(5), level 2
   * gives fromValue(3), level 4 gives fromValue(1). When fromValue yields null, as it may for an
   * out-of-range result such as level 6 giving -1, CALL_QUALITY_UNSPECIFIED is returned instead.
   */
  private static CallQuality2 toCallQualityLevel(final int level) {
    return (CallQuality2)
        TelephonyStatsWriter.firstNonNull(
            CallQuality2.fromValue(-level + 5), CallQuality2.CALL_QUALITY_UNSPECIFIED);
  }

  /**
   * Reads the current builder instance without building, so it reflects the latest
   * setSetupDurationMillis call.
   */
  final int getSetupDurationMillis() {
    return ((PerfStatsCallInfo) this.metricsBuilder.instance).setupDurationMillis;
  }

  /**
   * Stores the reason code, extra code and converted message with presence bits 0x200, 0x400 and
   * 0x800. A second call overwrites all three, and recorded stays true.
   */
  final void setDisconnectInfo(
      final int disconnectReasonCode,
      final int disconnectExtraCode,
      final Optional<String> disconnectExtraMessage) {
    final ProtoBuilder builder = this.metricsBuilder;
    // The mutability check is repeated before each field write, so each assignment targets the
    // instance the builder currently holds.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    PerfStatsCallInfo info = (PerfStatsCallInfo) builder.instance;
    info.bitField0 |= 0x200;
    info.disconnectReasonCode = disconnectReasonCode;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    info = (PerfStatsCallInfo) builder.instance;
    info.bitField0 |= 0x400;
    info.disconnectExtraCode = disconnectExtraCode;
    // The Optional is turned into a String by OptionalMessageUtil before the write, because the
    // record field holds a plain String.
    final String message = OptionalMessageUtil.optionalToString(disconnectExtraMessage);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    info = (PerfStatsCallInfo) builder.instance;
    info.bitField0 |= 0x800;
    info.disconnectExtraMessage = message;
    // Set only after all three fields are written, so a true value means the disconnect info is
    // complete in the builder.
    this.recorded = true;
  }

  /**
   * With no usable call state, the default type fills last-known only while last-known is unknown,
   * and fills at-end unless both the default and the current at-end are known. With a call state,
   * at-end takes the state's type, and last-known advances only when that type is known.
   */
  final void updateNetworkType(
      final Optional<CallState> optionalCallState, final NetworkType defaultNetworkType) {
    // A call state of 8 is treated as if no call state were known.
    final Optional<CallState> usableCallState =
        (optionalCallState.isPresent()
                && ((CallState) optionalCallState.get()).getCallState() == 8)
            ? Optional.empty()
            : optionalCallState;
    // All reads and writes below go through the current builder instance, so earlier calls' values
    // decide the branches.
    final ProtoBuilder builder = this.metricsBuilder;
    if (!usableCallState.isPresent()) {
      final NetworkType lastKnown =
          NetworkType.forNumber(((PerfStatsCallInfo) builder.instance).networkTypeLastKnown);
      // An unrecognised stored number makes forNumber return null, which is counted as unknown, so
      // last-known is then filled with the default as well.
      final boolean isNetworkTypeUnknown =
          (lastKnown == null ? NetworkType.NETWORK_TYPE_UNKNOWN : lastKnown)
              == NetworkType.NETWORK_TYPE_UNKNOWN;
      // A known last-known type is never replaced by a default here; only an unknown one is filled
      // in.
      if (isNetworkTypeUnknown) {
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        final PerfStatsCallInfo info = (PerfStatsCallInfo) builder.instance;
        info.networkTypeLastKnown = defaultNetworkType.value;
        info.bitField0 |= 0x100;
      }
      // Example: the default is a known type and at-end already holds a known type, so the method
      // returns and at-end is kept. If the default is NETWORK_TYPE_UNKNOWN, the check is skipped
      // and at-end is overwritten with the unknown value.
      if (defaultNetworkType != NetworkType.NETWORK_TYPE_UNKNOWN) {
        final NetworkType atEnd =
            NetworkType.forNumber(((PerfStatsCallInfo) builder.instance).networkTypeAtEnd);
        if ((atEnd == null ? NetworkType.NETWORK_TYPE_UNKNOWN : atEnd)
            != NetworkType.NETWORK_TYPE_UNKNOWN) {
          return;
        }
      }
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      final PerfStatsCallInfo info = (PerfStatsCallInfo) builder.instance;
      info.networkTypeAtEnd = defaultNetworkType.value;
      info.bitField0 |= 0x40;
      return;
    }
    // Reading optionalCallState here gives the same object as usableCallState, since the two
    // differ only when usableCallState is empty, and that case returned above.
    final NetworkType networkTypeAtConnected =
        (NetworkType)
            TelephonyStatsWriter.firstNonNull(
                NetworkType.forNumber(((CallState) optionalCallState.get()).getNetworkType()),
                NetworkType.NETWORK_TYPE_UNKNOWN);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    PerfStatsCallInfo info = (PerfStatsCallInfo) builder.instance;
    // The one value goes into networkTypeAtEnd and is reused for last-known below, so both fields
    // end up with the same number when the type is known.
    final int networkTypeValue = info.networkTypeAtEnd = networkTypeAtConnected.value;
    info.bitField0 |= 0x40;
    // Skipping an unknown type keeps last-known at the most recent known type, so a call that
    // loses service still reports where it last was.
    if (networkTypeAtConnected != NetworkType.NETWORK_TYPE_UNKNOWN) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      info = (PerfStatsCallInfo) builder.instance;
      info.networkTypeLastKnown = networkTypeValue;
      info.bitField0 |= 0x100;
    }
  }

  /**
   * Strictly greater: with start 1000 and max 5000, a current time of 6000 gives false and 6001
   * gives true.
   */
  final boolean exceedsMaxDuration(final long currentTimeMillis) {
    return currentTimeMillis - this.startTimeMillis > this.maxDurationMillis;
  }

  /**
   * Presence bit 0x10000 marks the field as set; getSetupDurationMillis and both atoms read this
   * value back.
   */
  final void setSetupDurationMillis(final int setupDurationMillis) {
    final ProtoBuilder builder = this.metricsBuilder;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    final PerfStatsCallInfo info = (PerfStatsCallInfo) builder.instance;
    info.bitField0 |= 0x10000;
    info.setupDurationMillis = setupDurationMillis;
  }

  /**
   * The atoms and the first log entry are always written. The listener event after the
   * personalised-metrics check is built and dispatched only when that flag is on. The RadioState
   * and MOS sample are built before that check either way.
   */
  final void writeVoiceCallMetrics(final int subId) {
    // The snapshot is taken once, so the average stored in the record and the values in the MOS
    // sample come from the same state.
    final CallQualityMosStats stats = this.audioQualityTracker.snapshot();
    final double averageMos = stats.aveMos;
    final ProtoBuilder metrics = this.metricsBuilder;
    if (!metrics.instance.isMutable()) {
      metrics.copyOnWrite();
    }
    // The double average is narrowed to float once; the same float goes into the record and into
    // the sample.
    final float averageMosValue = (float) averageMos;
    PerfStatsCallInfo info = (PerfStatsCallInfo) metrics.instance;
    info.bitField0 |= 0x40000;
    info.averageMos = averageMosValue;
    final VoiceFrameConfig voiceFrameConfig = this.voiceFrameConfig;
    final CallQuality callQuality = this.callQuality;
    final int numVoiceFrames = callQuality.getNumVoiceFrames();
    final int numNoDataFrames = callQuality.getNumNoDataFrames();
    boolean silenceNoAudio = false;
    // The flag is true only when the voice-frame count lies in 0..maxVoiceFrames and at least one
    // no-data frame exists. Example with max 10: 5 voice and 3 no-data gives true; 5 and 0 gives
    // false; 20 voice or -1 voice gives false whatever the no-data count.
    if (numVoiceFrames >= 0 && numVoiceFrames <= voiceFrameConfig.maxVoiceFrames) {
      if (numNoDataFrames > 0) {
        silenceNoAudio = true;
      }
    }
    if (!metrics.instance.isMutable()) {
      metrics.copyOnWrite();
    }
    info = (PerfStatsCallInfo) metrics.instance;
    info.bitField0 |= 0x800000;
    // The flag lands in noIncomingAudio under bit 0x800000, which both atoms and toString report
    // as No Incoming Audio.
    info.noIncomingAudio = silenceNoAudio;

    // The MOS sample carries average, max, min and diff, each narrowed to float with bits 1, 2, 4
    // and 8; only the listener event uses it.
    final ProtoBuilder sampleBuilder = MosSample.DEFAULT_INSTANCE.newBuilder();
    if (!sampleBuilder.instance.isMutable()) {
      sampleBuilder.copyOnWrite();
    }
    MosSample sample = (MosSample) sampleBuilder.instance;
    sample.bitField |= 1;
    sample.averageMos = averageMosValue;
    if (!sampleBuilder.instance.isMutable()) {
      sampleBuilder.copyOnWrite();
    }
    sample = (MosSample) sampleBuilder.instance;
    sample.bitField |= 2;
    sample.maxMos = (float) stats.maxMos;
    if (!sampleBuilder.instance.isMutable()) {
      sampleBuilder.copyOnWrite();
    }
    sample = (MosSample) sampleBuilder.instance;
    sample.bitField |= 4;
    sample.minMos = (float) stats.minMos;
    if (!sampleBuilder.instance.isMutable()) {
      sampleBuilder.copyOnWrite();
    }
    sample = (MosSample) sampleBuilder.instance;
    sample.bitField |= 8;
    sample.diffMos = (float) stats.diffMos;
    // Built here, before the personalised-metrics check, so this work happens even when the sample
    // is not sent.
    final MosSample signalSample = (MosSample) sampleBuilder.build();

    final CallQuality callQuality2 = this.callQuality;
    // Copies the CallQuality readings field by field into a RadioState, each with its own presence
    // bit from 1 up to 0x100000; only the listener event uses the result.
    final ProtoBuilder radioBuilder = RadioState.DEFAULT_INSTANCE.newBuilder();
    // Quality levels pass through toCallQualityLevel, so the stored code is the inverted level, or
    // the unspecified code when the lookup fails.
    final CallQuality2 downlinkLevel =
        toCallQualityLevel(callQuality2.getDownlinkCallQualityLevel());
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    RadioState radio = (RadioState) radioBuilder.instance;
    radio.downlinkCallQualityLevel = downlinkLevel.qualityCode;
    radio.bitField0 |= 1;
    final CallQuality2 uplinkLevel =
        toCallQualityLevel(callQuality2.getUplinkCallQualityLevel());
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.uplinkCallQualityLevel = uplinkLevel.qualityCode;
    radio.bitField0 |= 2;
    final int callDuration = callQuality2.getCallDuration();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 4;
    radio.callDuration = callDuration;
    final int numRtpPacketsTransmitted = callQuality2.getNumRtpPacketsTransmitted();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 8;
    radio.numRtpPacketsTransmitted = numRtpPacketsTransmitted;
    final int numRtpPacketsReceived = callQuality2.getNumRtpPacketsReceived();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x10;
    radio.numRtpPacketsReceived = numRtpPacketsReceived;
    final int numRtpPacketsTransmittedLost = callQuality2.getNumRtpPacketsTransmittedLost();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x20;
    radio.numRtpPacketsTransmittedLost = numRtpPacketsTransmittedLost;
    final int numRtpPacketsNotReceived = callQuality2.getNumRtpPacketsNotReceived();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x40;
    radio.numRtpPacketsNotReceived = numRtpPacketsNotReceived;
    final int averageRelativeJitter = callQuality2.getAverageRelativeJitter();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x80;
    radio.averageRelativeJitter = averageRelativeJitter;
    final int maxRelativeJitter = callQuality2.getMaxRelativeJitter();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x100;
    radio.maxRelativeJitter = maxRelativeJitter;
    final int averageRoundTripTime = callQuality2.getAverageRoundTripTime();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x200;
    radio.averageRoundTripTime = averageRoundTripTime;
    // An unrecognised codec number falls back to AUDIO_QUALITY_UNSPECIFIED, so codec.value can
    // always be read.
    final AudioQuality codec =
        (AudioQuality)
            TelephonyStatsWriter.firstNonNull(
                AudioQuality.forNumber(callQuality2.getCodecType()),
                AudioQuality.AUDIO_QUALITY_UNSPECIFIED);
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.codecType = codec.value;
    radio.bitField0 |= 0x400;
    final boolean rtpInactivityDetected = callQuality2.isRtpInactivityDetected();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x800;
    radio.rtpInactivityDetected = rtpInactivityDetected;
    final boolean outgoingSilenceDetectedAtCallSetup =
        callQuality2.isOutgoingSilenceDetectedAtCallSetup();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x1000;
    radio.outgoingSilenceDetectedAtCallSetup = outgoingSilenceDetectedAtCallSetup;
    final boolean incomingSilenceDetectedAtCallSetup =
        callQuality2.isIncomingSilenceDetectedAtCallSetup();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x2000;
    radio.incomingSilenceDetectedAtCallSetup = incomingSilenceDetectedAtCallSetup;
    final int voiceFrames = callQuality2.getNumVoiceFrames();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x4000;
    radio.numVoiceFrames = voiceFrames;
    final int noDataFrames = callQuality2.getNumNoDataFrames();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x8000;
    radio.numNoDataFrames = noDataFrames;
    final int numDroppedRtpPackets = callQuality2.getNumDroppedRtpPackets();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x10000;
    radio.numDroppedRtpPackets = numDroppedRtpPackets;
    // The platform getter returns a long; the value passes through toIntSaturated to fit the int
    // field, and the same is done for the maximum delay below.
    final int minPlayoutDelayMillis =
        FutureUtils2.toIntSaturated(callQuality2.getMinPlayoutDelayMillis());
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x20000;
    radio.minPlayoutDelayMillis = minPlayoutDelayMillis;
    final int maxPlayoutDelayMillis =
        FutureUtils2.toIntSaturated(callQuality2.getMaxPlayoutDelayMillis());
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x40000;
    radio.maxPlayoutDelayMillis = maxPlayoutDelayMillis;
    final int numRtpSidPacketsReceived = callQuality2.getNumRtpSidPacketsReceived();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x80000;
    radio.numRtpSidPacketsReceived = numRtpSidPacketsReceived;
    final int numRtpDuplicatePackets = callQuality2.getNumRtpDuplicatePackets();
    if (!radioBuilder.instance.isMutable()) {
      radioBuilder.copyOnWrite();
    }
    radio = (RadioState) radioBuilder.instance;
    radio.bitField0 |= 0x100000;
    radio.numRtpDuplicatePackets = numRtpDuplicatePackets;
    final RadioState radioState = (RadioState) radioBuilder.build();

    // The first build supplies every value written to the main atom; no builder write happens
    // after this point.
    final PerfStatsCallInfo record = (PerfStatsCallInfo) metrics.build();
    final int carriedId = record.carrierId;
    int profileNumber = LogBuilderUtil.toNumber(record.direction);
    // toNumber's 0 is mapped to 1, and 1 is subtracted when the atom is written. Example: 3 writes
    // 2, while both 0 and 1 write 0. The two bearers and the profile class follow the same rule.
    final int endDirection = (profileNumber == 0) ? 1 : profileNumber;
    profileNumber = LogBuilderUtil.toNumber(record.bearerAtStart);
    final int startBearer = (profileNumber == 0) ? 1 : profileNumber;
    profileNumber = LogBuilderUtil.toNumber(record.bearerAtEnd);
    final int endBearer = (profileNumber == 0) ? 1 : profileNumber;
    // forNumber gives null for an unrecognised number; it is replaced by NETWORK_TYPE_UNKNOWN so
    // that .value can be read below without a null check.
    final NetworkType rawNetworkTypeAtStart = NetworkType.forNumber(record.networkTypeAtStart);
    final NetworkType networkTypeAtStart =
        rawNetworkTypeAtStart == null ? NetworkType.NETWORK_TYPE_UNKNOWN : rawNetworkTypeAtStart;
    final NetworkType rawNetworkTypeAtEnd = NetworkType.forNumber(record.networkTypeAtEnd);
    final NetworkType networkTypeAtEnd =
        rawNetworkTypeAtEnd == null ? NetworkType.NETWORK_TYPE_UNKNOWN : rawNetworkTypeAtEnd;
    final NetworkType rawNetworkTypeAtConnected =
        NetworkType.forNumber(record.networkTypeAtConnected);
    final NetworkType networkTypeAtConnected =
        rawNetworkTypeAtConnected == null
            ? NetworkType.NETWORK_TYPE_UNKNOWN
            : rawNetworkTypeAtConnected;
    final NetworkType rawNetworkTypeLastKnown = NetworkType.forNumber(record.networkTypeLastKnown);
    final NetworkType networkTypeLastKnown =
        rawNetworkTypeLastKnown == null
            ? NetworkType.NETWORK_TYPE_UNKNOWN
            : rawNetworkTypeLastKnown;
    final int disconnectReasonCode = record.disconnectReasonCode;
    final int disconnectExtraCode = record.disconnectExtraCode;
    final boolean isEmergency = record.isEmergency;
    final boolean isRoaming = record.isRoaming;
    final boolean hasMultiActiveSims = record.hasMultiActiveSims;
    final boolean hasConcurrentCalls = record.hasConcurrentCalls;
    final int setupDurationMillis = record.setupDurationMillis;
    final int networkCarrierMcc = record.networkCarrierMcc;
    final String disconnectExtraMessage = record.disconnectExtraMessage;
    // The profile class goes through toProfileNumber rather than toNumber, then follows the same
    // 0-to-1 and minus-one rule.
    final int profileClass = LogBuilderUtil.toProfileNumber(record.profileClass);
    final int profileForStats = (profileClass == 0) ? 1 : profileClass;
    final float averageMos2 = record.averageMos;
    final boolean silenceNoAudio2 = record.silenceNoAudio;
    final boolean badAudioQualityAroundHandover = record.badAudioQualityAroundHandover;
    final boolean recoveredAroundHandover = record.recoveredAroundHandover;
    final boolean silenceAtStart = record.silenceAtStart;
    final boolean noIncomingAudio = record.noIncomingAudio;
    final boolean choppinessDetected = record.choppinessDetected;
    final boolean terminateBeforeActive = record.terminateBeforeActive;
    final boolean isWifiConnected = record.isWifiConnected;
    {
      // StatsEvent fields are positional, so the order of the write calls is the atom's layout;
      // inserting or reordering a write shifts every later field.
      StatsEvent.Builder builder =
          StatsEvent.newBuilder()
              .setAtomId(210704)
              .addBooleanAnnotation((byte) 2, true)
              .writeInt(carriedId)
              .writeInt(endDirection - 1)
              .writeInt(startBearer - 1)
              .writeInt(endBearer - 1)
              .writeInt(networkTypeAtStart.value)
              .writeInt(networkTypeAtEnd.value)
              .writeInt(networkTypeAtConnected.value)
              .writeInt(networkTypeLastKnown.value)
              .writeInt(disconnectReasonCode)
              .writeInt(disconnectExtraCode)
              .writeBoolean(isEmergency)
              .writeBoolean(isRoaming)
              .writeBoolean(hasMultiActiveSims)
              .writeBoolean(hasConcurrentCalls)
              .writeInt(setupDurationMillis)
              .writeInt(networkCarrierMcc)
              .writeString(disconnectExtraMessage)
              .writeInt(profileForStats - 1)
              .writeFloat(averageMos2)
              .writeBoolean(silenceNoAudio2)
              .writeBoolean(badAudioQualityAroundHandover)
              .writeBoolean(recoveredAroundHandover)
              .writeBoolean(silenceAtStart)
              .writeBoolean(noIncomingAudio)
              .writeBoolean(choppinessDetected)
              .writeBoolean(terminateBeforeActive)
              .writeBoolean(isWifiConnected);
      // The event is built once into a pooled buffer and handed straight to StatsLog.write.
      builder.usePooledBuffer();
      StatsLog.write(builder.build());
    }
    // Both conditions are needed: the feature flag and the record's isEmergency value, read from
    // the builder's current instance.
    if (FeatureFlags.instance.getFlags().isEmergencyCallLoggingEnabled()
        && ((PerfStatsCallInfo) metrics.instance).isEmergency) {
      // Rebuilt from the same builder with no writes since the first build, so this record holds
      // the same values as the main atom.
      PerfStatsCallInfo emergencyRecord = (PerfStatsCallInfo) metrics.build();
      int emergencyCarriedId = emergencyRecord.carrierId;
      int emergencyProfileNumber = LogBuilderUtil.toNumber(emergencyRecord.direction);
      int emergencyEndDirection = (emergencyProfileNumber == 0) ? 1 : emergencyProfileNumber;
      emergencyProfileNumber = LogBuilderUtil.toNumber(emergencyRecord.bearerAtStart);
      int emergencyStartBearer = (emergencyProfileNumber == 0) ? 1 : emergencyProfileNumber;
      emergencyProfileNumber = LogBuilderUtil.toNumber(emergencyRecord.bearerAtEnd);
      int emergencyEndBearer = (emergencyProfileNumber == 0) ? 1 : emergencyProfileNumber;
      NetworkType emergencyRawAtStart = NetworkType.forNumber(emergencyRecord.networkTypeAtStart);
      NetworkType emergencyNetworkTypeAtStart =
          emergencyRawAtStart == null ? NetworkType.NETWORK_TYPE_UNKNOWN : emergencyRawAtStart;
      NetworkType emergencyRawAtEnd = NetworkType.forNumber(emergencyRecord.networkTypeAtEnd);
      NetworkType emergencyNetworkTypeAtEnd =
          emergencyRawAtEnd == null ? NetworkType.NETWORK_TYPE_UNKNOWN : emergencyRawAtEnd;
      NetworkType emergencyRawAtConnected =
          NetworkType.forNumber(emergencyRecord.networkTypeAtConnected);
      NetworkType emergencyNetworkTypeAtConnected =
          emergencyRawAtConnected == null
              ? NetworkType.NETWORK_TYPE_UNKNOWN
              : emergencyRawAtConnected;
      NetworkType emergencyRawLastKnown =
          NetworkType.forNumber(emergencyRecord.networkTypeLastKnown);
      NetworkType emergencyNetworkTypeLastKnown =
          emergencyRawLastKnown == null ? NetworkType.NETWORK_TYPE_UNKNOWN : emergencyRawLastKnown;
      int emergencyDisconnectReasonCode = emergencyRecord.disconnectReasonCode;
      int emergencyDisconnectExtraCode = emergencyRecord.disconnectExtraCode;
      boolean emergencyIsEmergency = emergencyRecord.isEmergency;
      boolean emergencyIsRoaming = emergencyRecord.isRoaming;
      boolean emergencyHasMultiActiveSims = emergencyRecord.hasMultiActiveSims;
      boolean emergencyHasConcurrentCalls = emergencyRecord.hasConcurrentCalls;
      int emergencySetupDurationMillis = emergencyRecord.setupDurationMillis;
      int emergencyNetworkCarrierMcc = emergencyRecord.networkCarrierMcc;
      String emergencyDisconnectExtraMessage = emergencyRecord.disconnectExtraMessage;
      int emergencyProfileClass = LogBuilderUtil.toProfileNumber(emergencyRecord.profileClass);
      int emergencyProfileForStats =
          (emergencyProfileClass == 0) ? 1 : emergencyProfileClass;
      float emergencyAverageMos = emergencyRecord.averageMos;
      boolean emergencySilenceNoAudio = emergencyRecord.silenceNoAudio;
      boolean emergencyBadAudioQualityAroundHandover =
          emergencyRecord.badAudioQualityAroundHandover;
      boolean emergencyRecoveredAroundHandover = emergencyRecord.recoveredAroundHandover;
      boolean emergencySilenceAtStart = emergencyRecord.silenceAtStart;
      boolean emergencyNoIncomingAudio = emergencyRecord.noIncomingAudio;
      boolean emergencyChoppinessDetected = emergencyRecord.choppinessDetected;
      boolean emergencyTerminateBeforeActive = emergencyRecord.terminateBeforeActive;
      // The emergency atom uses a different atom id, has no boolean annotation, and ends at
      // terminateBeforeActive without the Wi-Fi field; its write order is its own layout.
      StatsEvent.Builder builder =
          StatsEvent.newBuilder()
              .setAtomId(210721)
              .writeInt(emergencyCarriedId)
              .writeInt(emergencyEndDirection - 1)
              .writeInt(emergencyStartBearer - 1)
              .writeInt(emergencyEndBearer - 1)
              .writeInt(emergencyNetworkTypeAtStart.value)
              .writeInt(emergencyNetworkTypeAtEnd.value)
              .writeInt(emergencyNetworkTypeAtConnected.value)
              .writeInt(emergencyNetworkTypeLastKnown.value)
              .writeInt(emergencyDisconnectReasonCode)
              .writeInt(emergencyDisconnectExtraCode)
              .writeBoolean(emergencyIsEmergency)
              .writeBoolean(emergencyIsRoaming)
              .writeBoolean(emergencyHasMultiActiveSims)
              .writeBoolean(emergencyHasConcurrentCalls)
              .writeInt(emergencySetupDurationMillis)
              .writeInt(emergencyNetworkCarrierMcc)
              .writeString(emergencyDisconnectExtraMessage)
              .writeInt(emergencyProfileForStats - 1)
              .writeFloat(emergencyAverageMos)
              .writeBoolean(emergencySilenceNoAudio)
              .writeBoolean(emergencyBadAudioQualityAroundHandover)
              .writeBoolean(emergencyRecoveredAroundHandover)
              .writeBoolean(emergencySilenceAtStart)
              .writeBoolean(emergencyNoIncomingAudio)
              .writeBoolean(emergencyChoppinessDetected)
              .writeBoolean(emergencyTerminateBeforeActive);
      builder.usePooledBuffer();
      StatsLog.write(builder.build());
      ((LogRecord) ((LogRecord) VoiceCallTerminatedWrapper.LOGGER.atLevel())
              .withLocation(
                  "com/google/android/apps/scone/perfstats/VoiceCallTerminatedWrapper",
                  "writeVoiceCallMetrics", 162, "VoiceCallTerminatedWrapper.java"))
          .log("write EmergencyCallTerminated atom");
    }
    ((LogRecord) ((LogRecord) VoiceCallTerminatedWrapper.LOGGER.atLevel())
            .withLocation(
                "com/google/android/apps/scone/perfstats/VoiceCallTerminatedWrapper",
                "writeVoiceCallMetrics", 164, "VoiceCallTerminatedWrapper.java"))
        .logFormat("VoiceCallTerminated atom : %s", this);
    // When personalised metrics are off, the method ends here, after the atoms and the log entry
    // have already been written.
    if (!ConnectivityMonitorFlags.isPersonalisedMetricsEnabled()) {
      return;
    }
    ((LogRecord) ((LogRecord) VoiceCallTerminatedWrapper.LOGGER.atLevel())
            .withLocation(
                "com/google/android/apps/scone/perfstats/VoiceCallTerminatedWrapper",
                "writeVoiceCallMetrics", 166, "VoiceCallTerminatedWrapper.java"))
        .logFormatNumber("Notify new PerfStatsCallEvent for subscription: %s", subId);
    final CallEventListenerRegistry registry = CallEventListenerRegistry.INSTANCE;
    // The event gathers the subscription id (bit 8), the record (1), the radio state (2), the MOS
    // sample (4), device build info (0x20) and the end status.
    final ProtoBuilder event = BandKey.DEFAULT_INSTANCE.newBuilder();
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    BandKey eventInfo = (BandKey) event.instance;
    eventInfo.bitField0 |= 8;
    // The subId argument is used only here and in the log entry above.
    eventInfo.subscriptionId = subId;
    // A third build of the unchanged builder, giving the event the same record values that the
    // atoms carry.
    final PerfStatsCallInfo perfStatsCallInfo = (PerfStatsCallInfo) metrics.build();
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    eventInfo = (BandKey) event.instance;
    eventInfo.perfStats = perfStatsCallInfo;
    eventInfo.bitField0 |= 1;
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    eventInfo = (BandKey) event.instance;
    eventInfo.radioState = radioState;
    eventInfo.bitField0 |= 2;
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    eventInfo = (BandKey) event.instance;
    eventInfo.signalSample = signalSample;
    eventInfo.bitField0 |= 4;
    final ProtoBuilder deviceBuildInfo = DeviceBuildInfo.DEFAULT_INSTANCE.newBuilder();
    // Null Build.ID or Build.TYPE becomes the text "unknown" rather than leaving the field empty.
    final String deviceName = (Build.ID != null) ? Build.ID : "unknown";
    if (!deviceBuildInfo.instance.isMutable()) {
      deviceBuildInfo.copyOnWrite();
    }
    DeviceBuildInfo buildInfo = (DeviceBuildInfo) deviceBuildInfo.instance;
    buildInfo.bitField0 |= 1;
    buildInfo.buildId = deviceName;
    final String deviceType = (Build.TYPE != null) ? Build.TYPE : "unknown";
    if (!deviceBuildInfo.instance.isMutable()) {
      deviceBuildInfo.copyOnWrite();
    }
    buildInfo = (DeviceBuildInfo) deviceBuildInfo.instance;
    buildInfo.bitField0 |= 4;
    buildInfo.buildType = deviceType;
    String buildVersion = "unknown";
    final String radioVersion = Build.getRadioVersion();
    // The radio version is split on commas and the first entry is kept; distinct does not change
    // which entry comes first. For example, "a,b,a" gives "a". A value of "," splits to an empty
    // array, so "unknown" remains, and ",x" yields an empty first entry, which is kept.
    if (radioVersion != null && !radioVersion.isEmpty()) {
      buildVersion =
          (String)
              DesugarArrays.stream(radioVersion.split(",")).distinct().findFirst().orElse(buildVersion);
    }
    if (!deviceBuildInfo.instance.isMutable()) {
      deviceBuildInfo.copyOnWrite();
    }
    buildInfo = (DeviceBuildInfo) deviceBuildInfo.instance;
    buildInfo.bitField0 |= 2;
    buildInfo.radioVersion = buildVersion;
    // Device info is built once and attached under bit 0x20.
    final DeviceBuildInfo builtDeviceInfo = (DeviceBuildInfo) deviceBuildInfo.build();
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    eventInfo = (BandKey) event.instance;
    eventInfo.deviceBuildInfo = builtDeviceInfo;
    eventInfo.bitField0 |= 0x20;
    // The end status the per-SIM stats classify the call by is the record's disconnect info: its
    // reason and extra codes and message, and as call type the bearer at end (1 CS, 2 IMS).
    final MessageBuilder endStatus = CallEndStatus.DEFAULT_INSTANCE.newBuilder();
    if (!endStatus.instance.isMutable()) {
      endStatus.copyOnWrite();
    }
    // callType copies the raw stored bearerAtEnd, without the 0-to-1 mapping that the atoms apply.
    final CallEndStatus status = (CallEndStatus) endStatus.instance;
    status.reasonCode = perfStatsCallInfo.disconnectReasonCode;
    status.extraCode = perfStatsCallInfo.disconnectExtraCode;
    status.label = perfStatsCallInfo.disconnectExtraMessage;
    status.callType = perfStatsCallInfo.bearerAtEnd;
    // A single OR with 0xf sets the presence bits of all four fields just assigned.
    status.bitField |= 0xf;
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    eventInfo = (BandKey) event.instance;
    eventInfo.deviceStatus = (CallEndStatus) endStatus.build();
    // The event is built once, and the same object is passed to every listener.
    final BandKey built = (BandKey) event.build();
    final ListenerSet listenerSet = registry.listeners;
    // Holding the set's monitor means any code that changes the set under that monitor waits until
    // dispatch ends; each listener is handled on this thread inside the lock.
    synchronized (listenerSet) {
      Iterable$_EL.forEach(listenerSet, new ConsumerDispatcher(built, 7));
    }
  }

  /**
   * Reads the current builder instance and maps toNumber's 0 to 1, the same rule the atoms use for
   * the bearer at end.
   */
  final int getBearerAtEnd() {
    final int bearer =
        LogBuilderUtil.toNumber(((PerfStatsCallInfo) this.metricsBuilder.instance).bearerAtEnd);
    return (bearer == 0) ? 1 : bearer;
  }

  /**
   * Same 0-to-1 rule as the bearer getter, applied to the stored direction.
   */
  final int getDirection() {
    final int direction =
        LogBuilderUtil.toNumber(((PerfStatsCallInfo) this.metricsBuilder.instance).direction);
    return (direction == 0) ? 1 : direction;
  }

  /**
   * Stores one less than the argument: setBearerAtEnd(2) stores 1, with presence bit 0x10.
   */
  final void setBearerAtEnd(final int bearerAtEnd) {
    final ProtoBuilder builder = this.metricsBuilder;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    final PerfStatsCallInfo info = (PerfStatsCallInfo) builder.instance;
    info.bearerAtEnd = bearerAtEnd - 1;
    info.bitField0 |= 0x10;
  }

  /**
   * Renders the builder's current instance without building it. writeVoiceCallMetrics logs it
   * through %s, so the values shown match the record it has just built.
   */
  @Override
  public final String toString() {
    final ProtoBuilder metrics = this.metricsBuilder;
    final int carriedId = ((PerfStatsCallInfo) metrics.instance).carrierId;
    int profileNumber =
        LogBuilderUtil.toProfileNumber(((PerfStatsCallInfo) metrics.instance).profileClass);
    if (profileNumber == 0) {
      profileNumber = 1;
    }
    int direction = LogBuilderUtil.toNumber(((PerfStatsCallInfo) metrics.instance).direction);
    // toNumber values 0 and 1 both print as unknown, 2 prints as MO, and any other value prints as
    // MT.
    final String directionName = (direction == 0 || direction == 1) ? "CALL_DIRECTION_UNKNOWN" : ((direction == 2) ? "CALL_DIRECTION_MO" : "CALL_DIRECTION_MT");
    direction = LogBuilderUtil.toNumber(((PerfStatsCallInfo) metrics.instance).bearerAtStart);
    final int startBearer = (direction == 0) ? 1 : direction;
    direction = LogBuilderUtil.toNumber(((PerfStatsCallInfo) metrics.instance).bearerAtEnd);
    final int endBearer = (direction == 0) ? 1 : direction;
    final NetworkType rawAtStart =
        NetworkType.forNumber(((PerfStatsCallInfo) metrics.instance).networkTypeAtStart);
    final String networkTypeAtStart =
        (rawAtStart == null ? NetworkType.NETWORK_TYPE_UNKNOWN : rawAtStart).name();
    final NetworkType rawAtEnd =
        NetworkType.forNumber(((PerfStatsCallInfo) metrics.instance).networkTypeAtEnd);
    final String networkTypeAtEnd =
        (rawAtEnd == null ? NetworkType.NETWORK_TYPE_UNKNOWN : rawAtEnd).name();
    final NetworkType rawAtConnected =
        NetworkType.forNumber(((PerfStatsCallInfo) metrics.instance).networkTypeAtConnected);
    final String networkTypeAtConnected =
        (rawAtConnected == null ? NetworkType.NETWORK_TYPE_UNKNOWN : rawAtConnected).name();
    final NetworkType rawLastKnown =
        NetworkType.forNumber(((PerfStatsCallInfo) metrics.instance).networkTypeLastKnown);
    final NetworkType lastKnown =
        rawLastKnown == null ? NetworkType.NETWORK_TYPE_UNKNOWN : rawLastKnown;
    final String endBearerName = BearerUtil.toName(endBearer);
    final String startBearerName = BearerUtil.toName(startBearer);
    final String networkTypeLastKnown = lastKnown.name();
    final PerfStatsCallInfo record = (PerfStatsCallInfo) metrics.instance;
    // The profile class is printed minus one, as in the atoms; the remaining fields are printed as
    // stored, and the network types by enum name with unknown as the fallback.
    return "\nCarried ID : " + carriedId + "\nProfile Class : " + (profileNumber - 1)
        + "\nDirection : " + directionName + "\nBearer at Start : " + startBearerName
        + "\nBearer at End : " + endBearerName + "\nRAT at Start : " + networkTypeAtStart
        + "\nRAT at End : " + networkTypeAtEnd + "\nRAT at Connected : "
        + networkTypeAtConnected + "\nLast Known RAT : " + networkTypeLastKnown
        + "\nDisconnect Reason Code : " + record.disconnectReasonCode + "\nDisconnect Extra Code : "
        + record.disconnectExtraCode + "\nDisconnect Extra Message : "
        + record.disconnectExtraMessage + "\nIs Emergency : "
        + record.isEmergency + "\nIs Roaming : " + record.isRoaming + "\nHas Multi Active SIMs : "
        + record.hasMultiActiveSims + "\nHas Concurrent Calls : " + record.hasConcurrentCalls
        + "\nSetup Duration Millis : "
        + record.setupDurationMillis + "\nTerminate Before Active : " + record.terminateBeforeActive
        + "\nNetwork Carrier MCC : " + record.networkCarrierMcc
        + "\nAverage MOS : " + record.averageMos + "\nSilence No Audio : " + record.silenceNoAudio
        + "\nBad Audio Quality Around Handover : " + record.badAudioQualityAroundHandover
        + "\nRecovered Around Handover : " + record.recoveredAroundHandover
        + "\nSilence At Start : "
        + record.silenceAtStart + "\nNo Incoming Audio : " + record.noIncomingAudio
        + "\nChoppiness Detected : "
        + record.choppinessDetected + "\nIs Wifi Connected : " + record.isWifiConnected;
  }
}
