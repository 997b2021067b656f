/*
 * Builds a call's audio quality detail and attaches it to the call, in one of two modes picked by
 * kind. With kind 7, it reads a CallDataRecord and builds a CallAudioDetail from three
 * sub-messages: AOC crash, handover and radio link info. The handover part also reads the call's
 * perf stats. With any other kind, the input must already be a CallAudioDetail, and the result is
 * a rebuilt copy of the call that carries it.
 */
package unnamed;

import java.util.function.Function;

/**
 * The two steps that put a call's audio quality into the call before it is persisted. kind 7 turns
 * the subscription's CallDataRecord into a CallAudioDetail; kind 6 returns a copy of the call
 * carrying that detail.
 */
public final class CallDetailFunction implements Function {
  private final BandKey call;
  /**
   * 7 selects the detail-building path; every other value selects the attaching path.
   */
  private final int kind;

  public CallDetailFunction(BandKey call, int kind) {
    this.call = call;
    this.kind = kind;
  }

  @Override
  public final Object apply(Object obj) {
    BandKey call = this.call;
    // Here obj must be a CallDataRecord, or the cast throws ClassCastException.
    if (this.kind == 7) {
      CallDataRecord audioQuality = (CallDataRecord) obj;
      ProtoBuilder audioDetails = CallAudioDetail.DEFAULT_INSTANCE.createBuilder();

      ProtoBuilder aocBuilder = AocCrashInfo.DEFAULT_INSTANCE.createBuilder();
      int aocCrashCounter = audioQuality.aocCrashCounter;
      if (!aocBuilder.instance.isMutable()) {
        aocBuilder.copyOnWrite();
      }
      // A counter of 0 gives false and a counter of 3 gives true; the raw counter is stored
      // alongside the flag.
      boolean isAocCrash = aocCrashCounter > 0;
      AocCrashInfo aocInfo = (AocCrashInfo) aocBuilder.instance;
      // Each bitField bit marks one field as set: 1 for isAocCrash, 2 for aocCrashCounter.
      aocInfo.bitField |= 1;
      aocInfo.isAocCrash = isAocCrash;
      int crashCounter = audioQuality.aocCrashCounter;
      if (!aocBuilder.instance.isMutable()) {
        aocBuilder.copyOnWrite();
      }
      aocInfo = (AocCrashInfo) aocBuilder.instance;
      aocInfo.bitField |= 2;
      aocInfo.aocCrashCounter = crashCounter;
      AocCrashInfo builtAocInfo = (AocCrashInfo) aocBuilder.build();
      if (!audioDetails.instance.isMutable()) {
        audioDetails.copyOnWrite();
      }
      CallAudioDetail detail = (CallAudioDetail) audioDetails.instance;
      // Calling getClass() on a null value throws NullPointerException, so a null sub-message
      // fails here before it is assigned.
      builtAocInfo.getClass();
      detail.aocInfo = builtAocInfo;
      detail.bitField |= 1;

      ProtoBuilder handoverBuilder = CallHandoverInfo.DEFAULT_INSTANCE.createBuilder();
      PerfStatsCallInfo perfStats = call.perfStats;
      // A call with no perf stats uses the default instance's duration. The threshold is strictly
      // greater than: if getCallDurationG() returns 30, a duration of 30000 is not long but 30001
      // is.
      boolean isLongCall =
          (perfStats == null ? PerfStatsCallInfo.DEFAULT_INSTANCE : perfStats).callDuration
              > CallStatsFacade.getCallDurationG() * 1000L;
      if (!handoverBuilder.instance.isMutable()) {
        handoverBuilder.copyOnWrite();
      }
      CallHandoverInfo handoverInfo = (CallHandoverInfo) handoverBuilder.instance;
      handoverInfo.bitField |= 1;
      handoverInfo.isLongCall = isLongCall;
      PerfStatsCallInfo callPerfStats = call.perfStats;
      int duration =
          (callPerfStats == null ? PerfStatsCallInfo.DEFAULT_INSTANCE : callPerfStats)
              .callDuration;
      if (!handoverBuilder.instance.isMutable()) {
        handoverBuilder.copyOnWrite();
      }
      handoverInfo = (CallHandoverInfo) handoverBuilder.instance;
      handoverInfo.bitField |= 2;
      handoverInfo.duration = duration;
      CallHandoverInfo builtHandoverInfo = (CallHandoverInfo) handoverBuilder.build();
      if (!audioDetails.instance.isMutable()) {
        audioDetails.copyOnWrite();
      }
      detail = (CallAudioDetail) audioDetails.instance;
      builtHandoverInfo.getClass();
      detail.handoverInfo = builtHandoverInfo;
      detail.bitField |= 2;

      ProtoBuilder radioBuilder = CallRadioLinkInfo.DEFAULT_INSTANCE.createBuilder();
      boolean isMarginalCoverage = audioQuality.isMarginalCoverage;
      if (!radioBuilder.instance.isMutable()) {
        radioBuilder.copyOnWrite();
      }
      CallRadioLinkInfo radioInfo = (CallRadioLinkInfo) radioBuilder.instance;
      radioInfo.bitField |= 1;
      radioInfo.isMarginalCoverage = isMarginalCoverage;
      // A call with one or more bad radio link triggers counts as having a radio issue.
      boolean hasRadioIssue = audioQuality.badRadioLinkTriggerCount > 0;
      if (!radioBuilder.instance.isMutable()) {
        radioBuilder.copyOnWrite();
      }
      radioInfo = (CallRadioLinkInfo) radioBuilder.instance;
      radioInfo.bitField |= 2;
      radioInfo.hasRadioIssue = hasRadioIssue;
      boolean isRadioLinkDegraded = audioQuality.isRadioLinkDegraded;
      if (!radioBuilder.instance.isMutable()) {
        radioBuilder.copyOnWrite();
      }
      radioInfo = (CallRadioLinkInfo) radioBuilder.instance;
      radioInfo.bitField |= 4;
      radioInfo.isRadioLinkDegraded = isRadioLinkDegraded;
      CallRadioLinkInfo builtRadioInfo = (CallRadioLinkInfo) radioBuilder.build();
      if (!audioDetails.instance.isMutable()) {
        audioDetails.copyOnWrite();
      }
      detail = (CallAudioDetail) audioDetails.instance;
      builtRadioInfo.getClass();
      detail.radioInfo = builtRadioInfo;
      detail.bitField |= 4;

      return (CallAudioDetail) audioDetails.build();
    }
    // On this path obj must be a CallAudioDetail, or the cast throws ClassCastException.
    CallAudioDetail qualityInformation = (CallAudioDetail) obj;
    ProtoBuilder callBuilder = (ProtoBuilder) call.dynamicMethod(5, null);
    // Merging copies all of the call's fields into the new builder, so the result keeps them and
    // only adds the detail; the call held in this function is not written.
    callBuilder.mergeFrom(call);
    if (!callBuilder.instance.isMutable()) {
      callBuilder.copyOnWrite();
    }
    BandKey updated = (BandKey) callBuilder.instance;
    updated.audioDetail = qualityInformation;
    // Bit 0x10 marks audioDetail as set.
    updated.bitField |= 0x10;
    return (BandKey) callBuilder.build();
  }
}
