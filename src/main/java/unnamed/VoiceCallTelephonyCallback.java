/*
 * Tracks voice calls reported by the telephony framework and builds one metrics record per call,
 * kept in the monitor's callWrappers map under the call's type name. Call state lists create or
 * update these records, score call quality intervals for silence, choppiness and trouble around a
 * handover, and conclude records whose call has left the active set. CS and IMS disconnect causes
 * either go to the monitor's setDelayedReasonCode or are held in monitor fields with a timestamp,
 * until a concluding call on the matching bearer claims them. Service state updates keep
 * monitor.networkType and lastEventTime current, and both new records and handover detection read
 * those fields. SRVCC completion moves pending records to the "CS" key.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.AccessNetworkConstants;
import android.telephony.CallAttributes;
import android.telephony.CallQuality;
import android.telephony.CallState;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PreciseCallState;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.common.collect.ImmutableSet;

/** Telephony callback that tracks voice call state for {@link VoiceCallStatsMonitor}. */
final class VoiceCallTelephonyCallback
    extends TelephonyCallback
    implements TelephonyCallback.CallAttributesListener,
        TelephonyCallback.ServiceStateListener,
        TelephonyCallback.CallDisconnectCauseListener,
        TelephonyCallback.ImsCallDisconnectCauseListener,
        TelephonyCallback.SrvccStateListener {
  public static final int UNSET = 0;
  /**
   * Shared state holder: every callback reads and writes its fields, so the values one callback
   * leaves behind are what the next one sees.
   */
  final VoiceCallStatsMonitor monitor;

  public VoiceCallTelephonyCallback(VoiceCallStatsMonitor monitor) {
    this.monitor = monitor;
  }

  /**
   * Call attributes are ignored; call state, quality and network type all come from
   * onCallStatesChanged.
   */
  @Override
  public void onCallAttributesChanged(CallAttributes callAttributes) {}

  @Override
  public void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
    VoiceCallStatsMonitor.logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor$VoiceCallTelephonyCallback",
            "onCallDisconnectCauseChanged",
            324,
            "VoiceCallStatsMonitor.java")
        .log(
            "onCallDisconnectCauseChanged, disconnectCause= %d, preciseDisconnectCause = %d",
            disconnectCause, preciseDisconnectCause);

    // 2 is the CS bearer.
    if (!monitor.setDelayedReasonCode(
        2,
        disconnectCause,
        preciseDisconnectCause,
        Optional.empty())) {
      // When the monitor does not accept the cause, it is held in state and previousState along
      // with the current uptime. A CS call concluded later claims it only if lastUpdateTime is no
      // earlier than that call's initialStartTimeMillis, so a cause recorded before a call began
      // is never attached to it.
      monitor.state = disconnectCause;
      monitor.previousState = preciseDisconnectCause;
      monitor.lastUpdateTime = SystemClock.uptimeMillis();
    }
    // Runs after the cause is stored, so any conclusion done here sees the updated fields.
    monitor.concludeOrphanedCalls();
  }

  @Override
  public void onCallStatesChanged(List<CallState> callStateList) {
    VoiceCallStatsMonitor.logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor$VoiceCallTelephonyCallback",
            "onCallStatesChanged",
            117,
            "VoiceCallStatsMonitor.java")
        .log("onCallStatesChanged, callStateList:%s", callStateList);

    // Runs before this list is processed, ahead of any record being created or changed below.
    monitor.concludeOrphanedCalls();

    for (CallState callState : callStateList) {
      // Calls are keyed by their call type name.
      String callId = VoiceCallStatsMonitor.getCallTypeName(callState);
      // Records are looked up by call type name, so calls whose names match share one record.
      VoiceCallTerminatedWrapper pendingCall = monitor.callWrappers.get(callId);

      if (pendingCall == null) {
        // Check if there is an IMS call without session id that we need to update.
        if (callState.getImsCallSessionId() != null) {
          // A call that now has an IMS session id but no record of its own takes over the record
          // stored under "IMSnull". The put below files it under the new key, so the call keeps
          // its start time and the metrics gathered so far.
          pendingCall = monitor.callWrappers.remove("IMSnull");
        }
      }

      if (pendingCall == null) {
        // A new record starts from the call's current precise state, the current uptime and the
        // current call quality, which becomes the baseline for the first scored interval.
        VoiceCallTerminatedWrapper newCall =
            new VoiceCallTerminatedWrapper(
                callState.getCallState(),
                SystemClock.uptimeMillis(),
                callState.getCallQuality());

        pendingCall = newCall;

        // Update a new pending call.
        int voiceBearer = VoiceCallTerminatedWrapper.mapImsCallType(callState);
        // The carrier id comes from either the SIM-specific id or the SIM carrier id, depending on
        // the flag, and is then adjusted by the profile class.
        int profileClass = TelephonyStatsWriter.mapProfileClass(monitor.subscriptionInfo);
        int carrierId =
            TelephonyStatsWriter.applyCarrierOffset(
                FeatureFlags6.useSimSpecificCarrierId()
                    ? monitor.telephonyManager.getSimSpecificCarrierId()
                    : monitor.telephonyManager.getSimCarrierId(),
                profileClass);

        // Outgoing and incoming calls are told apart by their first precise call state.
        int preciseCallState = callState.getCallState();
        int callType;
        // The first precise state seen for the call picks the direction: DIALING or ALERTING gives
        // 1, INCOMING or WAITING gives 2, and anything else, such as a call first seen as ACTIVE,
        // gives 0.
        if (preciseCallState == PreciseCallState.PRECISE_CALL_STATE_DIALING
            || preciseCallState == PreciseCallState.PRECISE_CALL_STATE_ALERTING) {
          callType = 1;
        } else if (preciseCallState == PreciseCallState.PRECISE_CALL_STATE_INCOMING
            || preciseCallState == PreciseCallState.PRECISE_CALL_STATE_WAITING) {
          callType = 2;
        } else {
          callType = 0;
        }

        // Before each group of writes, builder.instance is made mutable through copyOnWrite and
        // then read again, because the copy can replace the instance. Each field write is paired
        // with its presence bit in bitField0.
        MessageBuilder builder = pendingCall.metricsBuilder;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        PerfStatsCallInfo metrics = (PerfStatsCallInfo) builder.instance;
        metrics.bitField0 |= 0x1;
        metrics.carrierId = carrierId;
        // Stored values are the mapped value minus one; for example, a voiceBearer of 3 is stored
        // as 2 in bearerAtStart.
        metrics.profileClass = profileClass - 1;
        metrics.bitField0 |= 0x2;
        metrics.direction = callType;
        metrics.bitField0 |= 0x4;
        metrics.networkTypeAtStart = monitor.networkType.value;
        metrics.bitField0 |= 0x20;
        metrics.bearerAtStart = voiceBearer - 1;
        metrics.bitField0 |= 0x8;
        // The end bearer starts out equal to the start bearer. SRVCC completion can change it, and
        // it decides which held disconnect reason the call claims when it concludes.
        pendingCall.setBearerAtEnd(voiceBearer);

        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        metrics = (PerfStatsCallInfo) builder.instance;
        metrics.bitField0 |= 0x2000;
        // isRoaming copies monitor.monitoring, which onServiceStateChanged sets from the CS
        // registration's roaming flag.
        metrics.isRoaming = monitor.monitoring;

        boolean wifiCall = monitor.wifiNetworkUtils.isConnected();
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        metrics = (PerfStatsCallInfo) builder.instance;
        metrics.bitField0 |= 0x4000000;
        metrics.isWifiConnected = wifiCall;

        boolean emergencyCall = monitor.telecomManager.isInEmergencyCall();
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        metrics = (PerfStatsCallInfo) builder.instance;
        metrics.bitField0 |= 0x1000;
        metrics.isEmergency = emergencyCall;

        // True only with at least two active SIMs; a count of 1 gives false.
        boolean multiSim = monitor.statsLogger.getActiveSimCount() > 1;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        metrics = (PerfStatsCallInfo) builder.instance;
        metrics.bitField0 |= 0x4000;
        metrics.hasMultiActiveSims = multiSim;
        metrics.bitField0 |= 0x2000000;
        // terminateBeforeActive stays true until the call first reaches ACTIVE.
        metrics.terminateBeforeActive = true;
      }

      // The put happens for both new and existing records, which re-files a record taken from
      // "IMSnull" under its new key.
      monitor.callWrappers.put(callId, pendingCall);

      // Accumulate setup duration.
      if (pendingCall.getDirection() == 2
          && pendingCall.getSetupDurationMillis() == 0
          && (callState.getCallState() == PreciseCallState.PRECISE_CALL_STATE_ALERTING
              || callState.getCallState() == PreciseCallState.PRECISE_CALL_STATE_ACTIVE)) {
        // Setup duration is written once: only for direction 2, only while it is still 0, and only
        // when the call reaches ALERTING or ACTIVE. It is measured from initialStartTimeMillis.
        pendingCall.setSetupDurationMillis(
            (int) VoiceCallStatsMonitor.elapsedSince(pendingCall.initialStartTimeMillis));
      }

      // Reported call duration minus the duration of the last scored baseline, or 0 when this
      // update has no quality. For example, 14000 minus 10000 gives 4000.
      int callDurationDelta =
          callState.getCallQuality() != null
              ? callState.getCallQuality().getCallDuration()
                  - pendingCall.callQuality.getCallDuration()
              : 0;
      // Stays true when the network type changed more recently than callDurationDelta ago. For
      // example, with a delta of 4000 and a change 1500 ms ago, no recheck happens and the
      // interval counts as a handover.
      boolean handoverDetected = true;
      CallQuality sourceCallQuality = callState.getCallQuality();

      // A RAT change within the last call quality interval counts as a handover.
      if (VoiceCallStatsMonitor.elapsedSince(monitor.lastEventTime) >= callDurationDelta) {
        NetworkType callRat =
            TelephonyStatsWriter.firstNonNull(
                NetworkType.forNumber(callState.getNetworkType()),
                NetworkType.NETWORK_TYPE_UNKNOWN);
        // When the last change is older than the interval, a handover means the call's RAT differs
        // from the one stored on the record, with both known.
        handoverDetected =
            callRat != pendingCall.networkType
                && callRat != NetworkType.NETWORK_TYPE_UNKNOWN
                && pendingCall.networkType != NetworkType.NETWORK_TYPE_UNKNOWN;
        // The record's RAT is refreshed only in this branch.
        pendingCall.networkType = callRat;
      }
      // Scoring happens only for updates whose quality reports a nonzero no-data frame count.
      if (sourceCallQuality != null && sourceCallQuality.getNumNoDataFrames() != 0) {
        // If the reported duration went backwards, the baseline is replaced by a default-built
        // CallQuality, and the interval is then measured against it.
        if (sourceCallQuality.getCallDuration() < pendingCall.callQuality.getCallDuration()) {
          pendingCall.callQuality = new CallQuality.Builder().build();
        }

        // An interval must cover at least 2000 ms of call duration. Shorter updates leave the
        // baseline unchanged, so the time adds up: with a baseline of 10000, an update at 11500 is
        // skipped and one at 12200 scores a 2200 ms interval.
        if ((sourceCallQuality.getCallDuration() - pendingCall.callQuality.getCallDuration())
            >= 2000) {
          int thisSnapshotMillis =
              sourceCallQuality.getCallDuration() - pendingCall.callQuality.getCallDuration();

          MosAccumulator accumulator = pendingCall.audioQualityTracker;
          // The snapshot is taken before addSample and again after it, so both the peak MOS before
          // this sample and the peak including it are available.
          CallQualityMosStats prevStats = accumulator.snapshot();
          double curMos =
              MosAccumulator.estimateMos(pendingCall.callQuality, sourceCallQuality).mos;
          accumulator.addSample(thisSnapshotMillis, curMos);
          CallQualityMosStats curStats = accumulator.snapshot();
          // Counts scored intervals, so the value is 1 on the first one.
          pendingCall.callPhase += 1;

          VoiceFrameConfig voiceFrameConfig = pendingCall.voiceFrameConfig;
          CallQuality oldCq = pendingCall.callQuality;
          // An abbreviated silence analysis is made for each CallQuality update.

          boolean silent = false;
          if (!sourceCallQuality.isRtpInactivityDetected()
              && sourceCallQuality.getNumRtpPacketsReceived()
                  != oldCq.getNumRtpPacketsReceived()) {
            // Voice packets are the new packets minus the new SID packets. For example, 100 new
            // packets with 95 SID leave 5 voice packets, which is silent if 100 exceeds
            // silentFrameThreshold and 5 is below silentRunThreshold.
            int delta = sourceCallQuality.getNumRtpPacketsReceived()
                - oldCq.getNumRtpPacketsReceived();
            int deltaSid = sourceCallQuality.getNumRtpSidPacketsReceived()
                - oldCq.getNumRtpSidPacketsReceived();
            int deltaVoice = delta - deltaSid;
            if (delta > voiceFrameConfig.silentFrameThreshold
                && deltaVoice < voiceFrameConfig.silentRunThreshold) {
              silent = true;
            }
          } else {
            // No new RTP packets were received.
            silent = true;
          }

          // On the first interval the reference peak includes the current sample; after that it is
          // the peak from before this sample.
          double maxMosDrop = pendingCall.callPhase == 1
              ? curStats.maxMos
              : prevStats.maxMos;
          double averageMosDrop = pendingCall.averageMos;

          // Choppy when MOS fell from the reference peak by at least maxMosDrop, or fell from the
          // previous interval's MOS by at least mosFloor while staying under mosCeiling. For
          // example, with a peak of 4.2, a current 3.0 and a maxMosDrop of 1.0, the drop of 1.2
          // counts.
          boolean choppy = (maxMosDrop - curMos) >= voiceFrameConfig.maxMosDrop
              || ((averageMosDrop - curMos) >= voiceFrameConfig.mosFloor
                  && curMos < voiceFrameConfig.mosCeiling);
          // averageMos is overwritten with this interval's MOS, so the next interval compares
          // against it.
          pendingCall.averageMos = curMos;

          VoiceCallTerminatedWrapper.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/scone/perfstats/VoiceCallTerminatedWrapper",
                  "setCallQuality",
                  123,
                  "VoiceCallTerminatedWrapper.java")
              .log("CallQuality silent=%s, choppy=%s, curMos=%f", silent, choppy, curMos);

          MessageBuilder builder = pendingCall.metricsBuilder;
          if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
          }
          PerfStatsCallInfo metrics = (PerfStatsCallInfo) builder.instance;
          // Sticky flag: once any interval is silent, silenceNoAudio stays true for the rest of
          // the call.
          boolean anySilent = metrics.silenceNoAudio || silent;
          metrics.bitField0 |= 0x80000;
          metrics.silenceNoAudio = anySilent;
          // silenceAtStart reflects only the first scored interval.
          if (pendingCall.callPhase == 1) {
            metrics.bitField0 |= 0x400000;
            metrics.silenceAtStart = silent;
          }
          // Choppiness is sticky in the same way.
          boolean anyChoppy = metrics.choppinessDetected || choppy;
          metrics.bitField0 |= 0x1000000;
          metrics.choppinessDetected = anyChoppy;

          if (handoverDetected) {
            VoiceCallTerminatedWrapper.logger
                .atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/scone/perfstats/VoiceCallTerminatedWrapper",
                    "setCallQuality",
                    135,
                    "VoiceCallTerminatedWrapper.java")
                .log("Handover detected for call quality analysis");
            // Becomes true only when a handover interval is also silent or choppy, and it is never
            // cleared afterwards.
            boolean handover = metrics.badAudioQualityAroundHandover || silent || choppy;
            metrics.bitField0 |= 0x100000;
            metrics.badAudioQualityAroundHandover = handover;
          }
          // Once set, recoveredAroundHandover is rewritten on every scored interval, so it reflects
          // the latest one.
          if (metrics.badAudioQualityAroundHandover) {
            // Indicates if handover was successful, based on the degradation
            boolean handoverResult = !silent && !choppy;
            metrics.bitField0 |= 0x200000;
            metrics.recoveredAroundHandover = handoverResult;
          }

          // The baseline moves forward only after an interval is scored, so the next delta is
          // measured from this snapshot.
          pendingCall.callQuality = sourceCallQuality;
        }
      }

      // During the call the current state is passed along; at conclusion below, an empty Optional
      // is passed instead.
      pendingCall.updateNetworkType(Optional.ofNullable(callState), monitor.networkType);
      // Any list with more than one entry marks every call in it as concurrent, and this code
      // never resets the flag.
      if (callStateList.size() > 1) {
        MessageBuilder builder = pendingCall.metricsBuilder;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        PerfStatsCallInfo metrics = (PerfStatsCallInfo) builder.instance;
        metrics.bitField0 |= 0x8000;
        metrics.hasConcurrentCalls = true;
      }

      // Reaching ACTIVE clears terminateBeforeActive. The RAT at connection is captured only while
      // the stored value still maps to UNKNOWN, so a later ACTIVE update can fill in a RAT that
      // was unknown the first time.
      if (callState.getCallState() == PreciseCallState.PRECISE_CALL_STATE_ACTIVE) {
        MessageBuilder builder = pendingCall.metricsBuilder;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        PerfStatsCallInfo metrics = (PerfStatsCallInfo) builder.instance;
        metrics.bitField0 |= 0x2000000;
        metrics.terminateBeforeActive = false;
        NetworkType lastRat =
            TelephonyStatsWriter.firstNonNull(
                NetworkType.forNumber(metrics.networkTypeAtConnected),
                NetworkType.NETWORK_TYPE_UNKNOWN);
        if (lastRat == NetworkType.NETWORK_TYPE_UNKNOWN) {
          metrics.networkTypeAtConnected = monitor.networkType.value;
          metrics.bitField0 |= 0x80;
          if (monitor.networkType == NetworkType.NETWORK_TYPE_UNKNOWN) {
            VoiceCallTerminatedWrapper.logger
                .atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/scone/perfstats/VoiceCallTerminatedWrapper",
                    "checkAndProcessSetupFinish",
                    229,
                    "VoiceCallTerminatedWrapper.java")
                .log("Last RAT unknown when call became active");
          }
        }
      }
    }

    // Find stale calls and mark disconnected.
    Stream<String> activeCallNames =
        Collection$_EL.stream(callStateList)
            .filter(
                x ->
                    x.getCallState() != PreciseCallState.PRECISE_CALL_STATE_IDLE
                        && x.getCallState() != PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED)
            .map(x -> VoiceCallStatsMonitor.getCallTypeName(x));
    // The active set holds the names of listed calls that are neither IDLE nor DISCONNECTED.
    Collector toUnmodifiableSet = ImmutableSet.toImmutableSet();
    ImmutableSet activeCallIds = (ImmutableSet) activeCallNames.collect(toUnmodifiableSet);

    // Pending entries not in the active set are copied into an immutable set before the loop, so
    // removing from callWrappers inside the loop cannot disturb the iteration. An empty list
    // concludes every pending record.
    Iterator pendingEntries =
        ((ImmutableSet)
                Collection$_EL.stream(monitor.callWrappers.entrySet())
                    .filter(entry -> !activeCallIds.contains(entry.getKey()))
                    .collect(toUnmodifiableSet))
            .iterator();

    while (pendingEntries.hasNext()) {
      Map.Entry<String, VoiceCallTerminatedWrapper> pendingEntry =
          (Map.Entry<String, VoiceCallTerminatedWrapper>) pendingEntries.next();
      VoiceCallTerminatedWrapper call = pendingEntry.getValue();
      VoiceCallStatsMonitor.logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor$VoiceCallTelephonyCallback",
              "onCallStatesChanged",
              173,
              "VoiceCallStatsMonitor.java")
          .log("onCallStatesChanged, disconnects call with callid=%s ", pendingEntry.getKey());
      long callEndTime = SystemClock.uptimeMillis();
      // The first conclusion sets disconnectCause and takes the end time; a later pass over the
      // same record keeps the first end time.
      if (call.disconnectCause != PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED) {
        call.disconnectCause = PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED;
        call.startTimeMillis = callEndTime;
      }
      call.updateNetworkType(Optional.empty(), monitor.networkType);
      // A direction 2 call that concludes without ever capturing a connected RAT gets its setup
      // duration measured up to this point, if it has none yet.
      if (call.getDirection() == 2) {
        NetworkType lastRat =
            TelephonyStatsWriter.firstNonNull(
                NetworkType.forNumber(((PerfStatsCallInfo) call.metricsBuilder.instance).networkTypeAtConnected),
                NetworkType.NETWORK_TYPE_UNKNOWN);
        if (lastRat == NetworkType.NETWORK_TYPE_UNKNOWN
            && call.getSetupDurationMillis() == 0) {
          call.setSetupDurationMillis(
              (int) VoiceCallStatsMonitor.elapsedSince(call.initialStartTimeMillis));
        }
      }
      // The network operator MCC is taken at conclusion time, not at call start.
      int mcc = TelephonyManagers.getNetworkOperatorMcc(monitor.telephonyManager);
      MessageBuilder builder = call.metricsBuilder;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      PerfStatsCallInfo metrics = (PerfStatsCallInfo) builder.instance;
      metrics.bitField0 |= 0x20000;
      metrics.networkCarrierMcc = mcc;

      // Attach the last known disconnect reason of the call's bearer.
      VoiceCallTerminatedWrapper disconnectingCall = pendingEntry.getValue();
      if (disconnectingCall == null) {
        VoiceCallStatsMonitor.logger
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                "setReasonCode",
                471,
                "VoiceCallStatsMonitor.java")
            .log("disconnectingCall=null");
      } else {
        int bearer = disconnectingCall.getBearerAtEnd();
        // A held CS cause applies only if at least one of its codes is nonzero and it was recorded
        // no earlier than the call started. For example, a call started at 50000 rejects a cause
        // stored at 49000. After a cause is used the fields are zeroed, so no other call can claim
        // it.
        if (bearer == 2) {
          // CS bearer.
          if ((monitor.state != 0 || monitor.previousState != 0)
              && monitor.lastUpdateTime >= disconnectingCall.initialStartTimeMillis) {
            disconnectingCall.setDisconnectInfo(
                monitor.state, monitor.previousState, Optional.empty());
            monitor.state = 0;
            monitor.previousState = 0;
            monitor.lastUpdateTime = 0L;
          } else {
            VoiceCallStatsMonitor.logger
                .atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                    "setReasonCode",
                    503,
                    "VoiceCallStatsMonitor.java")
                .log(
                    "setReasonCode, failed to set CS reason code. lastDisconnectCause=%s, lastPreciseDisconnectCause=%s, csReasonMillis=%s, setupStartMillis=%s",
                    monitor.state,
                    monitor.previousState,
                    monitor.lastUpdateTime,
                    disconnectingCall.initialStartTimeMillis);
          }
        } else if (bearer == 3) {
          // IMS bearer.
          ImsReasonInfo imsReason = monitor.imsReason;
          // monitor.callDuration holds the uptime at which the IMS reason was stored, so the same
          // rule applies: the reason must be non-null and no older than the call. Both fields are
          // cleared once the reason is used.
          if (imsReason != null && monitor.callDuration >= disconnectingCall.initialStartTimeMillis) {
            disconnectingCall.setDisconnectInfo(
                imsReason.getCode(),
                monitor.imsReason.getExtraCode(),
                Optional.ofNullable(monitor.imsReason.getExtraMessage()));
            monitor.imsReason = null;
            monitor.callDuration = 0L;
          } else {
            VoiceCallStatsMonitor.logger
                .atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                    "setReasonCode",
                    486,
                    "VoiceCallStatsMonitor.java")
                .log(
                    "setReasonCode, failed to set IMS reason code. lastImsReasonInfo=%s, imsReasonInfoMillis=%s, setupStartMillis=%s",
                    monitor.imsReason,
                    monitor.callDuration,
                    disconnectingCall.initialStartTimeMillis);
          }
        } else {
          // Any other end bearer only logs a warning, and no reason is attached to the call.
          VoiceCallStatsMonitor.logger
              .atWarning()
              .withInjectedLogSite(
                  "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                  "setReasonCode",
                  513,
                  "VoiceCallStatsMonitor.java")
              .log("Invalid bearer in call %s", BearerUtil.toName(bearer));
        }
      }

      // Records already marked recorded are removed and written under the subscription id. Any
      // other record stays in the map, and a deferred conclusion is scheduled after the
      // flag-controlled delay, one task for each such record on each pass.
      if (call.recorded) {
        VoiceCallStatsMonitor.logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor$VoiceCallTelephonyCallback",
                "onCallStatesChanged",
                198,
                "VoiceCallStatsMonitor.java")
            .log("onCallStatesChanged, write atom with callid=%s", pendingEntry.getKey());
        monitor
            .callWrappers
            .remove(pendingEntry.getKey())
            .writeVoiceCallMetrics(monitor.subscriptionInfo.getSubscriptionId());
      } else {
        monitor.scheduler.schedule(
            new ConcludeOrphanedCallsPoster(this),
            FeatureFlags.callWriteDelayMillis(),
            TimeUnit.MILLISECONDS);
      }
    }
  }

  @Override
  public void onImsCallDisconnectCauseChanged(ImsReasonInfo imsReasonInfo) {

    VoiceCallStatsMonitor.logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor$VoiceCallTelephonyCallback",
            "onImsCallDisconnectCauseChanged",
            341,
            "VoiceCallStatsMonitor.java")
        .log("onImsCallDisconnectCauseChanged, imsReasonInfo= %s", imsReasonInfo);

    // Same flow as the CS callback: the monitor is offered the reason first, and only if it
    // declines is the reason held along with the current uptime.
    int reasonCode = imsReasonInfo.getCode();
    int extraCode = imsReasonInfo.getExtraCode();
    Optional<String> extraMessage = Optional.ofNullable(imsReasonInfo.getExtraMessage());
    // 3 is the IMS bearer.
    if (!monitor.setDelayedReasonCode(
        3,
        reasonCode,
        extraCode,
        extraMessage)) { // otherwise keep the reason for the next disconnecting call.
      monitor.imsReason = imsReasonInfo;
      monitor.callDuration = SystemClock.uptimeMillis();
    }
    monitor.concludeOrphanedCalls();
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    // CS registration is read on the WWAN transport and PS registration on the WLAN transport.
    NetworkRegistrationInfo csNetworkRegistrationInfo =
        serviceState.getNetworkRegistrationInfo(
            NetworkRegistrationInfo.DOMAIN_CS,
            AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
    NetworkRegistrationInfo psNetworkRegistrationInfo =
        serviceState.getNetworkRegistrationInfo(
            NetworkRegistrationInfo.DOMAIN_PS,
            AccessNetworkConstants.TRANSPORT_TYPE_WLAN);
    VoiceCallStatsMonitor.logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor$VoiceCallTelephonyCallback",
            "onServiceStateChanged",
            273,
            "VoiceCallStatsMonitor.java")
        .log(
            "onServiceStateChanged, csWwanRAT=%s, psWlanRAT=%s",
            csNetworkRegistrationInfo == null
                ? "UNKNOWN"
                : Integer.valueOf(csNetworkRegistrationInfo.getAccessNetworkTechnology()),
            psNetworkRegistrationInfo != null
                ? Integer.valueOf(psNetworkRegistrationInfo.getAccessNetworkTechnology())
                : "UNKNOWN");

    // Priority order: the CS RAT is used if it is known, otherwise the PS WLAN RAT, and an IMS
    // registered RAT of 2 overrides both. Roaming is updated only when CS registration info is
    // present.
    NetworkType newNetwork = NetworkType.NETWORK_TYPE_UNKNOWN;

    if (csNetworkRegistrationInfo != null) {
      monitor.monitoring = csNetworkRegistrationInfo.isNetworkRoaming();
      newNetwork =
          TelephonyStatsWriter.firstNonNull(
              NetworkType.forNumber(csNetworkRegistrationInfo.getAccessNetworkTechnology()),
              NetworkType.NETWORK_TYPE_UNKNOWN);
    }
    if (newNetwork == NetworkType.NETWORK_TYPE_UNKNOWN && psNetworkRegistrationInfo != null) {
      newNetwork =
          TelephonyStatsWriter.firstNonNull(
              NetworkType.forNumber(psNetworkRegistrationInfo.getAccessNetworkTechnology()),
              NetworkType.NETWORK_TYPE_UNKNOWN);
    }
    // An IMS registration on transport type 2 (WLAN) forces IWLAN regardless of the registration
    // info.
    if (((Integer) monitor.registrationStateStore.getRegisteredRat(monitor.subscriptionInfo.getSubscriptionId()).orElse(-1)
        == 2)) {
      newNetwork = NetworkType.NETWORK_TYPE_IWLAN;
    }
    // lastEventTime moves only when the network type actually changes; it marks the start of the
    // handover window used in onCallStatesChanged.
    if (monitor.networkType != newNetwork) {
      monitor.networkType = newNetwork;
      monitor.lastEventTime = SystemClock.uptimeMillis();
    }
  }

  @Override
  public void onSrvccStateChanged(int state) {
    // Map the SRVCC call state to CS call.
    if (state == TelephonyManager.SRVCC_STATE_HANDOVER_COMPLETED) {
      // The keys are copied into an array first, because the loop removes and puts entries in the
      // same map. Every other SRVCC state is ignored.
      for (final String callId : monitor.callWrappers.keySet().toArray(new String[] {})) {
        VoiceCallTerminatedWrapper pendingCall = monitor.callWrappers.remove(callId);
        // After handover the call ends on the CS bearer.
        pendingCall.setBearerAtEnd(2);
        String newCallId = "CS";
        monitor.callWrappers.put(newCallId, pendingCall);
      }
    }
  }
}
