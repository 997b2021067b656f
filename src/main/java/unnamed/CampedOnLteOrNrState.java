/*
 * Implements the state of SubscriptionStateMachine for a device camped on LTE or NR. onStart may
 * arm the IMS registration check, if the feature flag allows it. When the last service state
 * reported voice over PS support, onStart also runs VoIMS opt-in provisioning, the settings
 * notification and the settings observer registration. onStop disarms the registration check.
 * handleMessage accepts a message by its code, while handleMessageFailure does the work: one event
 * kind evaluates the registration check and notifies event-bus listeners, the other reads a
 * PreciseCallState and, once a foreground call exists, moves the machine to dataDisconnectedState.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.PreciseCallState;
import android.util.Log;

import java.time.Instant;

import java.util.Iterator;
import com.google.common.collect.ImmutableList;

/** Indicates that device is camped on LTE / NR */
public final class CampedOnLteOrNrState extends MetricEvent {

  /**
   * Owning state machine; the monitors, event bus, flags and target states read or written here
   * all belong to it.
   */
  final SubscriptionStateMachine callManager;
  /**
   * Only these two event types are handled here; handleMessage rejects all others.
   */
  protected final ImmutableList expectedEvents =
      ImmutableList.of(
          ConnectivityEventType.HEART_BEAT, ConnectivityEventType.PRECISE_CALL_STATE_CHANGED);

  /**
   * Passes null to the MetricEvent constructor; callManager must be non-null, as every lifecycle
   * method dereferences it.
   */
  protected CampedOnLteOrNrState(SubscriptionStateMachine callManager) {
    super(null);
    this.callManager = callManager;
  }

  @Override
  public String getClassSimpleName() {
    return "CampedOnLteOrNr";
  }

  @Override
  public void onStart() {
    this.callManager.logger.debugWithDetail("CampedOnLteOrNr", "Enter");
    // With the flag off, the registration check is not activated here, so the ordinal-1 branch of
    // handleMessageFailure finds it inactive unless something else set it.
    if (FeatureFlags2.getDetectImsRegistration()) {
      RegistrationCheck imsRegistrationState = this.callManager.signalMonitor;
      if (!imsRegistrationState.active) {
        imsRegistrationState.active = true;
      }
      // Restamps the last traffic time on every entry, even when the check was already active,
      // using the monotonic elapsedRealtime clock rather than wall time.
      imsRegistrationState.lastTrafficTime = SystemClock.elapsedRealtime();
      this.callManager.notifyRadioEvent(4102, 1);
      WifiStatsCollector wifiStatsCollector = this.callManager.radioOffCooldown;
      // radioOffCooldown may be null, in which case only the radio event above is sent.
      if (wifiStatsCollector != null) {
        wifiStatsCollector.sendMessage(203);
      }
    }
    // isDataMonitoring is written by PhoneStateForwarder.onServiceStateChanged from the network's
    // VoPS support, so this block runs only if the last service state reported it.
    if (this.callManager.isDataMonitoring) {
      VoImsOptInHandler voImsOptInHandler = this.callManager.networkMonitor;
      CallDropHandler imsManager = voImsOptInHandler.imsManager;
      int subscriptionId = voImsOptInHandler.subscriptionId;
      boolean isVoImsOptInEnabled = imsManager.isCrossSimProvisioned(subscriptionId);
      boolean isVoLTEEnabledByCarrier = imsManager.isVolteEnabled(subscriptionId);
      boolean isVoLTEEnabledByUser = imsManager.isAdvancedCallingEnabled(subscriptionId);
      boolean isMccMncInAllowedList =
          FeatureFlags2.instance
              .getFlags()
              .getEnableVoimsOptInList()
              .values
              .contains(voImsOptInHandler.telephonyManager.getSimOperator());
      // Stored per subscription, under a preferences name suffixed with the subscription id; the
      // -1 default makes the difference below the current epoch seconds plus one, so a never-shown
      // notification counts as not recent unless the window is longer than that.
      long lastTime =
          voImsOptInHandler
              .context
              .getSharedPreferences(
                  "ConnectivityMonitor_VoIMS" + voImsOptInHandler.subscriptionId, 0)
              .getLong("notification_pop_up_timestamp_sec", -1L);
      // Example: a stored time of 1000 and a current time of 1500 give 500 seconds, which counts
      // as recent only if ADVANCED_CALLING_WINDOW exceeds 500 seconds.
      boolean isNotificationShownRecently =
          Instant.now().getEpochSecond() - lastTime
              < VoImsOptInHandler.ADVANCED_CALLING_WINDOW.toSeconds();
      log voImsStatusBuilder = ProvisioningRequest.DEFAULT_INSTANCE.p();
      Log.d(
          "ConnectivityMonitorVoImsOptInHandler",
          "Trying enable VoIMS Opt-In. isVoImsOptInEnabled: "
              + isVoImsOptInEnabled
              + ", isVoLTEEnabledByCarrierConfig: "
              + isVoLTEEnabledByCarrier
              + ", isVoLTEEnabledByUser: "
              + isVoLTEEnabledByUser
              + ", isMccMncInAllowedList: "
              + isMccMncInAllowedList
              + ", isNotificationShownRecently: "
              + isNotificationShownRecently);
      // This branch and the next test isMccMncInAllowedList with opposite values, so at most one
      // of them logs a status through the shared builder.
      if (isMccMncInAllowedList && !isVoLTEEnabledByCarrier) {
        if (!isVoImsOptInEnabled) {
          Log.d(
              "CallUtils",
              ProtoEnums.formatWithSubId(subscriptionId, "subId:", ", set VoIms Opt-In: true"));
          try {
            // A failure to write the provisioning value is logged and swallowed; the status below
            // is logged either way, and isVoImsOptInEnabled keeps the value read before the write.
            CallDropHandler.createProvisioningManager(subscriptionId)
                .setProvisioningIntValue(68, 1);
          } catch (RuntimeException e) {
            Log.e(
                "CallUtils",
                ProtoEnums.formatWithSubId(
                    subscriptionId,
                    "subId:",
                    ", setProvisioningIntValue failed. Key: 68, value: 1"),
                e);
          }
          if (!voImsStatusBuilder.b.G()) {
            voImsStatusBuilder.m();
          }
          ProvisioningRequest voImsStatus =
              (ProvisioningRequest) voImsStatusBuilder.b;
          voImsStatus.voimsStatus = 2;
          voImsStatus.bitField0 = 1 | voImsStatus.bitField0;
          voImsOptInHandler.logStatus(
              voImsOptInHandler.context,
              (ProvisioningRequest) voImsStatusBuilder.j(),
              voImsOptInHandler.metricsHelper,
              voImsOptInHandler.subscriptionId);
        }
        // Runs whether or not opt-in was already on; the timestamp written after showing the
        // notification is what makes isNotificationShownRecently true on later entries within the
        // window.
        if (!isVoLTEEnabledByUser && !isNotificationShownRecently) {
          Context context = voImsOptInHandler.context;
          voImsOptInHandler.showSettingsNotification(
              context.getResources().getString(2131886242),
              context.getResources().getString(2131886241));
          context
              .getSharedPreferences(
                  "ConnectivityMonitor_VoIMS" + voImsOptInHandler.subscriptionId, 0)
              .edit()
              .putLong(
                  "notification_pop_up_timestamp_sec",
                  Instant.now().getEpochSecond())
              .apply();
        }
      }
      // Operator not in the allowed list, with carrier VoLTE and opt-in both off: only status 1 is
      // logged and nothing is provisioned.
      if (!isMccMncInAllowedList && !isVoLTEEnabledByCarrier && !isVoImsOptInEnabled) {
        if (!voImsStatusBuilder.b.G()) {
          voImsStatusBuilder.m();
        }
        ProvisioningRequest voImsStatus =
                (ProvisioningRequest) voImsStatusBuilder.b;
        voImsStatus.voimsStatus = 1;
        voImsStatus.bitField0 = 1 | voImsStatus.bitField0;
        voImsOptInHandler.logStatus(
            voImsOptInHandler.context,
                (ProvisioningRequest) voImsStatusBuilder.j(),
            voImsOptInHandler.metricsHelper,
            voImsOptInHandler.subscriptionId);
      }
      int voImsStatusForScore = voImsOptInHandler.getVoImsStatus();
      // The observer is registered at most once per handler: settingsObserver stays non-null after
      // the first registration, so re-entering this state adds no second observer for the same
      // URI.
      if (voImsOptInHandler.settingsObserver == null && voImsStatusForScore == 2) {
        voImsOptInHandler.settingsObserver = new VoImsOptInObserver(voImsOptInHandler);
        voImsOptInHandler
            .context
            .getContentResolver()
            .registerContentObserver(
                Uri.withAppendedPath(
                    VoImsOptInHandler.ADVANCED_CALLING_URI,
                    String.valueOf(voImsOptInHandler.subscriptionId)),
                false,
                voImsOptInHandler.settingsObserver);
      }
    }
  }

  @Override
  public void onStop() {
    this.callManager.logger.debugWithDetail("CampedOnLteOrNr", "Exit");
    // Undoes the activation from onStart, and runs even when the feature flag kept onStart from
    // activating it.
    this.callManager.signalMonitor.deactivate();
  }

  @Override
  public boolean handleMessage(Message message) {
    // isKnownCode is tested first, so fromCode only sees codes that it accepts.
    return ConnectivityEventType.isKnownCode(message.what)
        && this.expectedEvents.contains(ConnectivityEventType.fromCode(message.what));
  }

  @Override
  public boolean handleMessageFailure(Message message) {
    // message.obj must be a ConnectivityMessage or the cast throws; in the ordinal-2 branch that
    // message's obj must in turn be a PreciseCallState.
    ConnectivityEventType messageType = ConnectivityEventType.fromCode(message.what);
    ConnectivityMessage messageObject = (ConnectivityMessage) message.obj;
    String msgText = ProtoEnums.formatMessage(messageObject, messageType, "processMessage(", ") ");
    TaggedLogger logger = this.callManager.logger;
    logger.debugWithDetail("CampedOnLteOrNr", msgText);
    int ordinal = messageType.ordinal();
    // Registration check branch: it returns false whatever it finds.
    if (ordinal == 1) {
      if (CallStatsFacade.skipImsRegistrationCheck()) {
        return false;
      }

      RegistrationCheck imsRegistrationState = this.callManager.signalMonitor;
      if (imsRegistrationState.active) {
        RegistrationCheck gRilSignalMonitor;
        // Only a warning: evaluation continues with whatever state the check already holds.
        if (!this.callManager.isRegistered) {
          logger.warn(
              "CampedOnLteOrNr", "ImsService binder is dead, registration status would not update anymore.");
        }
        // The error state is updated first, so isRegistrationReady is asked on the updated object.
        imsRegistrationState.updateErrorState();
        if (imsRegistrationState.isRegistrationReady()) {
          logger.infoWithDetail(
              "CampedOnLteOrNr",
              "IMS Registration is failing: " + "registrationStartTime=" + imsRegistrationState.startTime);
          ConnectivityMonitorEventDispatcher eventBus = this.callManager.eventBus;
          ConnectivityEventsQueryParametersBuilder eventBuilder = eventBus.newEventMetadata();
          eventBuilder.setEventSubtypeId(this.callManager.subId);
          final ConnectivityMonitorEventMetadata data = eventBuilder.buildEvent();
          ListenerSet listeners = eventBus.listeners;
          // The loop holds the ListenerSet's monitor, so code that changes the set under the same
          // monitor waits until every listener has been called; all listeners get the same
          // metadata carrying this subscription id.
          synchronized (listeners) {
            Iterator iterator = new ListenerIterator(listeners);
            while (iterator.hasNext()) {
              ((ConnectivityMonitorListener) iterator.next())
                  .onImsCapabilityChanged(data, imsRegistrationState);
            }
          }
        } else {
          // Not ready: the failure flags are copied to the gRil monitor only if that monitor is
          // active, so an inactive one keeps its own flags.
          gRilSignalMonitor = this.callManager.gRilSignalMonitor;
          if (gRilSignalMonitor.active) {
            gRilSignalMonitor.failureFlags = imsRegistrationState.failureFlags;
          }
          logger.debugWithDetail(
              "CampedOnLteOrNr",
              "IMS Registration is fine: " + imsRegistrationState.failureFlags);
        }
      }
      return false;
    }
    // Any ordinal other than 1 or 2 is only logged above and reports false.
    if (ordinal != 2) {
      return false;
    }
    PreciseCallState preciseCallState = (PreciseCallState) messageObject.obj;
    // Zero foreground calls: reported as handled, with no logger started and no transition.
    if (ProtoEnums.getForegroundCallCount(preciseCallState) <= 0) {
      return true;
    }
    this.callManager.radioMonitor.startLogger(
        "default", 3600000, "ConnectivityMonitor_voice_call_drop");
    this.callManager.carrierConfig.onCallSetup(this.callManager.dataStats, true);
    // The transition comes last, so the logger start and onCallSetup both happen while this state
    // is still current.
    this.callManager.transitionTo(this.callManager.dataDisconnectedState);
    return true;
  }
}
