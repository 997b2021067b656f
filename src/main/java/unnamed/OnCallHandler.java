/*
 * Tracks one call for a per-subscription state machine. It folds each call-quality report into
 * per-network statistics and records disconnect details, radio-link degradation, barring and audio
 * metrics. When foreground, background and ringing calls are all idle, it closes the call out.
 * updateCallQuality turns cumulative CallQuality snapshots into per-interval deltas and adds each
 * interval's length to arrays on controller.wifiConfig, indexed 0 for cellular and 1 for IWLAN.
 * onCallStateChanged reads those arrays at call end to pick the dominant network and the
 * bad-quality causes, then resets them. When a disconnect cause is present, updateCallStart either
 * reports the call at once or posts a DELAYED_CALL_DISCONNECT_CAUSE message three seconds out;
 * while that message is pending, call end leaves controller.dataStats in place instead of clearing
 * it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.CallAttributes;
import android.telephony.CallQuality;
import android.telephony.PreciseCallState;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.util.ArraySet;
import android.util.Log;

import com.google.common.math.IntMath;
import com.google.common.math.LongMath;
import com.google.common.primitives.Ints;

import java.time.Instant;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * State object for the in-call phase. All work goes through the shared controller, whose dataStats
 * record and wifiConfig quality handler carry values from one callback to the next.
 */
class OnCallHandler extends AccessNetworkUtils {
  final SubscriptionStateMachine controller;

  public OnCallHandler(SubscriptionStateMachine controller) {
    super(null);
    this.controller = controller;
  }

  @Override
  public String getClassSimpleName() {
    // getSimpleName supplies the tag "OnCall" that every controller.logger call in this class
    // passes as its first argument.
    return getSimpleName();
  }

  public String getSimpleName() {
    return "OnCall";
  }

  /**
   * Called for each CallAttributes update during a call. It keeps dataStats.callType current and
   * stops on multi-party calls. It arms the quality baseline when the call first turns active, and
   * for each new non-zero-length snapshot it adds that interval to per-network counters. A
   * snapshot that is null, has zero duration, equals the last accepted one, or arrives while the
   * baseline is unarmed falls through to the closing "Ignore call quality" log.
   */
  final void updateCallQuality(CallAttributes callAttributes) {
    int rat =
        CallDataStateController.mapNetworkTypeToCategory(callAttributes.getNetworkType());
    // Category 4 leaves the recorded call type untouched. Any other category that differs from the
    // stored one replaces it and is logged.
    if (rat == 4) {
    } else if (rat != controller.dataStats.callType) {
      Log.d(
          "CallDataStateController",
          ("subdId="
              + controller.carrierConfig.subscriptionId
              + " Call type changed: "
              + networkTypeName(controller.dataStats.callType)
              + " to "
              + networkTypeName(rat)));
      controller.dataStats.callType = rat;
    }
    // An active multi-party state discards any accumulated statistics and returns before analysis.
    // A conference therefore never adds partial deltas, and controller.callQuality is not updated.
    if (hasActiveCallStates(callAttributes.getPreciseCallState())) {
      controller.logger.infoWithDetail(getSimpleName(), "Multiple call");
      if (controller.wifiConfig.elapsedMillis > 0) {
        controller.wifiConfig.resetStats();
      }
      return;
    }
    CallQuality callQuality = callAttributes.getCallQuality();
    if (callQuality != null) {
      CallQualityHandler callQualityHandler = controller.wifiConfig;
      // The first snapshot seen with foreground state 1 stores the duration already reported as a
      // baseline in activeStartMillis. Call end subtracts it: a baseline of 1200 and a total of 61200 give
      // 60000 of active time.
      if (!callQualityHandler.started
          && callAttributes.getPreciseCallState().getForegroundCallState() == 1) {
        // callDurationSecs is bumped by one here when the call first turns active. If analysis
        // runs at call end, it is overwritten with elapsedMillis.
        controller.dataStats.callDurationSecs++;
        CallQualityHandler.logInfo("setCallActiveStatistics");
        callQualityHandler.activeStartMillis = callQuality.getCallDuration();
        callQualityHandler.started = true;
        // usFeatureEnabled starts true, and each failed prerequisite clears it and logs why. The
        // checks run in order: debug logging, the user-feedback flag, the carrier not being in
        // carrierIds, the "_isSubscribed" preference (default true), then a time-and-sampling
        // gate.
        boolean usFeatureEnabled = true;
        if (CallDropHandler.debugLogging) {
          if (FeatureFlags2.INSTANCE.getFlags().getAllowUserFeedback()) {
            if (!CallConfigAccessor.INSTANCE
                .getConfig()
                .getCarrierSettings()
                .carrierIds
                .contains(callQualityHandler.telephonyManager.getSimCarrierId())) {
              if (((SharedPreferences)
                  callQualityHandler.callback.helper).getBoolean("_isSubscribed", true)) {
                long currentTime = System.currentTimeMillis();
                long lastTimeRequested =
                    ((SharedPreferences)
                        callQualityHandler.callback.helper).getLong("_lastRequested", -1L);
                // The gate passes only when more than getRequestIntervalHours hours have passed
                // since "_lastRequested" and a draw in [0, 100) is at or below
                // getRequestSamplePercent. With 24 hours and a stored time of 1000, the clock must
                // exceed 86401000. A sample of 10 then lets roughly one call in ten through. A
                // missing "_lastRequested" reads as -1, so in practice only sampling applies.
                long configTimerDuration =
                    TimeUnit.HOURS.toMillis(
                        CallConfigAccessor.INSTANCE.getConfig().getRequestIntervalHours());
                if (!(currentTime > lastTimeRequested + configTimerDuration
                    && Math.random() * 100.0
                        <= CallConfigAccessor.INSTANCE.getConfig().getRequestSamplePercent())) {
                  Log.i(
                      "FeedbackUtils", "Initial prerequisites passed, but this request was filtered.");
                  usFeatureEnabled = false;
                }
              } else {
                CallQualityHandler.logInfo("User not subscribed.");
                usFeatureEnabled = false;
              }
            } else {
              CallQualityHandler.logInfo("Carrier not allowed.");
              usFeatureEnabled = false;
            }
          } else {
            CallQualityHandler.logInfo("Feedback gservice not enabled.");
            usFeatureEnabled = false;
          }
        } else {
          CallQualityHandler.logInfo("User not on userdebug.");
          usFeatureEnabled = false;
        }
        CallQualityHandler.logInfo(
            "Prerequisites status for requesting user feedback:" + usFeatureEnabled);
        // A passing check sets isVoiceChoppyWithBluetooth. onCallStateChanged reads that flag at
        // call end and either follows this request (code 1) with code 2 or cancels it with code 0.
        if (usFeatureEnabled) {
          controller.dataStats.isVoiceChoppyWithBluetooth = true;
          callQualityHandler.callback.requestUserFeedback(
              controller.dataStats, 1);
        }
      }
    }
    // The equality test against the last accepted snapshot keeps a repeated report from adding its
    // RTP inactivity event or quality transition a second time.
    if (callQuality != null
        && callQuality.getCallDuration() != 0
        && !callQuality.equals(controller.callQuality)) {
      CallQualityHandler callQualityHandler = controller.wifiConfig;
      if (callQualityHandler.started) {
        // currentRat holds geofenceMonitor.getRssi() and is used only as the second argument of
        // isSignalWeak.
        int currentRat =
            controller.geofenceMonitor.getRssi();
        CallQuality callQuality2 = callAttributes.getCallQuality();
        // CallQuality counters are cumulative, so a received or not-received count below the
        // stored snapshot means counting restarted. Replacing the stored snapshot with an all-zero
        // one makes the deltas below equal the new totals.
        if (callQuality2.getNumRtpPacketsNotReceived()
            < callQualityHandler.callQuality.getNumRtpPacketsNotReceived()
            || callQuality2.getNumRtpPacketsReceived()
            < callQualityHandler.callQuality.getNumRtpPacketsReceived()) {
          CallQualityHandler.logInfo(
              "Incompatible CallQuality data, Clearing last call quality data to restart analysis");
          // When the reported duration did not move past the stored one, lastUpdateMillis is reset to
          // sessionOffset before the offset below is applied.
          if (callQuality2.getCallDuration()
              <= callQualityHandler.callQuality.getCallDuration()) {
            callQualityHandler.lastUpdateMillis = callQualityHandler.sessionOffset;
          }
          callQualityHandler.callQuality =
              new CallQuality(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false);
        }
        // elapsedMillis is the call's running time: the reported duration plus lastUpdateMillis,
        // which the restart branch sets. elapsed is this interval's length. Example: sessionOffset
        // 4000, lastUpdateMillis 0 and a report of 6000 give elapsedMillis 6000 and elapsed 2000.
        // If a restart then reports 1500, lastUpdateMillis becomes 6000, elapsedMillis 7500 and
        // elapsed 1500.
        callQualityHandler.elapsedMillis =
            callQuality2.getCallDuration() + callQualityHandler.lastUpdateMillis;
        int elapsed = callQualityHandler.elapsedMillis - callQualityHandler.sessionOffset;
        int cellularRat = 0;
        // Network type 18 is TelephonyManager.NETWORK_TYPE_IWLAN. Index 1 therefore collects
        // Wi-Fi-calling time and index 0 everything else, and the call-end logs label the slots
        // CELL and IWLAN.
        if (callAttributes.getNetworkType() == 18) {
          cellularRat = 1;
        }
        if (CallConfigAccessor.isMosScoreEnabled()) {
          MosAccumulator callQualityMosTracker =
              callQualityHandler.accumulator;
          CallQuality callQuality3 = callQualityHandler.callQuality;
          Object[] mosFormatArgs = new Object[1];
          Object[] rtpLossFormatArgs = new Object[1];
          Object[] packetLossFormatArgs = new Object[1];
          CallQualityMos callQualityMos =
              CallQualityMosTracker.computeMos(callQuality3, callQuality2);
          int durationAtMos = callQualityHandler.elapsedMillis;
          Locale US = Locale.US;
          double packetLoss = callQualityMos.packetLoss;
          packetLossFormatArgs[0] = packetLoss;
          // Formatting with Locale.US and two decimals keeps a dot separator in the log whatever
          // the device locale; 0.0342 prints as 0.03.
          String formatted = String.format(US, "%.2f", packetLossFormatArgs);
          Locale US2 = Locale.US;
          double rtpPacketLoss = callQualityMos.rtpPacketLoss;
          rtpLossFormatArgs[0] = rtpPacketLoss;
          String formatted2 = String.format(US2, "%.2f", rtpLossFormatArgs);
          Locale US3 = Locale.US;
          double mos = callQualityMos.mos;
          mosFormatArgs[0] = mos;
          CallQualityHandler.logInfo(
              "MOS score at duration:"
                  + durationAtMos
                  + ", total pkt-loss rate:"
                  + formatted
                  + ", RX RTP pkt-loss rate:"
                  + formatted2
                  + ", MOS score:"
                  + String.format(US3, "%.2f", mosFormatArgs));
          if (CallConfigAccessor.isMosBasedDetectionEnabled()) {
            // When MOS-based detection is on, the slot lookup replaces the network-type choice.
            // Slot 1 selects index 0 and slot 2 selects index 1. Any other value falls back to the
            // last known slot kept in mosSampleTotal, and -1 leaves that stored value unchanged.
            int orElse =
                (Integer) SubIdSlotMap.getInstance().getSlot(controller.dataStats.subscriptionId).orElse(-1);
            if (orElse != -1) {
              callQualityHandler.mosSampleTotal = orElse;
            }
            if (orElse == 1) {
              cellularRat = 0;
            } else if (orElse == 2) {
              cellularRat = 1;
            } else {
              CallQualityHandler.logInfo(
                  "Unknown currentRAT, lastKnownRat: " + callQualityHandler.mosSampleTotal);
              if (callQualityHandler.mosSampleTotal == 2) {
                cellularRat = 1;
              } else {
                cellularRat = 0;
              }
            }
            // Dropped and received counts are deltas for this interval. The ratio is computed in
            // double, so a zero received delta does not throw: with drops it is infinity and
            // counts as over the threshold, and with no drops it is NaN and never counts. Example:
            // 12 dropped of 400 received is 0.03.
            int numDroppedRtpPackets =
                callQuality2.getNumDroppedRtpPackets()
                    - callQualityHandler.callQuality.getNumDroppedRtpPackets();
            int numRtpPacketsReceived =
                callQuality2.getNumRtpPacketsReceived()
                    - callQualityHandler.callQuality.getNumRtpPacketsReceived();
            if ((double) numDroppedRtpPackets / numRtpPacketsReceived
                > CallConfigAccessor.INSTANCE.getConfig().getRtpLossThreshold()) {
              // mosSampleDurations sums, per slot, the lengths of intervals whose drop ratio
              // exceeded getRtpLossThreshold. It is passed to buildQualityFlags for the RX cause
              // at call end.
              callQualityHandler.mosSampleDurations[cellularRat] += elapsed;
            }
            boolean isSignalWeak = callQualityHandler.isSignalWeak(cellularRat, currentRat);
            // totalMosMeasuredMillis sums every scored interval and is logged at call end next to
            // the active duration.
            callQualityHandler.totalMosMeasuredMillis += elapsed;
            StringBuilder sb =
                new StringBuilder("updateMosScoreStats: currentMos :")
                    .append(mos)
                    .append(" , rtpPacketLoss: ")
                    .append(rtpPacketLoss)
                    .append(" , isBadSignalCondition: ");
            Log.d("CallQualityHandler", sb.append(isSignalWeak).toString());
            // A score at or below getMosCeiling counts as low. unfilteredLowMosCounts accumulates
            // milliseconds and unfilteredLowMosDurations counts samples. The filtered pair below
            // is the other way round: filteredLowMosDurations holds milliseconds and
            // filteredLowMosCounts holds samples.
            if (!(mos > CallConfigAccessor.INSTANCE.getConfig().getMosCeiling())) {
              callQualityHandler.unfilteredLowMosCounts[cellularRat] += elapsed;
              callQualityHandler.unfilteredLowMosDurations[cellularRat]++;
              // A low score also counts as filtered unless an enabled filter excludes it. The
              // signal filter drops samples taken while isSignalWeak is true, and the RTP filter
              // drops samples with loss at or above getRtpLossLimit. With both filters off, every
              // low score is kept.
              if ((!isSignalWeak
                  || !CallConfigAccessor.INSTANCE.getConfig().isSignalFilterEnabled())
                  && (rtpPacketLoss < CallConfigAccessor.INSTANCE.getConfig().getRtpLossLimit()
                  || !CallConfigAccessor.INSTANCE.getConfig().isRtpFilterEnabled())) {
                Log.d("CallQualityHandler", "Low mos score. Add to filtered stats.");
                callQualityHandler.filteredLowMosDurations[cellularRat] += elapsed;
                callQualityHandler.filteredLowMosCounts[cellularRat]++;
              }
            }
          }
          // addSample runs whenever MOS scoring is on, even when MOS-based detection is off.
          callQualityMosTracker.addSample(elapsed, mos);
          // codecType follows the latest snapshot while MOS scoring is on. Call-end analysis
          // overwrites it from callerIds for the chosen slot.
          controller.dataStats.codecType = callQuality2.getCodecType();
        }
        // Downlink levels 3 and 4 are CallQuality.CALL_QUALITY_POOR and CALL_QUALITY_BAD. Each
        // such interval adds its length to lowMosDurations, and to the cause arrays whose
        // condition holds: weak signal, packet-loss ratio, or jitter. Call end passes these arrays
        // to buildQualityFlags for the RX cause.
        if (callQuality2.getDownlinkCallQualityLevel() == 3
            || callQuality2.getDownlinkCallQualityLevel() == 4) {
          callQualityHandler.lowMosDurations[cellularRat] += elapsed;
          if (callQualityHandler.isSignalWeak(cellularRat, currentRat)) {
            callQualityHandler.rxLossCounts[cellularRat] += elapsed;
          }
          // The loss check uses this interval's not-received and received deltas, not the
          // cumulative totals.
          if (CallQualityHandler.exceedsPacketLossRatio(
              callQuality2.getNumRtpPacketsNotReceived()
                  - callQualityHandler.callQuality.getNumRtpPacketsNotReceived(),
              callQuality2.getNumRtpPacketsReceived()
                  - callQualityHandler.callQuality.getNumRtpPacketsReceived())) {
            callQualityHandler.mosSampleCounts[cellularRat] += elapsed;
          }
          if (CallQualityHandler.exceedsDurationThreshold(callQuality2.getAverageRelativeJitter())) {
            callQualityHandler.txLossCounts[cellularRat] += elapsed;
          }
          // rxBadFlags is printed as noRX at call end. Any packet received during a poor interval
          // clears the slot's flag, and nothing in this method sets it back.
          if (callQuality2.getNumRtpPacketsReceived() > 0) {
            callQualityHandler.rxBadFlags[cellularRat] = false;
          }
          // callerIds and mosCounts keep the codec and downlink level of the slot's last poor
          // interval. Call end copies them into codecType and rxQualityLevel.
          callQualityHandler.callerIds[cellularRat] = callQuality2.getCodecType();
          callQualityHandler.mosCounts[cellularRat] =
              callQuality2.getDownlinkCallQualityLevel();
        }
        if (callQuality2.isRtpInactivityDetected()) {
          // Both inactivity totals add the interval in whole seconds, with TimeUnit truncating
          // (1999 ms adds 1) and saturating adds capping instead of wrapping.
          // rtpInactivityTimeMillis is cleared by any interval without inactivity, so it holds the
          // current inactive run. rtpInactivityDurationSecs keeps the call total. signalLevels
          // gets raw milliseconds and is logged as rxInactiveDuration.
          controller.dataStats.rtpInactivityTimeMillis =
              LongMath.saturatedAdd(
                  controller.dataStats.rtpInactivityTimeMillis,
                  TimeUnit.MILLISECONDS.toSeconds(elapsed));
          callQualityHandler.signalLevels[cellularRat] += elapsed;
          controller.dataStats.rtpInactivityDurationSecs =
              IntMath.saturatedAdd(
                  controller.dataStats.rtpInactivityDurationSecs,
                  Ints.saturatedCast(TimeUnit.MILLISECONDS.toSeconds(elapsed)));
        } else {
          controller.dataStats.rtpInactivityTimeMillis = 0L;
        }
        if (callQuality2.isIncomingSilenceDetectedAtCallSetup()) {
          // Silence-at-setup flags are sticky per slot; nothing here clears them.
          callQualityHandler.flags[cellularRat] = true;
        }
        // Mirrors the downlink block for uplink. txLostCounts gets the interval; rxCounts adds
        // weak-signal time; rxFlags adds time whose transmitted-loss ratio is over the limit;
        // txFlags adds time with high round-trip time. Call end passes these to buildQualityFlags
        // for the TX cause.
        if (callQuality2.getUplinkCallQualityLevel() == 3
            || callQuality2.getUplinkCallQualityLevel() == 4) {
          callQualityHandler.txLostCounts[cellularRat] += elapsed;
          if (callQualityHandler.isSignalWeak(cellularRat, currentRat)) {
            callQualityHandler.rxCounts[cellularRat] += elapsed;
          }
          if (CallQualityHandler.exceedsPacketLossRatio(
              callQuality2.getNumRtpPacketsTransmittedLost()
                  - callQualityHandler.callQuality.getNumRtpPacketsTransmittedLost(),
              callQuality2.getNumRtpPacketsTransmitted()
                  - callQualityHandler.callQuality.getNumRtpPacketsTransmitted())) {
            callQualityHandler.rxFlags[cellularRat] += elapsed;
          }
          if (CallQualityHandler.exceedsDurationThreshold(callQuality2.getAverageRoundTripTime())) {
            callQualityHandler.txFlags[cellularRat] += elapsed;
          }
          if (callQuality2.getNumRtpPacketsTransmitted() > 0) {
            callQualityHandler.txBadFlags[cellularRat] = false;
          }
          callQualityHandler.callerIds[cellularRat] = callQuality2.getCodecType();
          callQualityHandler.rtpFlags[cellularRat] =
              callQuality2.getUplinkCallQualityLevel();
        }
        if (callQuality2.isOutgoingSilenceDetectedAtCallSetup()) {
          callQualityHandler.flagsExtra[cellularRat] = true;
        }
        // The RTP and frame counters are copied as cumulative totals, not deltas, so dataStats
        // holds the latest snapshot's values.
        controller.dataStats.txRtpPacketsCount =
            callQuality2.getNumRtpPacketsTransmitted();
        controller.dataStats.rxRtpPacketsCount =
            callQuality2.getNumRtpPacketsReceived();
        controller.dataStats.txRtpPacketsLostCount =
            callQuality2.getNumRtpPacketsTransmittedLost();
        controller.dataStats.rxRtpPacketsLostCount =
            callQuality2.getNumRtpPacketsNotReceived();
        controller.dataStats.txSilenceDetected =
            callQuality2.isOutgoingSilenceDetectedAtCallSetup();
        controller.dataStats.rxSilenceDetected =
            callQuality2.isIncomingSilenceDetectedAtCallSetup();
        if (callQuality2.isRtpInactivityDetected()) {
          // The counter counts flagged snapshots, not separate episodes, so three flagged
          // snapshots in a row add 3.
          controller.dataStats.rtpInactivityEventsCount =
              IntMath.saturatedAdd(controller.dataStats.rtpInactivityEventsCount, 1);
        }
        controller.dataStats.droppedRtpPacketsCount =
            callQuality2.getNumDroppedRtpPackets();
        controller.dataStats.rtpDuplicatePacketsCount =
            callQuality2.getNumRtpDuplicatePackets();
        controller.dataStats.voiceFramesCount = callQuality2.getNumVoiceFrames();
        controller.dataStats.noDataFramesCount = callQuality2.getNumNoDataFrames();
        controller.dataStats.averageRelativeJitter =
            callQuality2.getAverageRelativeJitter();
        controller.dataStats.maximumRelativeJitter =
            callQuality2.getMaxRelativeJitter();
        // These two assignments start the next interval: sessionOffset becomes its start time and
        // the stored snapshot becomes its delta base. Without them the next elapsed would span
        // from the old offset and count time twice.
        callQualityHandler.sessionOffset = callQualityHandler.elapsedMillis;
        callQualityHandler.callQuality = callQuality2;
        boolean rxBadQuality =
            callQuality2.getDownlinkCallQualityLevel() == 3
                || callQuality2.getDownlinkCallQualityLevel() == 4;
        // Only changes between bad and good downlink quality are counted, with filteredFlag holding
        // the previous state. Starting from false, the level sequence bad, bad, good, good gives
        // one bad event and one good event.
        if (callQualityHandler.filteredFlag != rxBadQuality) {
          if (rxBadQuality) {
            controller.dataStats.badRxAudioQualityEventsCount++;
          } else {
            controller.dataStats.goodRxAudioQualityEventsCount++;
          }
          CallQualityHandler.logInfo(
              "updateCallQualityCallData:  RxBadAudioQualityEventsCount: "
                  + controller.dataStats.badRxAudioQualityEventsCount
                  + ", RxGoodAudioQualityEventsCount: "
                  + controller.dataStats.goodRxAudioQualityEventsCount);
          callQualityHandler.filteredFlag = rxBadQuality;
        }
        // controller.callQuality keeps the raw snapshot for the equality test above and for the
        // call-end log. The return skips the "Ignore" log.
        controller.callQuality = callQuality;
        return;
      }
    }
    controller.logger.infoWithDetail(getSimpleName(), "Ignore call quality: ".concat(String.valueOf(String.valueOf(callAttributes.getCallQuality()))));
  }

  /**
   * Records a call's disconnect. It fills dataStats with the call type, disconnect codes,
   * operator, audio route, signal, barring and audio metrics, then reports the call at once or
   * defers the report. A primaryCode of -1 skips the detail capture and the reporting, but call
   * type, barring, audio metrics and the logger broadcast still happen.
   */
  public final void updateCallStart(CallDisconnectedData messageData, boolean enableLastCallKpiLoggingTest) {
    boolean disconnectCauseEventQueued;
    SubscriptionStateMachine controller2 =
        controller;
    CallDataRecord callData = controller2.dataStats;
    CallDataStateController carrierConfigManagerHelper =
        controller2.carrierConfig;
    // Call type must be set first because the barring result below reads it.
    if (!messageData.isIms) {
      callData.callType = 1;
    } else if (enableLastCallKpiLoggingTest) {
      callData.callType =
          CallDataStateController.mapNetworkTypeToCategory(
              carrierConfigManagerHelper.telephonyManager.getVoiceNetworkType());
    } else {
      callData.callType = 3;
    }
    if (messageData.primaryCode != -1) {
      callData.isImsCall = messageData.isIms;
      // The IMS and CS branches differ only in which object classifies the disconnect:
      // callDataCollector for IMS and callDataSettings for CS. checkDisconnectInfo returning true
      // gives callIssue 2, otherwise 3. A bad-quality verdict at call end may turn 3 into 1.
      if (messageData.isIms) {
        callData.callIssue =
            carrierConfigManagerHelper.callDataCollector.checkDisconnectInfo(
                messageData.secondaryCode, messageData.primaryCode, messageData.message)
                ? 2
                : 3;
        // For an IMS call the first operand is already true, so the availability query only runs
        // in the CS branch.
        callData.isImsRegistered =
            messageData.isIms
                || carrierConfigManagerHelper.callDataCollector.isImsAvailable(
                carrierConfigManagerHelper.subscriptionId
            );
        callData.ssid =
            carrierConfigManagerHelper.eventSink.wifiInfo != null
                ? carrierConfigManagerHelper.eventSink.wifiInfo.getSSID()
                : "";
        callData.subscriptionId = carrierConfigManagerHelper.subscriptionId;
        // calculateSignalLevel with 5 levels maps the Wi-Fi RSSI to a level from 0 to 4, and that
        // level is the key looked up in CallSession.byCode.
        callData.audioDevice =
            (CallSession) CallSession.byCode.get(
                WifiManager.calculateSignalLevel(carrierConfigManagerHelper.eventSink.getRssi(),
                    5)
            );
      } else {
        callData.callIssue =
            carrierConfigManagerHelper.callDataSettings.checkDisconnectInfo(
                messageData.secondaryCode, messageData.primaryCode, messageData.message)
                ? 2
                : 3;
        callData.isImsRegistered =
            messageData.isIms
                || carrierConfigManagerHelper.callDataSettings.isImsAvailable(
                carrierConfigManagerHelper.subscriptionId
            );
        callData.ssid =
            carrierConfigManagerHelper.eventSink.wifiInfo != null
                ? carrierConfigManagerHelper.eventSink.wifiInfo.getSSID()
                : "";
        callData.subscriptionId = carrierConfigManagerHelper.subscriptionId;
        callData.audioDevice =
            (CallSession) CallSession.byCode.get(
                WifiManager.calculateSignalLevel(carrierConfigManagerHelper.eventSink.getRssi(),
                    5)
            );
      }
      callData.setCallTime(Instant.now());
      callData.carrierName =
          carrierConfigManagerHelper.telephonyManager.getNetworkOperator();
      callData.carrierId =
          carrierConfigManagerHelper.telephonyManager.getSimCarrierId();
      callData.networkOperatorName =
          carrierConfigManagerHelper.telephonyManager.getNetworkOperatorName();
      callData.simOperatorName =
          carrierConfigManagerHelper.telephonyManager.getSimOperatorName();
      callData.disconnectCause = messageData.secondaryCode;
      callData.preciseDisconnectCause = messageData.primaryCode;
      callData.disconnectMessage = messageData.message;
      // Audio route is chosen in priority order: Bluetooth SCO, wired headset, speakerphone, then
      // earpiece.
      callData.audioDeviceType =
          carrierConfigManagerHelper.audioManager.isBluetoothScoOn() ? AudioRoute.BT :
              carrierConfigManagerHelper.audioManager.isWiredHeadsetOn() ? AudioRoute.HEADSET : (
                  carrierConfigManagerHelper.audioManager.isSpeakerphoneOn() ? AudioRoute.SPEAKER
                      : AudioRoute.EARPIECE);
      callData.roaming =
          carrierConfigManagerHelper.telephonyManager.isNetworkRoaming();
      callData.callId = UUID.randomUUID().toString();
      int sdkVersion =
          BuildInfo.sdkVersion;
      SlidingWindowLimiter defaultMicrophoneResetLimiter = TrafficWindowHolder.instance.windowLimiter;
      // True only when the limiter exists and holds at least one timestamp.
      callData.isVoiceChoppyWithBluetoothFlag =
          defaultMicrophoneResetLimiter != null && defaultMicrophoneResetLimiter.timestamps.size() > 0;
      SignalStrength signalStrength =
          carrierConfigManagerHelper.telephonyManager.getSignalStrength();
      // A null SignalStrength and level 0 both give UNKNOWN. Levels 1 to 4 map to POOR through
      // EXCELLENT, and any other level stays UNKNOWN.
      if (signalStrength == null) {
        callData.audioDeviceSnapshot = CallSession.UNKNOWN;
      } else {
        int level = signalStrength.getLevel();
        CallSession strength1 = CallSession.UNKNOWN;
        if (level != 0) {
          if (level == 1) {
            strength1 = CallSession.POOR;
          } else if (level == 2) {
            strength1 = CallSession.AVERAGE;
          } else if (level == 3) {
            strength1 = CallSession.GOOD;
          } else if (level == 4) {
            strength1 = CallSession.EXCELLENT;
          }
        }
        callData.audioDeviceSnapshot = strength1;
      }
    }
    // A queued IMS or CS disconnect-cause-changed event blocks the delayed report below.
    if (controller2.hasPendingEvent((ConnectivityEventType.IMS_CALL_DISCONNECT_CAUSE_CHANGED.id))
        || controller2.hasPendingEvent((ConnectivityEventType.CS_CALL_DISCONNECT_CAUSE_CHANGED.id))) {
      disconnectCauseEventQueued = true;
    } else {
      disconnectCauseEventQueued = false;
    }
    // Multi-party is judged from the controller's last stored precise state and also blocks
    // deferral.
    boolean areAliasedSignListInternalForTest =
        hasActiveCallStates(controller2.preciseCallState);
    controller2.logger.infoWithDetail(getSimpleName(),
        "enableLastCallKpiLogging: "
            + controller2.isWifiCallingEnabled
            + ", CallDisconnectCauseEventInQueue: "
            + disconnectCauseEventQueued
            + ", isMultiCall: "
            + areAliasedSignListInternalForTest);
    BarringInfoHandler barringInfoRecord = controller2.dataServiceHelper;
    Map barringMap = barringInfoRecord.barringInfoByService;
    // A barring entry for key 6 or key 2 counts only when present and isActivelyBarred returns
    // true for it.
    boolean checkMoBarrierInfo =
        barringMap.containsKey(6) && barringInfoRecord.isActivelyBarred(
            (BarringInfoEntry) barringMap.get(6));

    boolean checkTtyBarrierInfo = barringMap.containsKey(2) && barringInfoRecord.isActivelyBarred(
        (BarringInfoEntry) barringMap.get(2));

    // barredType is 4 when both keys are barred, 3 for key 6 alone, 2 for key 2 alone and 1 for
    // neither. isBarred, with key 6 barred: true if key 2 is also barred or callType is 2. With
    // only key 2 barred: true for callType 1. Example: key 6 barred, key 2 not, call type 3 gives
    // barredType 3 and isBarred false.
    int moDataAndCsBarred =
        checkMoBarrierInfo ? (checkTtyBarrierInfo ? 4 : 3)
            :
            checkTtyBarrierInfo ? 2 : 1;

    callData.isBarred =
        checkMoBarrierInfo ? (checkTtyBarrierInfo || callData.callType == 2)
            : (checkTtyBarrierInfo && callData.callType == 1);
    callData.barredType = moDataAndCsBarred;
    GrilManager grilManager = controller2.gRilManager;
    AudioMetric audioMetrics = new AudioMetric();
    GrilServiceProxy grilService = grilManager.service;
    // Without the GRIL service, audioMetrics becomes null and no metrics reach callData.
    if (grilService == null) {
      Log.e("GRIL-L", "getAudioMetric: GRil service is not ready");
      audioMetrics = null;
    } else {
      try {
        // Transaction 39 returns the audio metrics of the last call.
        Parcel reply = grilService.transactForReply(39, grilService.obtainRequest());
        // The reply starts with a status int, then a presence int. The metric fields are read only
        // when the presence int is non-zero; otherwise the object keeps its constructed defaults.
        int response = reply.readInt();
        if (reply.readInt() != 0) {
          audioMetrics.readFromParcel(reply);
        }
        reply.recycle();
        GrilManager.log("getLastCallAudioMetrics response = " + response + ", MicStatus: "
            + audioMetrics.micStatus + ", CrashCounter: " + audioMetrics.crashCounter
            + ", SpeakerImpedenceLeft: " + audioMetrics.speakerLeftImpedance
            + ", SpeakerImpedenceRight: " + audioMetrics.speakerRightImpedance);
      } catch (RemoteException | NullPointerException e) {
        // After either exception audioMetrics is still the constructed object, so the copy below
        // stores its defaults plus any fields read before the failure.
        Log.e("GRIL-L", "getAudioMetric exception ", e);
      }
    }
    if (audioMetrics != null) {
      controller2.logger.infoWithDetail(getSimpleName(),
          "updateAudioSubSystemInfo =MicStatus: " + audioMetrics.micStatus + ", CrashCounter: "
              + audioMetrics.crashCounter + ", SpeakerImpedenceLeft: "
              + audioMetrics.speakerLeftImpedance + ", SpeakerImpedenceRight: "
              + audioMetrics.speakerRightImpedance);
      callData.micStatus = audioMetrics.micStatus;
      callData.aocCrashCounter = audioMetrics.crashCounter;
      callData.speakerLeftImpedance = audioMetrics.speakerLeftImpedance;
      callData.speakerRightImpedance = audioMetrics.speakerRightImpedance;
    }
    TcpdumpController tcpDumpController2 =
        controller2.radioMonitor;
    // With debug logging and scenario-based logging both on, an explicit broadcast tells an
    // external logger receiver to stop, and an extra names this sender.
    if (CallDropHandler.debugLogging && FeatureFlags2.getEnableScenarioBasedLogging()) {
      Intent intent = new Intent("com.android.pixellogger.ACTION_STOP_LOGGER");
      intent.setComponent(
          new ComponentName(
              "com.android.pixellogger",
              "com.android.pixellogger.receiver.ExternalLoggingReceiver"));
      intent.putExtra("intent_key_sender", "ConnectivityMonitor_voice_call_drop");
      tcpDumpController2.context.sendBroadcast(intent);
    }
    if (messageData.primaryCode != -1) {
      // The report is deferred only when isWifiCallingEnabled (logged as enableLastCallKpiLogging)
      // is set, no cause event is queued and the call is not multi-party. Otherwise trackCall and
      // notifyStateUpdated report it right away.
      if (controller2.isWifiCallingEnabled && !disconnectCauseEventQueued && !areAliasedSignListInternalForTest) {
        ConnectivityEventType eventType =
            ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE;
        String id = UUID.randomUUID().toString();
        Instant now = Instant.now();
        ConnectivityMessage delayedCallDisconnectCauseEventMessage =
            new ConnectivityMessage(id, null, now);
        TaggedLogger imsLogger3 = controller2.logger;
        String str3 = "sendMessageDelayed(" + eventType + ") id=" + delayedCallDisconnectCauseEventMessage.id + " delayMs=3000";
        imsLogger3.debugWithDetail(getSimpleName(), str3);
        int id2 = eventType.id;
        StateMachineHandler callOnCallHandler2 =
            controller2.smHandler;
        // If smHandler is null no message is posted, but the event below is still dispatched.
        if (callOnCallHandler2 != null) {
          callOnCallHandler2.sendMessageDelayed(
              controller2.createMessage(id2, delayedCallDisconnectCauseEventMessage), 3000L);
        }
        ConnectivityMonitorEventDispatcher connectivityMonitorNotifier2 = controller2.eventBus;
        // The event carries the subscription id, the slot index and the current epoch
        // milliseconds.
        ConnectivityEventsQueryParametersBuilder builder = new ConnectivityEventsQueryParametersBuilder(null);
        builder.setOptionalSubId(controller2.subId);
        builder.setOptionalSlotId(controller2.slotIndex);
        builder.setEventTimestampMs(Instant.now().toEpochMilli());
        connectivityMonitorNotifier2.dispatchEvent(builder.buildEvent(), eventType, null);
        // Returning skips the immediate report. While the delayed message is pending,
        // onCallStateChanged keeps the disconnect codes and dataStats.
        return;
      }
      controller2.logger.infoWithDetail(getSimpleName(), "calling notifyCallEnd for disconnect cause");
      controller2.dataMonitorConfig.trackCall(controller2.dataStats);
      controller2.notifyStateUpdated();
    }
  }

  /**
   * Handles a radio-link degradation indication during a call. A null record or null
   * radioLinkDegradation skips the listeners and dataStats, but the last log line is still
   * written. A degraded report stamps the time, counts a trigger and merges the event into
   * badRadioLinkTriggerMask. A recovery stamps the recovery time and counts a good trigger.
   */
  final void updateRadioLinkDegradation(RadioLinkConditionInfo radioLinkRecord) {
    if (!(radioLinkRecord == null) && !(radioLinkRecord.radioLinkDegradation == null)) {
      final boolean isDegraded = radioLinkRecord.radioLinkDegradation.isDegraded;
      final ConnectivityMonitorEventDispatcher notifier =
          ConnectivityMonitorEventDispatcher.INSTANCE;
      ListenerSet<ConnectivityMonitorListener> callRadioLinkDegradedListeners = notifier.listeners;
      // The loop holds the listener set's lock for its whole run, so code that changes the set
      // under the same lock cannot interleave. Each listener gets the degraded flag through
      // onScreenStateChanged.
      synchronized (callRadioLinkDegradedListeners) {
        for (ConnectivityMonitorListener callRadioLinkDegradedListener2 : callRadioLinkDegradedListeners) {
          callRadioLinkDegradedListener2.onScreenStateChanged(isDegraded);
        }
      }
    }
    SubscriptionStateMachine radioLinkController2 = controller;
    if (radioLinkRecord != null && radioLinkRecord.radioLinkDegradation != null) {
      radioLinkController2.dataStats.isRadioLinkDegradedFlag = radioLinkRecord.radioLinkDegradation.isDegraded;
      if (radioLinkController2.dataStats.isRadioLinkDegradedFlag) {
        // Both timestamps are elapsedRealtime milliseconds. radioLinkDegradedTimeMillis marks the latest
        // degradation and radioLinkRecoveredTimeMillis the latest recovery, and call end compares them.
        radioLinkController2.dataStats.radioLinkDegradedTimeMillis = SystemClock.elapsedRealtime();
        radioLinkController2.dataStats.badRadioLinkTriggerCount++;
        // Only event values 1 to 7 are ORed into the mask. Other values still count as a trigger
        // but leave the mask unchanged. Reports of 2 and then 5 leave the mask at 7.
        if (radioLinkRecord.radioLinkDegradation.degradationEvent > 0 && radioLinkRecord.radioLinkDegradation.degradationEvent <= 7) {
          CallDataRecord callData = radioLinkController2.dataStats;
          callData.badRadioLinkTriggerMask = radioLinkRecord.radioLinkDegradation.degradationEvent | radioLinkController2.dataStats.badRadioLinkTriggerMask;
        }
      } else {
        radioLinkController2.dataStats.radioLinkRecoveredTimeMillis = SystemClock.elapsedRealtime();
        radioLinkController2.dataStats.goodRadioLinkTriggerCount++;
      }
    }
    TaggedLogger imsLogger6 = radioLinkController2.logger;
    if (radioLinkRecord != null && radioLinkRecord.radioLinkDegradation != null) {
      String str6 = getSimpleName();
      String str7 = "updateRadioLinkDegradedInfo =IsRadioLinkDegraded: " + radioLinkRecord.radioLinkDegradation.isDegraded + ", RadioLinkDegradationEvent: " + radioLinkRecord.radioLinkDegradation.degradationEvent;
      imsLogger6.infoWithDetail(str6, str7);
    }
    imsLogger6.infoWithDetail(getSimpleName(), "processRadioLinkDegradedIndication - call in progress");
  }

  /**
   * Called on each PreciseCallState change. When every call is idle it finishes the call: bad-RF
   * time, quality classification, the feedback decision, listener notification and per-call
   * resets. Separately, when the audio and other call counts are both zero, it moves the machine
   * to outOfServiceStateHandler or to the state passed in.
   */
  public final void onCallStateChanged(PreciseCallState preciseCallState, MetricEvent accessNetworkUtils) {
    SubscriptionStateMachine controller2 = controller;
    CallDataStateController dataStateController2 = controller2.carrierConfig;
    if (!dataStateController2.callDataSettings.isImsAvailable(dataStateController2.subscriptionId)) {
      if (controller2.dataStats.startCallType == 4) {
        controller2.dataStats.startCallType = 1;
      }
    }

    // Ringing state 5 is PRECISE_CALL_STATE_INCOMING, and foreground state 8 is
    // PRECISE_CALL_STATE_DISCONNECTING.
    if (!hasActiveCallStates(preciseCallState) && (preciseCallState.getRingingCallState() == 5)) {
      controller2.dataStats.isUserEndedCall = true;
    }
    if ((preciseCallState.getForegroundCallState() == 8)) {
      controller2.dataStats.isRadioLinkDegraded = true;
    }

    boolean isForegroundStateIdle = isForegroundIdle(preciseCallState);
    if (isForegroundStateIdle && ((preciseCallState.getBackgroundCallState()) == 0) && (preciseCallState.getRingingCallState() == 0)) {
      // A pending DELAYED_CALL_DISCONNECT_CAUSE message means updateCallStart deferred its report.
      // This block then keeps the disconnect codes and dataStats and skips its own
      // notifyStateUpdated.
      boolean hasDelayedCallDisconnectCauseEventInQueue =
          controller2.hasPendingEvent(ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE.id);
      TaggedLogger imsLoggerWrapper6 = controller2.logger;
      String str6 = getSimpleName();
      CallQualityHandler callQualityHandler = controller2.wifiConfig;
      int callDuration = callQualityHandler.elapsedMillis;
      long group = FeatureFlags2.getUserGroupIdentifier();
      StringBuilder sb12 =
          new StringBuilder(
              "[processCallEndState]: Call duration:");
      sb12.append(callDuration);
      sb12.append(", Group: ");
      sb12.append(group);
      sb12.append(", hasDelayedCallDisconnectCauseEventInQueue: ");
      sb12.append(hasDelayedCallDisconnectCauseEventInQueue);
      imsLoggerWrapper6.infoWithDetail(str6, sb12.toString());
      // The end time uses the elapsedRealtime clock, the same clock updateRadioLinkDegradation
      // stamps, so the subtractions below compare like with like.
      controller2.dataStats.connectedElapsedMillis = SystemClock.elapsedRealtime();
      controller2.dataStats.lastServiceState = controller2.carrierConfig.startServiceState;
      controller2.dataStats.imsPdnDataState = controller2.carrierConfig.imsPdnDataState;
      controller2.dataStats.emergencyPdnDataState = controller2.carrierConfig.emergencyPdnDataState;
      // Call time is set here only when logDate is still null, so an earlier value is kept.
      if (controller2.dataStats.logDate == null) {
        controller2.dataStats.setCallTime(Instant.now());
      }
      controller2.dataStats.lastBadRfDurationSecs = 0L;
      // The bad-radio time runs from the degradation start. If the link is still degraded it runs
      // to this call end; otherwise it runs to the recovery time. With radioLinkDegradedTimeMillis 10000 and an
      // end at 25500, the result is 15 seconds.
      if (controller2.dataStats.radioLinkDegradedTimeMillis != 0L) {
        if (controller2.dataStats.isRadioLinkDegradedFlag) {
          controller2.dataStats.lastBadRfDurationSecs = TimeUnit.MILLISECONDS.toSeconds(
              controller2.dataStats.connectedElapsedMillis - controller2.dataStats.radioLinkDegradedTimeMillis);
        } else if (controller2.dataStats.radioLinkRecoveredTimeMillis != 0L) {
          controller2.dataStats.lastBadRfDurationSecs = TimeUnit.MILLISECONDS.toSeconds(
              controller2.dataStats.radioLinkRecoveredTimeMillis - controller2.dataStats.radioLinkDegradedTimeMillis);
        }
      }
      // elapsedMillis is set by updateCallQuality from accepted snapshots. If it is zero, quality
      // analysis, the feedback decision and resetStats are all skipped.
      if (callQualityHandler.elapsedMillis > 0) {
        // Without a deferred report, the disconnect fields are cleared to -1 and an empty message,
        // so the report below carries no disconnect cause.
        if (!hasDelayedCallDisconnectCauseEventInQueue) {
          controller2.dataStats.disconnectCause = -1;
          controller2.dataStats.preciseDisconnectCause = -1;
          controller2.dataStats.disconnectMessage = "";
        }
        if (CallConfigAccessor.isMosScoreEnabled()) {
          MosAccumulator callQualityMosTracker = callQualityHandler.accumulator;
          // The accumulator's snapshot goes into dataStats.location before the accumulator is
          // reset.
          controller2.dataStats.location = callQualityMosTracker.snapshot();
          callQualityMosTracker.reset();
        }
        int badQualityType;
        // badQualityType picks the slot with more bad time: 2 when slot 0 has strictly more, else
        // 3, and 4 when every compared pair is zero. MOS detection compares filtered low-MOS
        // milliseconds, then filtered counts. Otherwise the order is poor downlink time, poor
        // uplink time, then RTP inactivity time. Ties go to 3: [500, 500] gives 3, and [0, 0]
        // moves on to the next pair.
        if (CallConfigAccessor.isMosBasedDetectionEnabled()) {
          Log.d("CallQualityHandler",
              "CELL: lowMosScoresDuration (unfiltered):  " + callQualityHandler.unfilteredLowMosCounts[0]
                  + ", numLowMosScores (unfiltered): " + callQualityHandler.unfilteredLowMosDurations[0]
                  + ", lowMosScoresDuration (filtered): " + callQualityHandler.filteredLowMosDurations[0]
                  + ", numLowMosScores (filtered): " + callQualityHandler.filteredLowMosCounts[0]);
          Log.d("CallQualityHandler",
              "IWLAN: lowMosScoresDuration (unfiltered):  " + callQualityHandler.unfilteredLowMosCounts[1]
                  + ", numLowMosScores (unfiltered): " + callQualityHandler.unfilteredLowMosDurations[1]
                  + ", lowMosScoresDuration (filtered): " + callQualityHandler.filteredLowMosDurations[1]
                  + ", numLowMosScores (filtered): " + callQualityHandler.filteredLowMosCounts[1]);
          int[] lowMosDurations = callQualityHandler.filteredLowMosDurations;
          int[] lowMosCounts = callQualityHandler.filteredLowMosCounts;
          if (lowMosDurations[0] != 0 || lowMosDurations[1] != 0) {
            badQualityType = lowMosDurations[0] > lowMosDurations[1] ? 2 : 3;
          } else if (lowMosCounts[0] != 0 || lowMosCounts[1] != 0) {
            badQualityType = lowMosCounts[0] > lowMosCounts[1] ? 2 : 3;
          } else {
            badQualityType = 4;
          }
        } else {
          int[] rxBadDurations = callQualityHandler.lowMosDurations;
          int[] txDurations = callQualityHandler.txLostCounts;
          int[] rxDelays = callQualityHandler.signalLevels;
          if (rxBadDurations[0] != 0 || rxBadDurations[1] != 0) {
            badQualityType = rxBadDurations[0] > rxBadDurations[1] ? 2 : 3;
          } else if (txDurations[0] != 0 || txDurations[1] != 0) {
            badQualityType = txDurations[0] > txDurations[1] ? 2 : 3;
          } else if (rxDelays[0] != 0 || rxDelays[1] != 0) {
            badQualityType = rxDelays[0] > rxDelays[1] ? 2 : 3;
          } else {
            badQualityType = 4;
          }
        }
        // qualityLevel 2 selects slot 0 below and any other value selects slot 1, so type 4 logs
        // slot 1.
        callQualityHandler.qualityLevel = badQualityType;
        CallQualityHandler.logInfo("callDuration from active:" + (callQualityHandler.elapsedMillis - callQualityHandler.activeStartMillis) + ", totalMosMeasuredDurationMillis:" + callQualityHandler.totalMosMeasuredMillis);
        boolean analyzed;
        // Analysis needs a type other than 4 and at least the minimum active duration, measured as
        // elapsedMillis minus the activeStartMillis baseline. Shorter calls are logged as skipped.
        if (callQualityHandler.qualityLevel != 4
            && callQualityHandler.elapsedMillis - callQualityHandler.activeStartMillis >= CallConfigAccessor.getMinCallDurationMillis()) {
          // isBadQuality on the handler gives the verdict. A bad call with callIssue 3 (set when
          // checkDisconnectInfo returned false) becomes 1, and 2 is kept.
          controller2.dataStats.isBadQuality = false;
          if (callQualityHandler.isBadQuality()) {
            controller2.dataStats.isBadQuality = true;
            if (controller2.dataStats.callIssue == 3) {
              controller2.dataStats.callIssue = 1;
            }
          }
          int isRxCell = callQualityHandler.qualityLevel == 2 ? 0 : 1;
          // The RX cause is built whenever MOS-based detection is on, even if isRxLossBad is
          // false. Under MOS detection it gets the filtered low-MOS time instead of
          // lowMosDurations. The TX cause is built only when isTxLossBad holds.
          if (callQualityHandler.isRxLossBad(isRxCell) || CallConfigAccessor.isMosBasedDetectionEnabled()) {
            controller2.dataStats.rxBadQualityCause = callQualityHandler.rxBadCount =
                CallQualityHandler.buildQualityFlags(
                    callQualityHandler.rxBadFlags[isRxCell],
                    callQualityHandler.rxLossCounts[isRxCell],
                    callQualityHandler.txLossCounts[isRxCell],
                    callQualityHandler.mosSampleCounts[isRxCell],
                    CallConfigAccessor.isMosBasedDetectionEnabled()
                        ? callQualityHandler.filteredLowMosDurations[isRxCell]
                        : callQualityHandler.lowMosDurations[isRxCell],
                    callQualityHandler.signalLevels[isRxCell],
                    callQualityHandler.mosSampleDurations[isRxCell],
                    true);
          }
          if (callQualityHandler.isTxLossBad(isRxCell)) {
            controller2.dataStats.txBadQualityCause = callQualityHandler.txBadCount =
                CallQualityHandler.buildQualityFlags(
                    callQualityHandler.txBadFlags[isRxCell],
                    callQualityHandler.rxCounts[isRxCell],
                    callQualityHandler.txFlags[isRxCell],
                    callQualityHandler.rxFlags[isRxCell],
                    callQualityHandler.txLostCounts[isRxCell],
                    callQualityHandler.signalLevels[isRxCell],
                    0,
                    false);
          }
          controller2.dataStats.callNetworkType = callQualityHandler.qualityLevel;
          // callDurationSecs receives elapsedMillis as is, replacing the count set when the call
          // turned active.
          controller2.dataStats.callDurationSecs = callQualityHandler.elapsedMillis;
          controller2.dataStats.codecType = callQualityHandler.callerIds[isRxCell];
          controller2.dataStats.rxQualityLevel = callQualityHandler.mosCounts[isRxCell];
          controller2.dataStats.txQualityLevel = callQualityHandler.rtpFlags[isRxCell];
          analyzed = true;
        } else {
          Log.d("CallQualityHandler", "Skip call quality analysis");
          analyzed = false;
        }
        // These ratios only feed the log: the slot's poor downlink or uplink milliseconds divided
        // by elapsedMillis, so 3000 of 60000 prints as 0.05.
        int ratIndex = callQualityHandler.qualityLevel == 2 ? 0 : 1;
        int totalDuration = callQualityHandler.elapsedMillis;
        double rxRatio = 0.0;
        if (!(totalDuration == 0)) {
          rxRatio = ((double) callQualityHandler.lowMosDurations[ratIndex]) / totalDuration;
        }
        double txRatio = 0.0;
        if (!(totalDuration == 0)) {
          txRatio = ((double) callQualityHandler.txLostCounts[ratIndex]) / totalDuration;
        }
        String statusMessage = String.format(Locale.US, "badQualityType=%s, RX: noRX=%s, ratio=%.2f, rxInactiveDuration=%d, rxSilent=%s, lastLevel=%d. TX: noTX=%s, ratio=%.2f, txSilent=%s, lastLevel=%d", networkTypeName(callQualityHandler.qualityLevel), Boolean.toString(callQualityHandler.rxBadFlags[ratIndex]), rxRatio, callQualityHandler.signalLevels[ratIndex], Boolean.toString(callQualityHandler.flags[ratIndex]), callQualityHandler.mosCounts[ratIndex], Boolean.toString(callQualityHandler.txBadFlags[ratIndex]), txRatio, Boolean.toString(callQualityHandler.flagsExtra[ratIndex]), callQualityHandler.rtpFlags[ratIndex]);
        StringBuilder sb15 = new StringBuilder(statusMessage);
        sb15.append(", lastCallQuality=");
        sb15.append(controller2.callQuality);
        if (!analyzed) {
          sb15.insert(0, "Skipped Bad Quality detection - Prerequisite not satisfied, callType=" + networkTypeName(controller2.dataStats.callType) + ", ");
        } else if (callQualityHandler.isBadQuality()) {
          sb15.insert(0, "Bad quality detected, callType=" + networkTypeName(controller2.dataStats.callType) + ", ");
        } else {
          sb15.insert(0, "Bad quality not detected, callType=" + networkTypeName(controller2.dataStats.callType) + ", ");
        }
        // Only a call whose start issued a feedback request is settled here. Code 0 cancels it
        // when elapsedMillis is under the minimum, when bad-quality feedback is disallowed for a
        // bad call, or when isAudioCodecDisabled is false; otherwise code 2 is sent. This duration
        // test uses elapsedMillis, not the active time used for analysis.
        if (controller2.dataStats.isVoiceChoppyWithBluetooth) {
          if (callQualityHandler.elapsedMillis < CallConfigAccessor.getMinCallDurationMillis()) {
            CallQualityHandler.logInfo("User feedback disabled as duration below threshold.");
            CallQualityHandler.logInfo("CallEndRequisites not met - cancelling user feedback request");
            callQualityHandler.callback.requestUserFeedback(
                controller2.dataStats, 0);
          } else if (!FeatureFlags2.INSTANCE.getFlags().getAllowUserFeedbackForBadCallQuality() && callQualityHandler.isBadQuality()) {
            CallQualityHandler.logInfo("User feedback for bad call quality is disabled.");
            CallQualityHandler.logInfo("CallEndRequisites not met - cancelling user feedback request");
            callQualityHandler.callback.requestUserFeedback(
                controller2.dataStats, 0);
          } else if (SsrCauseReader.isAudioCodecDisabled()) {
            callQualityHandler.callback.requestUserFeedback(
                controller2.dataStats, 2);
          } else {
            CallQualityHandler.logInfo("Audio SSR detected.");
            CallQualityHandler.logInfo("CallEndRequisites not met - cancelling user feedback request");
            callQualityHandler.callback.requestUserFeedback(
                controller2.dataStats, 0);
          }
        }
        controller2.logger.infoWithDetail(getSimpleName(), sb15.toString());
        // notifyStateUpdated runs for a bad call or a requested feedback, unless a deferred report
        // is pending. A good call with no feedback request is not reported from here.
        if ((callQualityHandler.isBadQuality() || controller2.dataStats.isFeedbackRequested) && !hasDelayedCallDisconnectCauseEventInQueue) {
          controller2.logger.infoWithDetail(getSimpleName(), "calling notifyCallEnd for call quality");
          controller2.notifyStateUpdated();
        }
        callQualityHandler.resetStats();
        // Clearing controller.callQuality lets the next call's first snapshot pass the equality
        // test in updateCallQuality.
        controller2.callQuality = null;
      }
      ListenerSet<ConnectivityMonitorListener> notifyListeners2 =
          ConnectivityMonitorEventDispatcher.INSTANCE.listeners;
      // Every idle end notifies all listeners through onServiceReset, even when no quality data
      // was gathered.
      synchronized (notifyListeners2) {
        for (ConnectivityMonitorListener listener : notifyListeners2) {
          listener.onServiceReset();
        }
      }
      // dataStats is reset only after all the reporting above has read it, and it is kept while a
      // deferred report is pending.
      if (!hasDelayedCallDisconnectCauseEventInQueue) {
        controller.dataStats.reset();
      }
    }
    // The out-of-service check runs on every state change, not only after the idle block, and
    // needs both counts at zero.
    int foregroundCallCount = countAudioCalls(preciseCallState);
    int backgroundCallCount = countOtherCalls(preciseCallState);
    if (foregroundCallCount == 0 && backgroundCallCount == 0) {
      boolean inService = false;
      SubscriptionStateMachine controller3 = controller;
      ServiceState serviceState = controller3.telephonyManager.getServiceState();
      // Service state 1 is ServiceState.STATE_OUT_OF_SERVICE and moves to outOfServiceStateHandler. Any
      // other state, or no service state, keeps the passed state, and the transition is logged
      // only when the state changes.
      if (serviceState != null && ((serviceState.getState()) == 1)) {
        inService = true;
      }
      MetricEvent oosState2 = inService ? controller3.outOfServiceStateHandler : accessNetworkUtils;
      if (oosState2 != accessNetworkUtils) {
        TaggedLogger imsLogger3 = controller3.logger;
        String str3 = getSimpleName();
        String str4 = MessageFormatter.formatTransition(oosState2, accessNetworkUtils, "checkAndUpdateOOS ", " to ");
        imsLogger3.debugWithDetail(str3, str4);
      }
      // transitionTo is called even when the target is the passed state itself; only the log is
      // skipped.
      controller3.transitionTo(oosState2);
    }
  }
}
