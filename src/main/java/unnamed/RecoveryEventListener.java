/*
 * Routes connectivity monitor callbacks to the five recovery modules held in RecoveryModules. Each
 * active handler is gated by a feature flag, and most also require the event to carry a
 * subscription id. Handlers write module fields directly (pending flags, timestamps,
 * per-subscription maps) before calling startRecovery2, onIssueResolved or abortIssue. For PLMN
 * blocking, the service-state, registration, unregistration and call-end handlers share one
 * RecoveryStatus per subscription in imsCallModule.recoveryStates. A qualifying call end posts a
 * delayed recovery, which IMS registration cancels. Callbacks marked no-op do nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;
import android.util.SparseArray;

import java.time.Duration;
import java.time.Instant;
import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.common.collect.ImmutableList;

/** Listens to call events and triggers issue handling based on the event type. */
public final class RecoveryEventListener implements ConnectivityMonitorListener {
  /**
   * Handlers read and write this object's module fields and call its module methods directly, so
   * the modules' state is shared with this listener.
   */
  final RecoveryModules modules;

  public RecoveryEventListener(RecoveryModules modules) {
    this.modules = modules;
  }

  @Override
  public void onSubscriptionChanged(ConnectivityMonitorEventMetadata eventInfo) {
    // Handlers that use a subscription return early when the event has none, because module calls
    // and per-subscription maps are keyed by it.
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }

    // A subscription-changed event is handled as loss of IMS voice capability.
    if (FeatureFlags.isVoiceCapabilityRecoveryEnabled()) {
      int subId = (Integer) eventInfo.subscriptionId.get();
      RecoveryModules.LOGGER.debug("PixelCARE_CareModule", "onImsVoiceCapabilityLost. subId: " + subId);
      ImsIssueModule voiceModule = modules.voiceRecoveryModule;
      long lastVoiceCapabilityLostTime = voiceModule.lastRecoveryTime;
      // Rate limit of 5000 ms on elapsedRealtime. With lastRecoveryTime 10000, an event at 14000
      // is dropped, because 15000 is not below 14000. An event at 15001 proceeds. A value of -1
      // means there was no earlier attempt.
      if (lastVoiceCapabilityLostTime == -1L
          || lastVoiceCapabilityLostTime + 5000L < SystemClock.elapsedRealtime()) {
        // Inside the 5000 ms window a repeat is dropped silently; past it, a still-pending
        // recovery only logs.
        if (voiceModule.voiceLostRecoveryPending) {
          ImsIssueModule.log.info(
              voiceModule.getLogTag(subId), "Ims voice capability lost recovery already in progress");
          return;
        }
        // The flags are set before startRecovery2, so a repeated event sees the recovery as in
        // progress.
        voiceModule.bugreportRequested = true;
        voiceModule.voiceLostRecoveryPending = true;
        // Stamped before the recovery starts, so the window counts from this attempt.
        voiceModule.lastRecoveryTime = SystemClock.elapsedRealtime();
        voiceModule.startRecovery2(
            subId, voiceModule.voiceLostRecoveryActions, "IMS_VOICE_CAPABILITY_LOST", false);
      }
    }
  }

  /**
   * A subscription-added event is handled as recovery of IMS voice capability.
   */
  @Override
  public void onSubscriptionAdded(ConnectivityMonitorEventMetadata eventInfo) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }

    if (FeatureFlags.isVoiceCapabilityRecoveryEnabled()) {
      int subId = (Integer) eventInfo.subscriptionId.get();
      ImsIssueModule voiceModule = modules.voiceRecoveryModule;
      // Reset to -1 even when nothing is pending, so the next loss event skips the rate limit.
      voiceModule.lastRecoveryTime = -1L;
      // Only a pending voice-loss recovery is resolved; the flag is cleared first so a later loss
      // can start a new one.
      if (voiceModule.voiceLostRecoveryPending) {
        voiceModule.voiceLostRecoveryPending = false;
        ImsIssueModule.log.info(
            voiceModule.getLogTag(subId), "IMS voice capability recovered. subId: " + subId);
        voiceModule.onIssueResolved(subId);
      }
    }
  }

  @Override
  public void onDelayChanged(Duration duration) {
    // no-op
  }

  @Override
  public void onServiceStateChanged(ConnectivityMonitorEventMetadata eventInfo, ServiceState serviceState) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }

    // Only the service state is recorded here; no recovery decision is made.
    if (FeatureFlags.isPlmnBlockingRecoveryEnabled()) {
      Integer subId = (Integer) eventInfo.subscriptionId.get();
      ImsCallRecoveryModule imsCallModule = modules.imsCallModule;
      // computeIfAbsent on the concurrent map creates at most one RecoveryStatus per subscription,
      // built with the module's looper; the registration, unregistration and call-end handlers
      // reuse the same instance.
      RecoveryStatus ruhRecoveryStatus =
          (RecoveryStatus) ConcurrentMap$_EL.computeIfAbsent(
              imsCallModule.recoveryStates,
              subId,
              key -> new RecoveryStatus(imsCallModule.looper));
      ruhRecoveryStatus.serviceState = serviceState.getState();
    }
  }

  /**
   * A signal-strength event carries a radio issue; unlike most handlers, it ignores the event's
   * subscription and uses the radio module's defaultSubId.
   */
  @Override
  public void onSignalStrengthChanged(
      ConnectivityMonitorEventMetadata eventInfo, ParcelableRecordOne radioIssueInfo) {
    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
    if (!featureFlags.get().radioIssueRecoveryEnabled()) {
      return;
    }

    RecoveryModules.LOGGER.debug("PixelCARE_CareModule", "onRadioIssueDetected:" + radioIssueInfo);

    RadioRecoveryModule radioModule = modules.radioIssueModule;
    // Issues matched by the blocklisted issue or cause flags stop here after logging.
    if (!RadioIssueHandler.isAllowed(
        radioIssueInfo,
        featureFlags.get().blockedRadioIssues(),
        featureFlags.get().blockedRadioCauses())) {
      int subId = radioModule.defaultSubId;
      RadioRecoveryModule.LOG.info(
          radioModule.getLogTag(subId),
          "Issue blocklisted: issueId="
              + radioIssueInfo.issueId
              + ", causeCode="
              + radioIssueInfo.code);
      return;
    }
    // For this issue, code is used as the subscription id. Recovery continues only when the
    // voice network is EDGE or unknown.
    if (radioIssueInfo.issueId == 666
        && radioIssueInfo.reason.equals("Fi issue - toggle on EDGE|OOS")) {
      TelephonyManager telephonyManager = radioModule.telephony;
      if (telephonyManager == null) {
        return;
      }
      // Scoped to the subscription id carried in the issue's code field.
      TelephonyManager createdTelephonyManager =
          telephonyManager.createForSubscriptionId(radioIssueInfo.code);
      if (createdTelephonyManager == null) {
        Log.e("RadioIssueModule", "TM is null");
        return;
      }
      // Only the voice network type decides; the data network type is only logged.
      int voiceNetworkType = createdTelephonyManager.getVoiceNetworkType();
      int dataNetworkType = createdTelephonyManager.getDataNetworkType();
      String msg = "VoiceNetwork is "
              + voiceNetworkType
              + ", "
              + "DataNetwork is "
              + dataNetworkType
              + "EDGE network val: "
              + TelephonyManager.NETWORK_TYPE_EDGE;
      Log.d("RadioIssueModule", msg);
      if (voiceNetworkType != TelephonyManager.NETWORK_TYPE_EDGE && voiceNetworkType !=
                                    TelephonyManager.NETWORK_TYPE_UNKNOWN) {
        Log.d("RadioIssueModule", "NO RECOVERY ACTION TAKEN");
        return;
      }
    }
    // Actions are chosen by toggleType; a null list means the request is unsupported and recovery
    // stops below.
    ImmutableList actionList =
        (ImmutableList) radioModule.actionsByRetry.get(radioIssueInfo.toggleType);
    int subId = radioModule.defaultSubId;
    RadioRecoveryModule.LOG.info(
        radioModule.getLogTag(subId), "startRecovery() for RadioIssue: " + radioIssueInfo);
    if (actionList == null) {
      RadioRecoveryModule.LOG.info(
          radioModule.getLogTag(subId),
          "Modem didn't request recovery or requested action is not supported, stopping.");
      return;
    }
    // The issue id, as a string, becomes the recovery label.
    radioModule.startRecovery2(
        subId, actionList, Integer.toString(radioIssueInfo.issueId), false);
  }

  @Override
  public void onDataConnectionStarted(
      ConnectivityMonitorEventMetadata eventInfo, NetworkStateTracker telephonyDsDetect) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }

    // This event carries a data setup failure whose cause selects the actions.
    if (FeatureFlags.INSTANCE.get().dataSetupRecoveryEnabled()) {
      RecoveryModules.LOGGER.debug(
          "PixelCARE_CareModule",
          "onDataSetupFailure: cause="
              + (telephonyDsDetect == null ? null : telephonyDsDetect.failCause));
      int subId = (Integer) eventInfo.subscriptionId.get();
      DataRecoveryModule dataModule = modules.dataSetupModule;
      // The debug log above already tolerates a null tracker, but recovery cannot proceed without
      // its fail cause.
      if (telephonyDsDetect == null) {
        DataRecoveryModule.log.info(
            dataModule.getLogTag(subId), "TelephonyDsDetect is null, stopping.");
        return;
      }
      int cause = telephonyDsDetect.failCause;
      DataRecoveryModule.log.debug(
          dataModule.getLogTag(subId), "startRecovery() for DataSetupFail: " + cause);
      // Boxed fail-cause lookup; causes without a list are logged and ignored.
      ImmutableList actionList = (ImmutableList) dataModule.recoveryActions.get(cause);
      if (actionList == null) {
        DataRecoveryModule.log.info(
            dataModule.getLogTag(subId),
            "There is no fail cause or requested action is not supported, stopping.");
        return;
      }
      dataModule.startRecovery2(
          subId, actionList, Integer.toString(cause), false);
    }
  }

  /**
   * Three independent blocks, each behind its own flag, react to IMS registration: voice recovery,
   * WFC recovery when radioTech is 2, and PLMN blocking state.
   */
  @Override
  public void onImsRegistered(ConnectivityMonitorEventMetadata eventInfo, int radioTech) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }
    Integer subId = (Integer) eventInfo.subscriptionId.get();
    int subIdInt = subId.intValue();
    if (FeatureFlags.isImsRegistrationRecoveryEnabled()) {
      RecoveryModules.LOGGER.debug(
          "PixelCARE_CareModule", "onImsRegistered. radioTech:" + radioTech + ", subId: " + subIdInt);
      ImsIssueModule voiceModule = modules.voiceRecoveryModule;
      String logMsg = "onImsRegistered";
      // A recoveryStartTime of -1 means no timing is active; otherwise the log reports elapsed ms,
      // for example start 20000 and now 26500 gives Recovered after 6500ms.
      long currentTime = SystemClock.elapsedRealtime();
      long recoveredTime = voiceModule.recoveryStartTime;
      if (recoveredTime != -1L) {
        logMsg = logMsg + ". Recovered after "
                + (currentTime - recoveredTime)
                + "ms";
      }
      ImsIssueModule.log.debug(voiceModule.getLogTag(subIdInt), logMsg);
      // Marks the subscription registered and zeroes its attempt count before resolving, then
      // clears the last reason, the stuck flag and the start time so the next failure starts
      // fresh.
      voiceModule.registeredSubIds.put(subId, true);
      voiceModule.recoveryAttempts.put(subId, 0);
      voiceModule.onIssueResolved(subIdInt);
      voiceModule.lastReasonInfo = null;
      voiceModule.stuckRecoveryInProgress = false;
      voiceModule.recoveryStartTime = -1L;
    }
    // The code treats radioTech value 2 as a WFC registration.
    if (FeatureFlags2.getEnableWfcRecovery()
        && radioTech == 2) {
      WfcRecoveryModule wfcModule = modules.wfcModule;
      String logTag = wfcModule.getLogTag(subIdInt);
      WfcRecoveryModule.LOG.info(logTag, "onWfcRegistered");

      // Metrics are written first, using the attempt count as it stands before clearState and
      // onIssueResolved run.
      int attemptCount = wfcModule.attemptCounts.get(subIdInt, 0);
      wfcModule.metrics.updateWfcRecoveryMetrics(subIdInt, logTag,
          attemptCount, false, wfcModule.telephony);
      // WFC state is cleared before the issue is resolved and success is notified.
      wfcModule.clearState(subIdInt);
      wfcModule.onIssueResolved(subIdInt);
      wfcModule.stateTracker.notifyWfcRecoverySuccessful(subIdInt);
    }
    if (FeatureFlags.isPlmnBlockingRecoveryEnabled()) {
      ImsCallRecoveryModule imsCallRecoveryModule = modules.imsCallModule;
      RecoveryStatus imsCallRecoveryState =
          (RecoveryStatus) ConcurrentMap$_EL.computeIfAbsent(
              imsCallRecoveryModule.recoveryStates,
              subId,
              key -> new RecoveryStatus(imsCallRecoveryModule.looper));
      imsCallRecoveryState.isImRegistered = true;
      // Cancels a delayed PLMN recovery that onRadioLinkChanged posted under the same token, so a
      // registration during the delay keeps it from starting.
      imsCallRecoveryState.handler.removeCallbacksAndMessages("PlmnBlockingDelayToken");
      // Registration during the delay counts as self-recovery and is resolved without a bugreport.
      // Registration after the actions started requests the bugreport first, then resolves.
      if (imsCallRecoveryState.isRecoveryDelayInProgress) {
        ImsCallRecoveryModule.LOG.info(
            imsCallRecoveryModule.getLogTag(subIdInt),
            "IMS self-recovered during PLMN blocking recovery delay time. Stopping current recovery attempt.");
        imsCallRecoveryModule.onIssueResolved(subIdInt);
      } else if (imsCallRecoveryState.isRecoveryInProgress) {
        ImsCallRecoveryModule.LOG.info(
            imsCallRecoveryModule.getLogTag(subIdInt), "IMS recovered after PLMN blocking recovery actions performed.");
        imsCallRecoveryModule.triggerBugreportIfNeeded(subIdInt, imsCallRecoveryModule.bugreportAction);
        imsCallRecoveryModule.onIssueResolved(subIdInt);
      }
      // Both flags are cleared on every registration, whichever branch ran.
      imsCallRecoveryState.isRecoveryInProgress = false;
      imsCallRecoveryState.isRecoveryDelayInProgress = false;
    }
  }

  /**
   * A call-attribute event carries a WFC issue reported by QNS; the voice module's IMS failure
   * recovery is aborted with code 3 before WFC handling starts.
   */
  @Override
  public void onCallAttributeChanged(
      ConnectivityMonitorEventMetadata eventInfo,
      QnsWfcIssueInfo qnsWfcIssueInfo,
      boolean isFailureDetected) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }
    if (FeatureFlags2.getEnableWfcRecovery()) {
      int subId = (Integer) eventInfo.subscriptionId.get();
      RecoveryModules.LOGGER.debug("PixelCARE_CareModule", "onWfcfailureReportedFromQns. subId: " + subId);
      ImsIssueModule voiceModule = modules.voiceRecoveryModule;
      ImsIssueModule.log.debug(
          voiceModule.getLogTag(subId),
          "onRecoveryStartedOnWfcIssueModule: Abort WFC IMS failure recovery");
      voiceModule.abortIssue(3, subId);

      WfcRecoveryModule wfcModule = modules.wfcModule;
      WfcRecoveryModule.LOG.info(
          wfcModule.getLogTag(subId), "startWfcFailureRecovery for issueInfo: " + qnsWfcIssueInfo);
      // The issue type selects the switch case; the failure code only selects the scope and is
      // written to metrics.
      int issueType = qnsWfcIssueInfo.wfcIssueType;
      int failureCode = qnsWfcIssueInfo.wfcFailureReason;
      RecoveryLevel recoveryScope;
      // Failure reasons 3 and 6 limit recovery to the Wi-Fi plane; any other reason gets full
      // recovery.
      if (failureCode != 3 && failureCode != 6) {
        recoveryScope = RecoveryLevel.FULL_RECOVERY;
      } else {
        recoveryScope = RecoveryLevel.WIFI_PLANE_RECOVERY;
      }
      boolean recoveryStarted = false;
      // Type 2 starts only when state is 1. Type 3 starts unless state is already 3, and first
      // aborts a running type 2 recovery with code 4. Example: from state 1, a type 2 issue sets
      // state 2; a later type 3 aborts it and sets state 3.
      switch (issueType) {
        case 2:
          if (wfcModule.state != 1) {
            WfcRecoveryModule.LOG.info(
                wfcModule.getLogTag(subId), "WFC failure is already in recovery");
            // For a recovery already running, only the action set is swapped, and only when the
            // scope changed.
            if (!recoveryScope.equals(wfcModule.recoveryPlane)) {
              wfcModule.updateRecoveryActions(subId, recoveryScope, isFailureDetected, "WFC_FAILURE");
            }
          } else {
            // Uses the default actions for the chosen scope; a bugreport is requested only when
            // isFailureDetected is true.
            wfcModule.startRecovery2(
                subId, (ImmutableList) wfcModule.defaultActions.get(recoveryScope), "WFC_FAILURE", false);
            if (isFailureDetected) {
              // The shared builder gets the issue label as its extra message before each build.
              ActionInfoBuilder actionBuilder = wfcModule.bugreportBuilder;
              actionBuilder.extraMessage = "WFC_FAILURE";
              wfcModule.triggerBugreportIfNeeded(subId, actionBuilder.build());
            }
            recoveryStarted = true;
          }
          break;
        case 3:
          if (wfcModule.state == 3) {
            WfcRecoveryModule.LOG.info(
                wfcModule.getLogTag(subId), "WFC permanent failure already in recovery");
            if (!recoveryScope.equals(wfcModule.recoveryPlane)) {
              wfcModule.updateRecoveryActions(
                  subId, recoveryScope, isFailureDetected, "WFC_PERMANENT_FAILURE");
            }
          } else {
            if (wfcModule.state == 2) {
              wfcModule.onIssueAborted(4, subId);
            }
            // Rather than queuing an action list now, a long-delay recovery is scheduled with a
            // deadline of now plus the flag's minutes.
            wfcModule.longDelayDeadline =
                Instant.now().plus(
                    Duration.ofMinutes(FeatureFlags.INSTANCE.get().wfcPermanentFailureRetryMinutes()));
            wfcModule.scheduleLongDelayRecovery(subId);
            wfcModule.stateTracker.notifyWfcRecoveryStarted(subId);
            if (isFailureDetected) {
              ActionInfoBuilder actionBuilder = wfcModule.bugreportBuilder;
              actionBuilder.extraMessage = "WFC_PERMANENT_FAILURE";
              wfcModule.triggerBugreportIfNeeded(subId, actionBuilder.build());
            }
            recoveryStarted = true;
          }
          break;
        default:
          WfcRecoveryModule.LOG.info(
              wfcModule.getLogTag(subId),
              "WFC issue type not supported: " + WfcIssueType.byValue.get(issueType));
          // Unsupported types return before state, scope or metrics are touched.
          return;
      }
      // The scope is recorded in every supported case, so the next event compares against it.
      wfcModule.recoveryPlane = recoveryScope;
      // State changes only when a recovery started; an update to a running recovery keeps its
      // type.
      if (recoveryStarted) {
        wfcModule.state = issueType;
      }

      // Record the current WFC recovery state in the per-subscription metrics proto.
      CareMetricsLogger recoveryMetrics = wfcModule.metrics;
      int currentIssueType = wfcModule.state;
      RecoveryLevel currentScope = wfcModule.recoveryPlane;
      // One stats builder per subscription, created from the default instance on first use and
      // kept in the SparseArray.
      SparseArray wfcStatsBuilders = recoveryMetrics.wfcRecoveryInfo;
      log statsBuilder = (log) wfcStatsBuilders.get(subId);
      if (statsBuilder == null) {
        statsBuilder = WfcRecoveryStats.DEFAULT_INSTANCE.p();
        wfcStatsBuilders.put(subId, statsBuilder);
      }
      if (!statsBuilder.b.G()) {
        statsBuilder.m();
      }
      WfcRecoveryStats issueStats = (WfcRecoveryStats) statsBuilder.b;
      // Stored as the value minus one, with bit 1 marking it present; for example, state 3 is
      // written as 2.
      issueStats.currentIssueType_ = currentIssueType - 1;
      issueStats.bitField0_ |= 1;
      int issueSubtype = qnsWfcIssueInfo.wfcIssueType;
      if (!statsBuilder.b.G()) {
        statsBuilder.m();
      }
      lol subtypeMessage = statsBuilder.b;
      WfcRecoveryStats subtypeStats = (WfcRecoveryStats) subtypeMessage;
      // The subtype comes from the event and can differ from the state: while state 3 is running,
      // a type 2 event writes issue type 2 and subtype 1.
      subtypeStats.issueSubtype_ = issueSubtype - 1;
      subtypeStats.bitField0_ |= 2;
      if (!subtypeMessage.G()) {
        statsBuilder.m();
      }
      lol failureMessage = statsBuilder.b;
      WfcRecoveryStats failureStats = (WfcRecoveryStats) failureMessage;
      // Presence bits: 1 issue type, 2 subtype, 8 failure code, 4 scope; the failure code is
      // stored unchanged.
      failureStats.bitField0_ |= 8;
      failureStats.failureCode_ = failureCode;
      if (!failureMessage.G()) {
        statsBuilder.m();
      }
      WfcRecoveryStats scopeStats = (WfcRecoveryStats) statsBuilder.b;
      scopeStats.recoveryScope_ = currentScope.value;
      scopeStats.bitField0_ |= 4;
    }
  }

  @Override
  public void onCallStateUpdated(ConnectivityMonitorEventMetadata eventInfo, QnsWfcIssueInfo qnsWfcIssueInfo) {
    // no-op
  }

  /**
   * A radio power event only aborts the voice module's IMS failure recovery, with code 2.
   */
  @Override
  public void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventInfo, int value) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }
    if (FeatureFlags2.getEnableWfcRecovery()) {
      int subId = (Integer) eventInfo.subscriptionId.get();
      RecoveryModules.LOGGER.debug(
          "PixelCARE_CareModule", "onWfcIssueConfirmationInProgress. subId: " + subId);
      ImsIssueModule voiceModule = modules.voiceRecoveryModule;
      ImsIssueModule.log.debug(
          voiceModule.getLogTag(subId),
          "onWfcIssueConfirmationInProgress: Abort WFC IMS failure recovery");
      voiceModule.abortIssue(2, subId);
    }
  }

  /**
   * A radio link event carries a finished call. Three branches are tried in order and at most one
   * runs: PLMN blocking, IMS failure end, then fallback to CS.
   */
  @Override
  public void onRadioLinkChanged(
      ConnectivityMonitorEventMetadata eventInfo, CallDataRecord callInfo, CallDataReporter callQualityInfo) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }
    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
    if (!featureFlags.get().callEndRecoveryEnabled()) {
      return;
    }
    Integer subId = (Integer) eventInfo.subscriptionId.get();
    int subIdInt = subId;
    RecoveryModules.LOGGER.debug("PixelCARE_CareModule", "onCallEnd: subId: " + subIdInt);
    // All five conditions must hold, including the call's carrier id being in the flag's PLMN
    // blocking carrier list.
    if (FeatureFlags.isPlmnBlockingRecoveryEnabled()
        && callInfo.disconnectCause == 201
        && callInfo.callCategory != 3
        && callInfo.callDomain != 3
        && featureFlags.get().plmnBlockingCarriers().carrierIds.contains(callInfo.carrierId)) {
      ImsCallRecoveryModule imsCallModule = modules.imsCallModule;
      RecoveryStatus recoveryStatus =
          (RecoveryStatus) ConcurrentMap$_EL.computeIfAbsent(
              imsCallModule.recoveryStates,
              subId,
              key -> new RecoveryStatus(imsCallModule.looper));
      // Further qualifying call ends are ignored while recovery is in progress; onActionCompleted
      // and onImsRegistered clear this flag.
      if (recoveryStatus.isRecoveryInProgress) {
        ImsCallRecoveryModule.LOG.info(
            imsCallModule.getLogTag(subIdInt),
            "Recovery for PLMN blocking issue already in progress. Ignoring recovery attempt.");
        return;
      }
      ImsCallRecoveryModule.LOG.info(
          imsCallModule.getLogTag(subIdInt),
          "Start recovery delay tracker for PLMN blocking issue. delay="
              + FeatureFlags.plmnBlockingRecoveryDelayMs());
      // Set before posting, so an IMS registration during the delay is recognised as
      // self-recovery.
      recoveryStatus.isRecoveryDelayInProgress = true;
      // The token passed here is the one onImsRegistered removes, which cancels this pending
      // start.
      recoveryStatus.handler.postDelayed(
          () -> imsCallModule.startRecovery2(
              subIdInt, imsCallModule.plmnBlockingAction, "IMS_FAILURE_PLMN_BLOCKED", false),
          "PlmnBlockingDelayToken",
          FeatureFlags.plmnBlockingRecoveryDelayMs());
      return;
    }
    if (callInfo.endedWithImsFailure) {
      ImsCallRecoveryModule imsCallModule = modules.imsCallModule;
      int repeatedFallbackSource = IssueType.REPEATED_FALLBACK_TO_CS_CALL.code;
      // If the subscription's queue is about to run a repeated-fallback action, that issue is
      // resolved so the call-end recovery can take over.
      ActionQueue activeRecovery = imsCallModule.getIssueData(subIdInt);
      if (activeRecovery != null
          && ((ActionInfo) activeRecovery.peekNext().get()).issueSource
              == repeatedFallbackSource) {
        imsCallModule.onIssueResolved(subIdInt);
      }
      // An IMS-failure end restarts this subscription's fallback tally, even when the cause turns
      // out to be unsupported.
      imsCallModule.fallbackCallIds.put(subId, new ArrayList<>());
      int callEndCause = callInfo.callEndCause;
      // The autoboxed cause matches actionMap's Integer keys; only 403 has actions.
      ImmutableList actionList = (ImmutableList) imsCallModule.actionMap.get(callEndCause);
      if (actionList == null) {
        ImsCallRecoveryModule.LOG.info(
            imsCallModule.getLogTag(subIdInt),
            "Recovery not supported for call end cause: " + callEndCause);
        return;
      }
      ImsCallRecoveryModule.LOG.info(
          imsCallModule.getLogTag(subIdInt), "startImsCallRecovery() for Call End: " + callEndCause);
      imsCallModule.startRecovery2(subIdInt, actionList, Integer.toString(callEndCause), false);
      return;
    }
    // Counts CS-domain calls (domain 1) on an IMS-capable device whose radioTech is not 1.
    if (callInfo.callDomain == 1 && callInfo.isImsCapable && callInfo.radioTech != 1) {
      ImsCallRecoveryModule imsCallModule = modules.imsCallModule;
      Integer zero = 0;
      HashMap fallbackCounts = imsCallModule.fallbackCounts;
      // Each subscription gets at most two repeated-fallback recoveries; the check comes before
      // the call time is recorded.
      if ((Integer) Map$_EL.getOrDefault(fallbackCounts, subId, zero) >= 2) {
        ImsCallRecoveryModule.LOG.info(
            imsCallModule.getLogTag(subIdInt),
            "Limit for fallback to CS calls recovery reached. Recovery ignored.");
        return;
      }
      HashMap fallbackCallIds = imsCallModule.fallbackCallIds;
      ArrayList fallbackCallTimes =
          (ArrayList) Map$_EL.computeIfAbsent(fallbackCallIds, subId, key -> new ArrayList<>());
      fallbackCallTimes.add(callInfo.callTime);
      // Example with a threshold of 3: the third recorded call starts recovery, empties the list
      // and raises the count from 0 to 1. After the second trigger, further fallbacks are ignored.
      if (fallbackCallTimes.size() >= featureFlags.get().fallbackToCsRecoveryThreshold()) {
        ImsCallRecoveryModule.LOG.info(
            imsCallModule.getLogTag(subIdInt),
            "Start recovery for repeated fallback to CS calls at times: " + fallbackCallTimes);
        imsCallModule.startRecovery2(
            subIdInt, imsCallModule.repeatedFallbackActions, "REPEATED_FALLBACK_TO_CS_CALLS", false);
        // Emptied so the next trigger needs a full threshold of new calls.
        fallbackCallIds.put(subId, new ArrayList<>());
        fallbackCounts.put(subId, (Integer) Map$_EL.getOrDefault(fallbackCounts, subId, zero) + 1);
        ImsCallRecoveryModule.LOG.info(
            imsCallModule.getLogTag(subIdInt), "Requesting bugreport for repeated fallback to CS");
        imsCallModule.notifyBugreportListener(IssueType.REPEATED_FALLBACK_TO_CS_CALL);
        imsCallModule.triggerBugreportIfNeeded(subIdInt, imsCallModule.repeatedFallbackAction);
      }
    }
  }

  @Override
  public void onImsRegistering(
      ConnectivityMonitorEventMetadata eventInfo, ImsRegistrationAttributes attributes) {
        // no-op
  }

  /**
   * Registration failure: the request's flag is true only when the SIM carrier id marks the
   * subscription active, registration is available and an error was detected.
   */
  @Override
  public void onImsCapabilityChanged(
      ConnectivityMonitorEventMetadata eventInfo, RegistrationCheck imsRegistrationState) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }

    if (FeatureFlags.isImsRegistrationRecoveryEnabled()) {
      int subId = (Integer) eventInfo.subscriptionId.get();
      RecoveryModules.LOGGER.debug("PixelCARE_CareModule",
          "onImsRegistrationFailure:" + imsRegistrationState + ", subId: " +
              subId);
      ImsIssueModule voiceRecoveryModule = modules.voiceRecoveryModule;
      voiceRecoveryModule.handleRecoveryRequest(subId,
          imsRegistrationState.lastReasonInfo,
          RegistrationCheck.isSubIdActive(
              imsRegistrationState.telephonyManager.getSimCarrierId())
              && imsRegistrationState.isRegistrationAvailable()
              && imsRegistrationState.errorDetected);
    }
  }

  /**
   * Only marks IMS as unregistered in the PLMN status; no recovery starts here.
   */
  @Override
  public void onImsUnregistered(
      ConnectivityMonitorEventMetadata eventInfo, ImsReasonInfo imsReasonInfo) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }

    if (FeatureFlags.isPlmnBlockingRecoveryEnabled()) {
      Integer subId = (Integer) eventInfo.subscriptionId.get();
      RecoveryModules.LOGGER.debug(
          "PixelCARE_CareModule",
          "onImsUnregistered. imsReasonInfo:" + imsReasonInfo + ", subId: " + subId);
      ImsCallRecoveryModule imsCallModule = modules.imsCallModule;
      RecoveryStatus imsCallRecoveryState =
          (RecoveryStatus) ConcurrentMap$_EL.computeIfAbsent(
              imsCallModule.recoveryStates,
              subId,
              key -> new RecoveryStatus(imsCallModule.looper));
      imsCallRecoveryState.isImRegistered = false;
    }
  }

  @Override
  public void onDataConnectionEnded(
      ConnectivityMonitorEventMetadata eventInfo, NetworkStateTracker telephonyDsDetect) {
    // Left empty. No-op.
  }

  @Override
  public void onCongestionStatusChanged(CallEndKpiEvent eventInfo) {
    // no-op
  }

  @Override
  public void onEvent(
      ConnectivityMonitorEventMetadata eventInfo, ConnectivityEventType event, Object extras) {
    // no-op
  }

  @Override
  public void onSettingChanged(
          ConnectivityMonitorEventMetadata eventInfo, DeviceSettingEventType setting, Object value) {
    // no-op
  }

  @Override
  public void onWifiStateChanged(int wifiState) {
    // no-op
  }

  @Override
  public void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventInfo) {
    // no-op
  }

  @Override
  public void onDataSubscriptionChanged(int profileId) {
    // no-op
  }


  @Override
  public void onSignalQualityChanged(
      ConnectivityMonitorEventMetadata eventInfo,
      double currentTxFailRate,
      int currentTaEstimate,
      int currentRtt) {
    // no-op
  }

  @Override
  public void onCellLocationChanged(ConnectivityMonitorEventMetadata eventInfo, CallStats previousMeasurement, CallStats currentMeasurement, BandKey measurementSource) {
    // no-op
  }

  @Override
  public void onDataActivityChanged(
      ConnectivityMonitorEventMetadata eventInfo, int dataActivateState) {
    // no-op
  }


  @Override
  public void onDisconnectCauseChanged(
      ConnectivityMonitorEventMetadata eventInfo, TelecomCallRecord callRecord) {
    // no-op
  }

  @Override
  public void onPreciseDataConnectionStateChanged(
      ConnectivityMonitorEventMetadata eventInfo, PreciseDataConnectionState state) {
    // no-op
  }

  @Override
  public void onNetworkChanged(
      ConnectivityMonitorEventMetadata eventInfo, SimRejectCauseData simRejectCauseData) {
    // no-op
  }


  @Override
  public void onNetworkCapabilitiesChanged(
          ConnectivityMonitorEventMetadata eventInfo, NetworkCapabilities networkCapabilities) {
    // no-op
  }

  @Override
  public void onDisplayNameChanged(ConnectivityMonitorEventMetadata eventInfo, String carrierName) {
   // no-op
  }

    @Override
  public void onEmergencyCallEvent(
      ConnectivityMonitorEventMetadata eventInfo, TelecomEventProto telecomEvent) {
    // no-op
  }

  @Override
  public void onPhoneStateChanged(ConnectivityMonitorEventMetadata eventInfo, int callStateValue) {
    // no-op
  }

  @Override
  public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventInfo) {
   // no-op
  }

  @Override
  public void onIdleStateChanged(boolean enabled) {
    // no-op
  }

  @Override
  public void onScreenStateChanged(boolean enabled) {
    // no-op
  }

  @Override
  public void onNetworkReset() {
    // no-op
  }

  @Override
  public void onStateReset() {
    // no-op
  }

  @Override
  public void onConnected() {
    // no-op
  }

  @Override
  public void onDisconnected() {
    // no-op
  }

  @Override
  public void onRegistrationRefreshed() {
    // no-op
  }

  @Override
  public void onDeviceStateRefreshed() {
    // no-op
  }

  @Override
  public void onServiceReset() {
    // no-op
  }

  @Override
  public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata registrationEvent, WfcRegistrationCheck registrationCheck) {
    // no-op
  }

  @Override
  public void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    // no-op
  }

  @Override
  public void onSubscriptionSelected(ConnectivityMonitorEventMetadata paramRegistrationEvent) {
    // no-op
  }

  @Override
  public void onSimStateChanged(ConnectivityMonitorEventMetadata registrationEvent) {
    // no-op
  }

  @Override
  public void onBroadcastReceived(ConnectivityMonitorEventMetadata registrationEvent, Intent intent) {
    // no-op
  }

  @Override
  public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata registrationEvent) {
    // no-op
  }

  /**
   * An unregistered state is passed on as a failure with its reason and the caller's flag. A
   * registered state is checked for being stuck. Otherwise nothing happens.
   */
  @Override
  public void onImsConnectionChanged(
            ConnectivityMonitorEventMetadata paramRegistrationEvent, ImsRegistrationInfo imsRegistrationInfo, boolean flag) {
    if (paramRegistrationEvent.subscriptionId.isEmpty()) {
      return;
    }
    if (FeatureFlags.isImsRegistrationRecoveryEnabled()) {
      int subId = (Integer) paramRegistrationEvent.subscriptionId.get();
      if (imsRegistrationInfo.isUnregistered()) {
        RecoveryModules.LOGGER.debug("PixelCARE_CareModule",
            "onImsRegistrationFailure:" + imsRegistrationInfo + ", subId: " +
                subId);
        ImsIssueModule voiceRecoveryModule = modules.voiceRecoveryModule;
        voiceRecoveryModule.handleRecoveryRequest(
            subId,
            imsRegistrationInfo.imsReasonInfo,
            flag);
      } else {
        if (imsRegistrationInfo.isRegistrationStuck()) {
          RecoveryModules.LOGGER.debug("PixelCARE_CareModule",
              "onImsRegistrationStuck:" + imsRegistrationInfo + ", subId: " + subId);
          ImsIssueModule voiceModule = modules.voiceRecoveryModule;
          voiceModule.handleStuckRegistration(
              subId,
              flag);
        }
      }
    }
  }

  /**
   * Every capability update is passed on as a stuck registration, with the active-subscription
   * check as its flag.
   */
  @Override
  public void onImsCapabilityUpdated(
      ConnectivityMonitorEventMetadata eventInfo, RegistrationCheck imsRegistrationState) {
    if (eventInfo.subscriptionId.isEmpty()) {
      return;
    }
    if (FeatureFlags.isImsRegistrationRecoveryEnabled()) {
      int subId = (Integer) eventInfo.subscriptionId.get();
      RecoveryModules.LOGGER.debug(
          "PixelCARE_CareModule", "onImsRegistrationStuck. subId: " + subId);
      ImsIssueModule voiceModule = modules.voiceRecoveryModule;
      voiceModule.handleStuckRegistration(
          subId,
          RegistrationCheck.isSubIdActive(
              imsRegistrationState.telephonyManager.getSimCarrierId()));
    }
  }

}
