/*
 * Collects per-call voice-quality and disconnect telemetry while a subscription's state machine is
 * in its on-call state. updateCallAttributes compares each CallAttributes update with the previous
 * CallQuality snapshot held in the owner's CallQualityHandler (wifiConfig). It adds the time since
 * the last update to bad-quality totals, kept in arrays indexed 0 for cellular and 1 for IWLAN,
 * and copies raw counters into the owner's CallDataRecord (dataStats). handleCallState and
 * handlePreciseCallState finish that record on disconnect or call end: they either report it at
 * once or schedule a delayed disconnect-cause event, then reset the shared state.
 * handleRadioLinkDegradation stores the timestamps that call end turns into a bad-RF duration.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.telephony.CallAttributes;
import android.telephony.CallQuality;
import android.telephony.PreciseCallState;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gril.RadioLinkConditionInfo$RadioLinkDegradation;

import java.time.Instant;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Holds no per-call state of its own: every method reads and writes the owning
 * SubscriptionStateMachine. Calls made in order therefore see each other's updates to dataStats,
 * wifiConfig and callQuality.
 */
public class OnCallState extends AccessNetworkUtils {
    /**
     * Shared state machine through which all telemetry, logging, event queues and state
     * transitions flow.
     */
    final SubscriptionStateMachine owner;

    protected OnCallState(SubscriptionStateMachine subscriptionStateMachine) {
        super(null);

        owner = subscriptionStateMachine;
    }

    @Override
    public String getClassSimpleName() {
        return "OnCall";
    }

    /**
     * Called with each CallAttributes update during a call. After the call-type and multi-call
     * checks, it gates on a usable, changed CallQuality. It works out the time slice since the
     * last processed sample and adds that slice to the MOS and downlink/uplink quality
     * accumulators. It then stores the new sample as the baseline for the next delta.
     */
    final void updateCallAttributes(CallAttributes callAttributes) {
        int callType = CallDataStateController.mapNetworkTypeToCategory(callAttributes.getNetworkType());
        CallDataRecord dataStats = owner.dataStats;
        // A category of 4 leaves the stored call type untouched. Any other category that differs
        // from the stored one replaces it and is logged.
        if (callType != 4) {
            int oldCallType = dataStats.callType;
            if (callType != oldCallType) {
                Log.d("CallDataStateController", "subdId=" + owner.carrierConfig.subscriptionId + " Call type changed: " + ProtoEnums.callTypeName(oldCallType) + " to " + ProtoEnums.callTypeName(callType));
                dataStats.callType = callType;
            }
        }
        // With more than one call present, quality tracking stops: any accumulated stats are reset
        // and no sample is processed, so conference or held calls never feed the per-call totals.
        if (ProtoEnums.isMultiCall(callAttributes.getPreciseCallState())) {
            owner.logger.infoWithDetail(getClassSimpleName(), "Multiple call");
            if (owner.wifiConfig.elapsedMillis > 0) {
                owner.wifiConfig.resetStats();
            }
            return;
        }

        CallQuality callQuality = callAttributes.getCallQuality();
        if (callQuality != null) {
            CallQualityHandler callQualityHandler = owner.wifiConfig;
            // Start tracking once the foreground call becomes active.
            if (!callQualityHandler.started && callAttributes.getPreciseCallState().getForegroundCallState() == 1) {
                // Runs on the first update whose foreground call state is 1 while tracking has not
                // started. activeStartMillis records the call duration reported at that moment,
                // and setting started keeps this block from running again while it stays true.
                dataStats.callDurationSecs++;
                CallQualityHandler.logInfo("setCallActiveStatistics");
                callQualityHandler.activeStartMillis = callQuality.getCallDuration();
                callQualityHandler.started = true;
                boolean foregroundCallPrerequisitesMet;
                // The feedback prerequisites are checked in order: debug logging on, the feedback
                // flag on, the carrier not in the disallowed set, and the user subscribed (a
                // missing key counts as subscribed). Last come the request interval and random
                // sampling. Example: with a 24-hour interval, now must exceed the stored time plus
                // 86,400,000 ms; with sampling at 10, Math.random()*100 must be at most 10,
                // roughly one call in ten.
                if (!CallDropHandler.debugLogging) {
                    CallQualityHandler.logInfo("User not on userdebug.");
                    foregroundCallPrerequisitesMet = false;
                } else if (!FeatureFlags2.instance.getFlags().getAllowUserFeedback()) {
                    CallQualityHandler.logInfo("Feedback gservice not enabled.");
                    foregroundCallPrerequisitesMet = false;
                } else if (!CallStatsFacade.instance.getSettings().getDisallowedCarriers().carrierIds.contains(callQualityHandler.telephonyManager.getSimCarrierId())) {
                    // The callback's helper object is used as the SharedPreferences store holding
                    // the subscription flag and the last request time. A missing _lastRequested
                    // reads as -1, so only the interval length matters then.
                    SharedPreferences preferences = (SharedPreferences) callQualityHandler.callback.helper;
                    if (!preferences.getBoolean("_isSubscribed", true)) {
                        CallQualityHandler.logInfo("User not subscribed.");
                        foregroundCallPrerequisitesMet = false;
                    } else if (System.currentTimeMillis() > preferences.getLong("_lastRequested", -1L)
                            + TimeUnit.HOURS.toMillis(CallStatsFacade.instance.getSettings().getFeedbackIntervalHours())
                            && Math.random() * 100.0 <= CallStatsFacade.instance.getSettings().getFeedbackSamplingPercent()) {
                        foregroundCallPrerequisitesMet = true;
                    } else {
                        Log.i("FeedbackUtils", "Initial prerequisites passed, but this request was filtered.");
                        foregroundCallPrerequisitesMet = false;
                    }
                } else {
                    CallQualityHandler.logInfo("Carrier not allowed.");
                    foregroundCallPrerequisitesMet = false;
                }
                CallQualityHandler.logInfo(
                        ProtoEnums.buildStatusMessage(
                                foregroundCallPrerequisitesMet,
                                "Prerequisites status for requesting user feedback:"
                        )
                );
                if (foregroundCallPrerequisitesMet) {
                    // This flag marks that feedback was requested for this call.
                    // handlePreciseCallState checks it at call end and either confirms the request
                    // with 2 or cancels it with 0.
                    dataStats.isVoiceChoppyWithBluetooth = true;
                    callQualityHandler.callback.requestUserFeedback(dataStats, 1);
                }
            }
        }

        // Samples are skipped when they are null, report zero duration, or equal the last raw
        // object kept in owner.callQuality. They are also skipped before tracking has started, so
        // no accumulator below ever sees them.
        if (callQuality == null || callQuality.getCallDuration() == 0 || callQuality.equals(owner.callQuality)
                || !owner.wifiConfig.started) {
            owner.logger.infoWithDetail(getClassSimpleName(),
                    "Ignore call quality: " + callAttributes.getCallQuality());
            return;
        }

        // RSSI is read once per update and used for all the weak-signal checks below, so every
        // branch judges the same signal value.
        int currentValue = owner.geofenceMonitor.getRssi();
        CallQuality newCallQuality = callAttributes.getCallQuality();
        // Counters are expected to grow within a session. If a received or not-received counter
        // shrinks, or the duration does not advance, the baseline is replaced with an all-zero
        // CallQuality, so the deltas below become the new absolute counts.
        if (newCallQuality.getNumRtpPacketsNotReceived() < owner.wifiConfig.callQuality.getNumRtpPacketsNotReceived() || newCallQuality.getNumRtpPacketsReceived() < owner.wifiConfig.callQuality.getNumRtpPacketsReceived() || newCallQuality.getCallDuration() <= owner.wifiConfig.callQuality.getCallDuration()) {
            CallQualityHandler.logInfo("Incompatible CallQuality data, Clearing last call quality data to restart analysis");
            // When duration went backwards, lastUpdateMillis takes sessionOffset so the cumulative
            // time continues. Example: offset 20,000 and a restarted report of 5,000 gives
            // elapsedMillis 25,000 and a slice of 5,000.
            if (newCallQuality.getCallDuration() <= owner.wifiConfig.callQuality.getCallDuration()) {
                owner.wifiConfig.lastUpdateMillis = owner.wifiConfig.sessionOffset;
            }
            CallQualityHandler callQualityHandler = owner.wifiConfig;
            callQualityHandler.callQuality = new CallQuality(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false);
        }

        // elapsedMillis is the cumulative call time and elapsedTimeMillis is the slice since the
        // previous processed sample, used as the weight for every accumulator. Example:
        // lastUpdateMillis 0, sessionOffset 10,000, new duration 12,000 gives a total of 12,000
        // and a slice of 2,000.
        owner.wifiConfig.elapsedMillis = newCallQuality.getCallDuration() + owner.wifiConfig.lastUpdateMillis;
        int elapsedTimeMillis = owner.wifiConfig.elapsedMillis - owner.wifiConfig.sessionOffset;
        // The network type picks the array index: 1 for IWLAN, 0 otherwise. When MOS stats are
        // enabled, the registered IMS RAT may override this choice below.
        boolean isWifiCalling = callAttributes.getNetworkType() == TelephonyManager.NETWORK_TYPE_IWLAN;

        if (CallStatsFacade.isMosEstimationEnabled()) {
            // MOS and the loss rates are computed from the baseline and the new sample, so they
            // describe only this slice.
            CallQualityMos callQualityMos = CallQualityMosTracker.computeMos(owner.wifiConfig.callQuality, newCallQuality);
            CallQualityHandler.logInfo("MOS score at duration:" + owner.wifiConfig.elapsedMillis + ", total pkt-loss rate:" + String.format(Locale.US, "%.2f", callQualityMos.packetLoss) + ", RX RTP pkt-loss rate:" + String.format(Locale.US, "%.2f", callQualityMos.rtpPacketLoss) + ", MOS score:" + String.format(Locale.US, "%.2f", callQualityMos.mos));

            if (CallStatsFacade.isMosStatsEnabled()) {
                int phoneSubId = dataStats.subscriptionId;
                // The registered RAT is -1 when none is known. A known value is remembered in
                // mosSampleTotal; RAT 1 selects cellular and RAT 2 selects IWLAN. Any other value
                // falls back to the last remembered RAT, where only 2 means IWLAN.
                int currentRAT = (Integer) ImsRegistrationStateStore.getInstance().getRegisteredRat(phoneSubId).orElse(-1);
                if (currentRAT != -1) {
                    owner.wifiConfig.mosSampleTotal = currentRAT;
                }
                if (currentRAT == 1) {
                    isWifiCalling = false;
                } else if (currentRAT == 2) {
                    isWifiCalling = true;
                } else {
                    CallQualityHandler.logInfo("Unknown currentRAT, lastKnownRat: " + owner.wifiConfig.mosSampleTotal);
                    isWifiCalling = owner.wifiConfig.mosSampleTotal == 2;
                }
                // The drop ratio uses double division over this slice. Example: 30 dropped of 600
                // received is 0.05, which exceeds a 0.03 threshold and adds the slice. A zero
                // received delta gives Infinity, or NaN when nothing dropped either; NaN never
                // exceeds the threshold.
                int deltaRtpPacketDropCount = newCallQuality.getNumDroppedRtpPackets() - owner.wifiConfig.callQuality.getNumDroppedRtpPackets();
                int deltaRtpPacketReceivedCount = newCallQuality.getNumRtpPacketsReceived() - owner.wifiConfig.callQuality.getNumRtpPacketsReceived();
                if (((double) deltaRtpPacketDropCount) / deltaRtpPacketReceivedCount > CallStatsFacade.instance.getSettings().getPacketLossThreshold()) {
                    owner.wifiConfig.mosSampleDurations[isWifiCalling ? 1 : 0] = owner.wifiConfig.mosSampleDurations[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
                }
                boolean isBadSignalCondition = owner.wifiConfig.isSignalWeak(isWifiCalling ? 1 : 0, currentValue);

                owner.wifiConfig.totalMosMeasuredMillis += elapsedTimeMillis;
                Log.d("CallQualityHandler", "updateMosScoreStats: currentMos :" + callQualityMos.mos + " , rtpPacketLoss: " + callQualityMos.rtpPacketLoss + " , isBadSignalCondition: " + isBadSignalCondition);
                // The negated comparison also treats a NaN MOS as low. Unfiltered totals always
                // take low samples. Filtered totals take them only when the signal is not weak and
                // the RTP loss is under its threshold, or when the low-MOS filter is off.
                if (!(callQualityMos.mos > CallStatsFacade.instance.getSettings().getMosThreshold())) {
                    owner.wifiConfig.unfilteredLowMosCounts[isWifiCalling ? 1 : 0] = owner.wifiConfig.unfilteredLowMosCounts[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
                    owner.wifiConfig.unfilteredLowMosDurations[isWifiCalling ? 1 : 0] = owner.wifiConfig.unfilteredLowMosDurations[isWifiCalling ? 1 : 0] + 1;
                    if (!isBadSignalCondition && (callQualityMos.rtpPacketLoss < CallStatsFacade.instance.getSettings().getRtpLossThreshold() || !CallStatsFacade.instance.getSettings().isLowMosFilterEnabled())) {
                        Log.d("CallQualityHandler", "Low mos score. Add to filtered stats.");
                        owner.wifiConfig.filteredLowMosDurations[isWifiCalling ? 1 : 0] = owner.wifiConfig.filteredLowMosDurations[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
                        owner.wifiConfig.filteredLowMosCounts[isWifiCalling ? 1 : 0] = owner.wifiConfig.filteredLowMosCounts[isWifiCalling ? 1 : 0] + 1;
                    }
                }
            }

            // Each listener receives the subscription-tagged event with this slice's MOS, duration
            // and codec. The set is iterated under its own lock so it cannot change mid-dispatch.
            ConnectivityMonitorEventDispatcher recoveryConfig = ConnectivityMonitorEventDispatcher.INSTANCE;
            int subscriptionId = dataStats.subscriptionId;
            int codecType = newCallQuality.getCodecType();
            ConnectivityEventsQueryParametersBuilder eventBuilder = recoveryConfig.newEventMetadata();
            eventBuilder.setEventSubtypeId(subscriptionId);
            ConnectivityMonitorEventMetadata registrationEvent = eventBuilder.buildEvent();
            ListenerSet listeners = recoveryConfig.listeners;
            synchronized (listeners) {
                Iterator listener = new ListenerIterator(listeners);
                while (listener.hasNext()) {
                    ((ConnectivityMonitorListener) listener.next()).onSignalQualityChanged(registrationEvent, callQualityMos.mos, elapsedTimeMillis, codecType);
                }
            }

            // The accumulator receives the MOS weighted by the slice length; the codec in the
            // record is refreshed only when MOS estimation ran.
            owner.wifiConfig.accumulator.addSample(elapsedTimeMillis, callQualityMos.mos);
            dataStats.codecType = newCallQuality.getCodecType();
        }

        // A downlink level of 3 or 4 counts as bad receive audio. The slice is added to the
        // low-quality total, and also to the weak-signal, packet-loss and jitter totals when those
        // checks hold.
        if (newCallQuality.getDownlinkCallQualityLevel() == 3 || newCallQuality.getDownlinkCallQualityLevel() == 4) {
            owner.wifiConfig.lowMosDurations[isWifiCalling ? 1 : 0] = owner.wifiConfig.lowMosDurations[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            if (owner.wifiConfig.isSignalWeak(isWifiCalling ? 1 : 0, currentValue)) {
                owner.wifiConfig.rxLossCounts[isWifiCalling ? 1 : 0] = owner.wifiConfig.rxLossCounts[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            }

            if (CallQualityHandler.exceedsPacketLossRatio(
                    newCallQuality.getNumRtpPacketsNotReceived() - owner.wifiConfig.callQuality.getNumRtpPacketsNotReceived(),
                    newCallQuality.getNumRtpPacketsReceived() - owner.wifiConfig.callQuality.getNumRtpPacketsReceived())) {
                owner.wifiConfig.mosSampleCounts[isWifiCalling ? 1 : 0] += elapsedTimeMillis;
            }
            if (CallQualityHandler.exceedsDurationThreshold(newCallQuality.getAverageRelativeJitter())) {
                owner.wifiConfig.txLossCounts[isWifiCalling ? 1 : 0] = owner.wifiConfig.txLossCounts[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            }
            // The no-receive flag is cleared once any RTP packet has arrived; the last codec and
            // downlink level are kept for the call-end summary.
            if (newCallQuality.getNumRtpPacketsReceived() > 0) {
                owner.wifiConfig.rxBadFlags[isWifiCalling ? 1 : 0] = false;
            }
            owner.wifiConfig.callerIds[isWifiCalling ? 1 : 0] = newCallQuality.getCodecType();
            owner.wifiConfig.mosCounts[isWifiCalling ? 1 : 0] = newCallQuality.getDownlinkCallQualityLevel();
        }
        // During RTP inactivity, the slice in whole seconds is added with saturation (2,500 ms
        // adds 2). The millisecond total also grows by the slice. Without inactivity,
        // rtpInactivityTimeMillis returns to 0, while rtpInactivityDurationSecs keeps its sum.
        if (newCallQuality.isRtpInactivityDetected()) {
            long inactiveSecs = elapsedTimeMillis / 1000L;
            dataStats.rtpInactivityTimeMillis = com.google.common.math.LongMath.saturatedAdd(dataStats.rtpInactivityTimeMillis, inactiveSecs);
            owner.wifiConfig.signalLevels[isWifiCalling ? 1 : 0] = owner.wifiConfig.signalLevels[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            dataStats.rtpInactivityDurationSecs = com.google.common.math.IntMath.saturatedAdd(dataStats.rtpInactivityDurationSecs, com.google.common.primitives.Ints.saturatedCast(inactiveSecs));
        }
        else {
            dataStats.rtpInactivityTimeMillis = 0L;
        }
        if (newCallQuality.isIncomingSilenceDetectedAtCallSetup()) {
            owner.wifiConfig.flags[isWifiCalling ? 1 : 0] = true;
        }
        // Uplink mirrors the downlink handling, using transmitted-lost over transmitted packets
        // and the round-trip time in place of jitter.
        if (newCallQuality.getUplinkCallQualityLevel() == 3 || newCallQuality.getUplinkCallQualityLevel() == 4) {
            owner.wifiConfig.txLostCounts[isWifiCalling ? 1 : 0] = owner.wifiConfig.txLostCounts[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            if (owner.wifiConfig.isSignalWeak(isWifiCalling ? 1 : 0, currentValue)) {
                owner.wifiConfig.rxCounts[isWifiCalling ? 1 : 0] = owner.wifiConfig.rxCounts[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            }
            if (CallQualityHandler.exceedsPacketLossRatio(
                    newCallQuality.getNumRtpPacketsTransmittedLost() - owner.wifiConfig.callQuality.getNumRtpPacketsTransmittedLost(),
                    newCallQuality.getNumRtpPacketsTransmitted() - owner.wifiConfig.callQuality.getNumRtpPacketsTransmitted())) {
                owner.wifiConfig.rxFlags[isWifiCalling ? 1 : 0] = owner.wifiConfig.rxFlags[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            }
            if (CallQualityHandler.exceedsDurationThreshold(newCallQuality.getAverageRoundTripTime())) {
                owner.wifiConfig.txFlags[isWifiCalling ? 1 : 0] = owner.wifiConfig.txFlags[isWifiCalling ? 1 : 0] + elapsedTimeMillis;
            }
            if (newCallQuality.getNumRtpPacketsTransmitted() > 0) {
                owner.wifiConfig.txBadFlags[isWifiCalling ? 1 : 0] = false;
            }
            owner.wifiConfig.callerIds[isWifiCalling ? 1 : 0] = newCallQuality.getCodecType();
            owner.wifiConfig.rtpFlags[isWifiCalling ? 1 : 0] = newCallQuality.getUplinkCallQualityLevel();
        }
        if (newCallQuality.isOutgoingSilenceDetectedAtCallSetup()) {
            owner.wifiConfig.flagsExtra[isWifiCalling ? 1 : 0] = true;
        }

        // These counters are copied as absolute values on every processed sample, so the record
        // always holds the latest cumulative figures.
        dataStats.txRtpPacketsCount = newCallQuality.getNumRtpPacketsTransmitted();
        dataStats.rxRtpPacketsCount = newCallQuality.getNumRtpPacketsReceived();
        dataStats.txRtpPacketsLostCount = newCallQuality.getNumRtpPacketsTransmittedLost();
        dataStats.rxRtpPacketsLostCount = newCallQuality.getNumRtpPacketsNotReceived();
        dataStats.txSilenceDetected = newCallQuality.isOutgoingSilenceDetectedAtCallSetup();
        dataStats.rxSilenceDetected = newCallQuality.isIncomingSilenceDetectedAtCallSetup();
        if (newCallQuality.isRtpInactivityDetected()) {
            dataStats.rtpInactivityEventsCount = com.google.common.math.IntMath.saturatedAdd(dataStats.rtpInactivityEventsCount, 1);
        }
        dataStats.droppedRtpPacketsCount = newCallQuality.getNumDroppedRtpPackets();
        dataStats.rtpDuplicatePacketsCount = newCallQuality.getNumRtpDuplicatePackets();
        dataStats.voiceFramesCount = newCallQuality.getNumVoiceFrames();
        dataStats.noDataFramesCount = newCallQuality.getNumNoDataFrames();
        dataStats.averageRelativeJitter = newCallQuality.getAverageRelativeJitter();
        dataStats.maximumRelativeJitter = newCallQuality.getMaxRelativeJitter();
        // The baseline and offset must be updated after all delta calculations above; moving them
        // earlier would make every delta and slice zero.
        owner.wifiConfig.sessionOffset = owner.wifiConfig.elapsedMillis;
        owner.wifiConfig.callQuality = newCallQuality;
        // Events are counted only when the bad-receive state flips. Example: starting from false,
        // the updates bad, bad, good add one bad event and one good event.
        boolean isRxBad = newCallQuality.getDownlinkCallQualityLevel() == 3 || newCallQuality.getDownlinkCallQualityLevel() == 4;
        if (owner.wifiConfig.filteredFlag != isRxBad) {
            if (isRxBad) {
                dataStats.badRxAudioQualityEventsCount = dataStats.badRxAudioQualityEventsCount + 1;
            } else {
                dataStats.goodRxAudioQualityEventsCount = dataStats.goodRxAudioQualityEventsCount + 1;
            }
            CallQualityHandler.logInfo("updateCallQualityCallData: " + " RxBadAudioQualityEventsCount: " + dataStats.badRxAudioQualityEventsCount + ", RxGoodAudioQualityEventsCount: " + dataStats.goodRxAudioQualityEventsCount);
            owner.wifiConfig.filteredFlag = isRxBad;
        }
        // The raw object is kept for the duplicate check at the top of this method and for the
        // call-end log. It is cleared when the call ends.
        owner.callQuality = callQuality;
    }

    /**
     * Fills the record from disconnect data. Non-IMS calls get type 1. IMS calls get the mapped
     * voice network type when requested, otherwise 3. It then sets barring and audio metrics, and
     * either schedules a delayed disconnect-cause event or reports the call now.
     */
    public final void handleCallState(CallDisconnectedData callDisconnectedData, boolean useVoiceNetworkType) {
        CallDataRecord dataStats = owner.dataStats;
        CallDataStateController carrierConfig = owner.carrierConfig;
        boolean barred = true;
        if (!callDisconnectedData.isIms) {
            dataStats.callType = 1;
        } else if (useVoiceNetworkType) {
            dataStats.callType = CallDataStateController.mapNetworkTypeToCategory(carrierConfig.telephonyManager.getVoiceNetworkType());
        } else {
            dataStats.callType = 3;
        }

        int code = callDisconnectedData.primaryCode;
        // A primary code of -1 skips the disconnect details and the final reporting, but barring
        // and audio metrics are still recorded.
        if (code != -1) {
            dataStats.isImsCall = callDisconnectedData.isIms;
            CallDropHandler carrierSettings = callDisconnectedData.isIms ? carrierConfig.callDataCollector : carrierConfig.callDataSettings;
            int disconnectCauseCode = callDisconnectedData.secondaryCode;
            String disconnectionReason = callDisconnectedData.message;
            // The IMS or CS handler, chosen by isIms, decides from both codes and the message
            // whether the issue is type 2 or 3.
            if (carrierSettings.checkDisconnectInfo(disconnectCauseCode, code, disconnectionReason)) {
                dataStats.callIssue = 2;
            }
            else {
                dataStats.callIssue = 3;
            }
            dataStats.isImsRegistered = callDisconnectedData.isIms || carrierSettings.isImsAvailable(carrierConfig.subscriptionId);
            ImsTimers imsTimers = carrierConfig.eventSink;
            WifiInfo wifiInfo = imsTimers.wifiInfo;
            dataStats.ssid = wifiInfo != null ? wifiInfo.getSSID() : "";
            dataStats.subscriptionId = carrierConfig.subscriptionId;
            // The Wi-Fi RSSI is bucketed into five levels (0 to 4) and looked up in levelMap to
            // set audioDevice.
            int intLevel = WifiManager.calculateSignalLevel(imsTimers.getRssi(), 5);
            dataStats.audioDevice = (CallSession) CallSession.levelMap.get(intLevel);
            dataStats.setCallTime(Instant.now());
            TelephonyManager telephonyManager = carrierConfig.telephonyManager;
            dataStats.carrierName = telephonyManager.getNetworkOperator();
            dataStats.carrierId = telephonyManager.getSimCarrierId();
            dataStats.networkOperatorName = telephonyManager.getNetworkOperatorName();
            dataStats.simOperatorName = telephonyManager.getSimOperatorName();
            dataStats.disconnectCause = disconnectCauseCode;
            dataStats.preciseDisconnectCause = code;
            dataStats.disconnectMessage = disconnectionReason;
            AudioManager audioManager = carrierConfig.audioManager;
            // The audio route is picked by priority: Bluetooth SCO first, then wired headset, then
            // speakerphone, then earpiece.
            dataStats.audioDeviceType = audioManager.isBluetoothScoOn() ? AudioRoute.BT : audioManager.isWiredHeadsetOn() ? AudioRoute.HEADSET : audioManager.isSpeakerphoneOn() ? AudioRoute.SPEAKER : AudioRoute.EARPIECE;
            dataStats.roaming = telephonyManager.isNetworkRoaming();
            // Each disconnect with a cause gets a fresh random identifier.
            dataStats.callId = UUID.randomUUID().toString();
            int traceLevel = LogTags.traceLevel;
            SlidingWindowCounter slidingWindowCounter = StatsHolder.INSTANCE.counter;
            // True only when the shared counter exists and holds at least one timestamp.
            dataStats.isVoiceChoppyWithBluetoothFlag = slidingWindowCounter != null && slidingWindowCounter.timestamps.size() > 0;

            SignalStrength signalStrength = telephonyManager.getSignalStrength();
            // A missing signal strength, level 0 or any level outside 1 to 4 is recorded as
            // UNKNOWN.
            if (signalStrength == null) {
                dataStats.audioDeviceSnapshot = CallSession.UNKNOWN;
            } else {
                int level = signalStrength.getLevel();
                CallSession callSession = CallSession.UNKNOWN;
                switch (level) {
                    case 0:
                        callSession = CallSession.UNKNOWN;
                        break;
                    case 1:
                        callSession = CallSession.POOR;
                        break;
                    case 2:
                        callSession = CallSession.AVERAGE;
                        break;
                    case 3:
                        callSession = CallSession.GOOD;
                        break;
                    case 4:
                        callSession = CallSession.EXCELLENT;
                        break;
                    default:
                        break;
                }
                dataStats.audioDeviceSnapshot = callSession;
            }
        }
        // A disconnect-cause event already queued, or more than one call, prevents scheduling a
        // delayed disconnect-cause event below.
        boolean hasCallDisconnectCauseEventInQueue = owner.hasPendingEvent(ConnectivityEventType.IMS_CALL_DISCONNECT_CAUSE_CHANGED.code) || owner.hasPendingEvent(ConnectivityEventType.CS_CALL_DISCONNECT_CAUSE_CHANGED.code);
        boolean isMultiCall = ProtoEnums.isMultiCall(owner.preciseCallState);
        TaggedLogger logger = owner.logger;
        boolean enableLastCallKpiLogging = owner.isWifiCallingEnabled;
        logger.infoWithDetail(getClassSimpleName(), "enableLastCallKpiLogging: " + enableLastCallKpiLogging + ", CallDisconnectCauseEventInQueue: " + hasCallDisconnectCauseEventInQueue + ", isMultiCall: " + isMultiCall);
        BarringInfoHandler barringInfoHandler = owner.dataServiceHelper;
        Map barringInfoByService = barringInfoHandler.barringInfoByService;
        // Service type 6 is IMS voice, service type 2 is CS voice.
        boolean imsBarred = barringInfoByService.containsKey(6) && barringInfoHandler.isActivelyBarred((BarringInfoEntry) barringInfoByService.get(6));
        boolean csBarred = barringInfoByService.containsKey(2) && barringInfoHandler.isActivelyBarred((BarringInfoEntry) barringInfoByService.get(2));
        // Both barred gives type 4 and barred stays true. IMS only gives type 3, barred only for
        // call type 2. CS only gives type 2, barred only for call type 1. Neither gives type 1,
        // not barred. Example: IMS barred on a type 1 call gives type 3 with isBarred false.
        int barredType;
        if (imsBarred && csBarred) {
            barredType = 4;
        } else if (imsBarred) {
            if (dataStats.callType != 2) {
                barred = false;
            }
            barredType = 3;
        } else if (csBarred) {
            if (dataStats.callType != 1) {
                barred = false;
            }
            barredType = 2;
        } else {
            barredType = 1;
            barred = false;
        }
        dataStats.isBarred = barred;
        dataStats.barredType = barredType;
        // Audio subsystem metrics are copied only when the radio manager returns them.
        AudioMetric audioMetric = owner.gRilManager.getAudioMetric();
        if (audioMetric != null) {
            logger.infoWithDetail(getClassSimpleName(), "updateAudioSubSystemInfo =" + "MicStatus: " + audioMetric.micStatus + ", CrashCounter: " + audioMetric.crashCounter + ", SpeakerImpedenceLeft: " + audioMetric.speakerLeftImpedance + ", SpeakerImpedenceRight: " + audioMetric.speakerRightImpedance);
            dataStats.micStatus = audioMetric.micStatus;
            dataStats.aocCrashCounter = audioMetric.crashCounter;
            dataStats.speakerLeftImpedance = audioMetric.speakerLeftImpedance;
            dataStats.speakerRightImpedance = audioMetric.speakerRightImpedance;
        }

        TcpdumpController tcpdumpController = owner.radioMonitor;
        // With debug logging and scenario-based logging on, a broadcast is sent asking an external
        // logger to stop, tagged as a voice call drop.
        if (CallDropHandler.debugLogging && FeatureFlags2.getEnableScenarioBasedLogging()) {
            Intent intent = new Intent("com.android.pixellogger.ACTION_STOP_LOGGER");
            intent.setComponent(new ComponentName("com.android.pixellogger", "com.android.pixellogger.receiver.ExternalLoggingReceiver"));
            intent.putExtra("intent_key_sender", "ConnectivityMonitor_voice_call_drop");
            tcpdumpController.context.sendBroadcast(intent);
        }
        // With KPI logging on and no pending cause event on a single call, a
        // DELAYED_CALL_DISCONNECT_CAUSE message is posted 3,000 ms later and the event is
        // dispatched, returning without reporting. A null handler skips the message but still
        // dispatches the event.
        if (code != -1) {
            if (enableLastCallKpiLogging && !hasCallDisconnectCauseEventInQueue && !isMultiCall) {
                String classSimpleName = getClassSimpleName();
                ConnectivityEventType delayedCallDisconnectCause = ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE;
                ConnectivityMessage connectivityMessage = new ConnectivityMessage(UUID.randomUUID().toString(), null, Instant.now());
                logger.debugWithDetail(classSimpleName, "sendMessageDelayed(" + delayedCallDisconnectCause + ") id=" + connectivityMessage.id + " delayMs=3000");
                int delayedCallDisconnectCauseCode = delayedCallDisconnectCause.code;
                if (owner.smHandler != null) {
                    owner.smHandler.sendMessageDelayed(owner.createMessage(delayedCallDisconnectCauseCode, connectivityMessage), 3000L);
                }
                ConnectivityMonitorEventDispatcher recoveryConfig = owner.eventBus;
                ConnectivityEventsQueryParametersBuilder eventBuilder = new ConnectivityEventsQueryParametersBuilder(null);
                eventBuilder.setEventSubtypeId(owner.subId);
                eventBuilder.setEventTypeId(owner.slotIndex);
                eventBuilder.setEventTimestampMillis(Instant.now().toEpochMilli());
                recoveryConfig.dispatchEvent(eventBuilder.buildEvent(), delayedCallDisconnectCause, null);
                return;
            }
            logger.infoWithDetail(getClassSimpleName(), "calling notifyCallEnd for disconnect cause");
            // The issueMarked and issueConfirmed guards make sure quality stats are filled and the
            // call tracked at most once per record, even when call-end handling also runs.
            if (!dataStats.issueMarked) {
                owner.wifiConfig.fillCallQualityStats(dataStats);
                dataStats.markIssue();
            }
            if (!dataStats.issueConfirmed) {
                CallDataReporter dataMonitorConfig = owner.dataMonitorConfig;
                dataMonitorConfig.trackCall(dataStats);
                dataStats.confirmIssue();
            }
            owner.notifyStateUpdated();
        }
    }

    /**
     * Handles a radio-link indication during a call. Listeners receive the degraded flag through
     * onScreenStateChanged, and the record stores when the link degraded or recovered for the
     * bad-RF duration computed at call end.
     */
    final void handleRadioLinkDegradation(RadioLinkInfo radioLinkInfo) {
        if (radioLinkInfo != null && radioLinkInfo.radioLinkDegradation != null) {
            ListenerSet listeners = ConnectivityMonitorEventDispatcher.INSTANCE.listeners;
            boolean isDegraded = radioLinkInfo.radioLinkDegradation.isDegraded;
            synchronized (listeners) {
                Iterator listener = new ListenerIterator(listeners);
                while (listener.hasNext()) {
                    ConnectivityMonitorListener next = (ConnectivityMonitorListener) listener.next();
                    next.onScreenStateChanged(isDegraded);
                }
            }
        }
        if (radioLinkInfo != null && radioLinkInfo.radioLinkDegradation != null) {
            CallDataRecord dataStats = owner.dataStats;
            // The assignment stores the new flag and branches on it. When degraded, an event from
            // 1 to 7 is ORed into the mask: a mask of 1 with event 4 becomes 5.
            if (dataStats.isRadioLinkDegradedFlag = radioLinkInfo.radioLinkDegradation.isDegraded) {
                dataStats.radioLinkDegradedTimeMillis = SystemClock.elapsedRealtime();
                dataStats.badRadioLinkTriggerCount = dataStats.badRadioLinkTriggerCount + 1;
                int degradationEvent = radioLinkInfo.radioLinkDegradation.degradationEvent;
                if (degradationEvent > 0 && degradationEvent <= 7) {
                    dataStats.badRadioLinkTriggerMask = degradationEvent | dataStats.badRadioLinkTriggerMask;
                }
            } else {
                dataStats.radioLinkRecoveredTimeMillis = SystemClock.elapsedRealtime();
                dataStats.goodRadioLinkTriggerCount++;
            }
        }
        TaggedLogger logger = owner.logger;
        String classSimpleName = getClassSimpleName();
        if (radioLinkInfo != null && radioLinkInfo.radioLinkDegradation != null) {
            RadioLinkConditionInfo$RadioLinkDegradation radioLinkDegradation = radioLinkInfo.radioLinkDegradation;
            logger.infoWithDetail(classSimpleName, "updateRadioLinkDegradedInfo =" + "IsRadioLinkDegraded: " + radioLinkDegradation.isDegraded + ", RadioLinkDegradationEvent: " + radioLinkDegradation.degradationEvent);
        }
        // Logged on every call, including a null indication.
        logger.infoWithDetail(getClassSimpleName(), "processRadioLinkDegradedIndication - call in progress");
    }

    /**
     * Handles each precise call state update. When the call has fully ended, it finishes the
     * record, logs the quality verdict, settles any feedback request and resets the shared stats.
     * With no foreground or background call left, it moves the state machine to the given state,
     * or to the out-of-service state.
     */
    public final void handlePreciseCallState(PreciseCallState preciseCallState, AccessNetworkUtils state) {
        boolean enableLastCallKpiLogging = owner.carrierConfig.callDataSettings.isImsAvailable(owner.carrierConfig.subscriptionId);
        CallDataRecord dataStats = owner.dataStats;
        // Without IMS availability, a start call type of 4 is rewritten as 1.
        if (!enableLastCallKpiLogging && dataStats.startCallType == 4) {
            dataStats.startCallType = 1;
        }
        // A ringing state of 5 on a single call marks the call as ended by the user; a foreground
        // state of 8 sets isRadioLinkDegraded.
        if (!ProtoEnums.isMultiCall(preciseCallState) && preciseCallState.getRingingCallState() == 5) {
            dataStats.isUserEndedCall = true;
        }
        if (preciseCallState.getForegroundCallState() == 8) {
            dataStats.isRadioLinkDegraded = true;
        }
        // Call-end processing runs only once the terminal check passes and both the background and
        // ringing states are 0.
        if (ProtoEnums.isCallTerminal(preciseCallState) && preciseCallState.getBackgroundCallState() == 0 && preciseCallState.getRingingCallState() == 0) {
            String str;
            boolean hasQueuedEvent = owner.hasPendingEvent(ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE.code);
            TaggedLogger logger2 = owner.logger;
            String classSimpleName = getClassSimpleName();
            CallQualityHandler callQualityHandler = owner.wifiConfig;
            StringBuilder append = new StringBuilder("[processCallEndState]: Call duration:").append(callQualityHandler.elapsedMillis).append(", Group: ").append(FeatureFlags2.getUserGroupIdentifier()).append(", hasDelayedCallDisconnectCauseEventInQueue: ");
            if (hasQueuedEvent) {
                str = "true";
            } else {
                str = "false";
            }
            logger2.infoWithDetail(classSimpleName, append.append(str).toString());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            dataStats.connectedElapsedMillis = elapsedRealtime;
            dataStats.lastServiceState = owner.carrierConfig.startServiceState;
            dataStats.imsPdnDataState = owner.carrierConfig.imsPdnDataState;
            dataStats.emergencyPdnDataState = owner.carrierConfig.emergencyPdnDataState;
            if (dataStats.logDate == null) {
                dataStats.setCallTime(Instant.now());
            }
            // Still degraded at call end: bad RF runs until now. Recovered: it runs until
            // recovery. Example: degraded at 100,000 ms and recovered at 130,000 ms gives 30
            // seconds; with no degradation timestamp it stays 0.
            long badRfDurationSecs = 0;
            if (dataStats.radioLinkDegradedTimeMillis != 0) {
                if (dataStats.isRadioLinkDegradedFlag) {
                    badRfDurationSecs = (elapsedRealtime - dataStats.radioLinkDegradedTimeMillis) / 1000;
                } else if (dataStats.radioLinkRecoveredTimeMillis != 0) {
                    badRfDurationSecs = (dataStats.radioLinkRecoveredTimeMillis - dataStats.radioLinkDegradedTimeMillis) / 1000;
                }
            }
            dataStats.lastBadRfDurationSecs = badRfDurationSecs;
            // Quality reporting needs some accumulated call time; otherwise only the listener
            // reset and record reset below apply.
            if (callQualityHandler.elapsedMillis > 0) {
                // Without a queued delayed cause event, the disconnect fields are cleared so this
                // quality-only report carries no cause.
                if (!hasQueuedEvent) {
                    dataStats.disconnectCause = -1;
                    dataStats.preciseDisconnectCause = -1;
                    dataStats.disconnectMessage = "";
                }
                boolean fillCallQualityStats;
                // Stats are filled once per record. When the disconnect path already filled them,
                // prerequisites are taken as met.
                if (dataStats.issueMarked) {
                    fillCallQualityStats = true;
                } else {
                    fillCallQualityStats = callQualityHandler.fillCallQualityStats(dataStats);
                    dataStats.markIssue();
                }
                // The summary reads index 0 when qualityLevel is 2 and index 1 otherwise. Ratios
                // divide by the cumulative time: 6,000 ms of bad downlink over 60,000 ms gives
                // 0.10; zero time gives 0.0.
                int i = callQualityHandler.qualityLevel == 2 ? 0 : 1;
                int callDuration = callQualityHandler.elapsedMillis;
                double rxBadRatio = callDuration == 0 ? 0.0 : (double) callQualityHandler.lowMosDurations[i] / callDuration;
                double txBadRatio = callDuration == 0 ? 0.0 : (double) callQualityHandler.txLostCounts[i] / callDuration;
                String format = String.format(Locale.US, "badQualityType=%s, RX: noRX=%s, ratio=%.2f, rxInactiveDuration=%d, rxSilent=%s, lastLevel=%d. TX: noTX=%s, ratio=%.2f, txSilent=%s, lastLevel=%d", ProtoEnums.callTypeName(callQualityHandler.qualityLevel), Boolean.toString(callQualityHandler.rxBadFlags[i]), Double.valueOf(rxBadRatio), Integer.valueOf(callQualityHandler.signalLevels[i]), Boolean.toString(callQualityHandler.flags[i]), Integer.valueOf(callQualityHandler.mosCounts[i]), Boolean.toString(callQualityHandler.txBadFlags[i]), Double.valueOf(txBadRatio), Boolean.toString(callQualityHandler.flagsExtra[i]), Integer.valueOf(callQualityHandler.rtpFlags[i]));
                StringBuilder sb = new StringBuilder(format);
                sb.append(", lastCallQuality=");
                sb.append(owner.callQuality);
                // The log prefix states whether detection was skipped for prerequisites, or
                // whether bad quality was or was not found.
                if (!fillCallQualityStats) {
                    sb.insert(0, "Skipped Bad Quality detection - Prerequisite not satisfied, callType=" + ProtoEnums.callTypeName(dataStats.callType) + ", ");
                } else if (callQualityHandler.isBadQuality()) {
                    sb.insert(0, "Bad quality detected, callType=" + ProtoEnums.callTypeName(dataStats.callType) + ", ");
                } else {
                    sb.insert(0, "Bad quality not detected, callType=" + ProtoEnums.callTypeName(dataStats.callType) + ", ");
                }
                // A feedback request of 0 cancels the pending user feedback request.
                if (dataStats.isVoiceChoppyWithBluetooth) {
                    if (callQualityHandler.elapsedMillis < CallStatsFacade.getMinFeedbackCallDuration()) {
                        CallQualityHandler.logInfo("User feedback disabled as duration below threshold.");
                        CallQualityHandler.logInfo("CallEndRequisites not met - cancelling user feedback request");
                        callQualityHandler.callback.requestUserFeedback(dataStats, 0);
                    } else if (!FeatureFlags2.instance.getFlags().getAllowUserFeedbackForBadCallQuality() && callQualityHandler.isBadQuality()) {
                        CallQualityHandler.logInfo("User feedback for bad call quality is disabled.");
                        CallQualityHandler.logInfo("CallEndRequisites not met - cancelling user feedback request");
                        callQualityHandler.callback.requestUserFeedback(dataStats, 0);
                    } else if (SsrCauseReader.isAudioCodecDisabled()) {
                        callQualityHandler.callback.requestUserFeedback(dataStats, 2);
                    } else {
                        CallQualityHandler.logInfo("Audio SSR detected.");
                        CallQualityHandler.logInfo("CallEndRequisites not met - cancelling user feedback request");
                        callQualityHandler.callback.requestUserFeedback(dataStats, 0);
                    }
                }
                logger2.infoWithDetail(getClassSimpleName(), sb.toString());
                // The call is reported for bad quality or a feedback request only when no delayed
                // cause event is queued.
                if ((callQualityHandler.isBadQuality() || dataStats.isFeedbackRequested) && !hasQueuedEvent) {
                    logger2.infoWithDetail(getClassSimpleName(), "calling notifyCallEnd for call quality");
                    owner.notifyStateUpdated();
                }
                // Stats and the duplicate-check object are cleared so the next call starts with a
                // fresh baseline and an open quality gate.
                callQualityHandler.resetStats();
                owner.callQuality = null;
            }
            // Listeners are reset at every fully ended call, even one with no accumulated time.
            ListenerSet listeners = ConnectivityMonitorEventDispatcher.INSTANCE.listeners;
            synchronized (listeners) {
                Iterator listener = new ListenerIterator(listeners);
                while (listener.hasNext()) {
                    ((ConnectivityMonitorListener) listener.next()).onServiceReset();
                }
            }
            // The record is kept intact while a delayed cause event is queued; otherwise it is
            // reset for the next call.
            if (!hasQueuedEvent) {
                owner.dataStats.reset();
            }
        }
        // The transition happens even when the target equals the given state; it is logged only on
        // a change. A service state of 1 redirects the transition to the out-of-service state.
        if (ProtoEnums.foregroundCount(preciseCallState) == 0 && ProtoEnums.backgroundCount(preciseCallState) == 0) {
            SubscriptionStateMachine subscriptionStateMachine = owner;
            AccessNetworkUtils apnProtocolUtil = state;
            ServiceState serviceState = subscriptionStateMachine.telephonyManager.getServiceState();
            if (serviceState != null && serviceState.getState() == 1) {
                apnProtocolUtil = subscriptionStateMachine.outOfServiceState;
            }
            if (apnProtocolUtil != state) {
                subscriptionStateMachine.logger.debugWithDetail(getClassSimpleName(), MessageFormatter.formatTransition(apnProtocolUtil, state, "checkAndUpdateOOS ", " to "));
            }
            subscriptionStateMachine.transitionTo(apnProtocolUtil);
        }
    }

}
