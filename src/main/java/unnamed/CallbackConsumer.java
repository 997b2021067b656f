/*
 * Runs one of twenty-one small actions chosen by the kind fixed at construction, using target as
 * the captured state and the accept argument as the input. The actions include Context-based
 * phenotype follow-ups, unregistering satellite callbacks, cancelling a scheduled notification,
 * re-sending a held transfer state, unbinding a service, forwarding rotation data, switching the
 * pointing UI to overlay mode, starting an activity, removing a rotation listener and setting a
 * margin. Both kind and target must match what the chosen branch casts to, or accept throws
 * ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SatelliteProvisionStateCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteSupportedStateCallbackWrapper;
import android.telephony.satellite.wrapper.SelectedNbIotSatelliteSubscriptionCallbackWrapper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;

import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.concurrent.ScheduledFuture;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class CallbackConsumer implements Consumer {
      /**
       * Selects the branch in accept; values 0 to 19 have their own case and any other value,
       * negative ones included, falls to the margin branch.
       */
      private final int kind;
      /**
       * Captured object whose type depends on kind: a Context, SatelliteManagerClient,
       * PointingUiFragment, float array or layout params, among others.
       */
      public final Object target;

      /**
       * Stores the pair without checking it, so a mismatch only shows up as a ClassCastException
       * on the first accept.
       */
      public CallbackConsumer(Object obj, int i) {
          this.kind = i;
          this.target = obj;
      }

      /**
       * Every branch, default included, returns the same default composition, so kind has no
       * effect here and the result runs this consumer's accept before the given one.
       */
      public final Consumer andThen(Consumer consumer) {
          switch (kind) {
              case 0:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 1:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 2:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 3:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 4:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 5:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 6:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 7:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 8:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 9:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 10:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 11:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 12:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 13:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 14:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 15:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 16:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 17:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 18:
                  return Consumer$_CC.$default$andThen(this, consumer);
              case 19:
                  return Consumer$_CC.$default$andThen(this, consumer);
              default:
                  return Consumer$_CC.$default$andThen(this, consumer);
          }
      }

      @Override
      public final void accept(Object obj) {
          switch (kind) {
              // Cases 0 to 3 need target to be a Context; case 0 calls an instance method on the
              // argument, while 1 to 3 call static methods of the argument's class with that
              // Context.
              case 0:
                  RecyclerViewDelegate recyclerViewDelegate = (RecyclerViewDelegate) obj;
                  Logger6 logger2 = SconePhenotypeReceiver.logger;
                  recyclerViewDelegate.initialize((Context) target);
                  return;
              case 1:
                  ModemUtils modemUtils = (ModemUtils) obj;
                  Logger6 logger5 = SconePhenotypeReceiver.logger;
                  ModemUtils.scheduleExperimentFeatureUpdate((Context) target);
                  return;
              case 2:
                  SconeUtil sconeUtil = (SconeUtil) obj;
                  Logger6 logger6 = SconePhenotypeReceiver.logger;
                  SconeUtil.startOtaUpdate((Context) target);
                  return;
              case 3:
                  PackageUpdater packageUpdater = (PackageUpdater) obj;
                  Logger6 logger7 = SconePhenotypeReceiver.logger;
                  PackageUpdater.onPhenotypeUpdated((Context) target);
                  return;
              case 4:
                  SatelliteCommunicationAllowedStateCallbackWrapper satelliteCommunicationAllowedStateCallbackWrapper = (SatelliteCommunicationAllowedStateCallbackWrapper) obj;
                  // An IllegalStateException from the unregister call is rethrown unless
                  // SatelliteConfigHolder allows ignoring it on unregister, in which case it is
                  // logged as severe and accept returns normally; cases 5, 6 and 8 repeat this
                  // with their own wrapper type and log-site method name.
                  try {
                      SatelliteManagerWrapper.getInstance(((SatelliteManagerClient) target).context).unregisterForCommunicationAllowedStateChanged(satelliteCommunicationAllowedStateCallbackWrapper);
                      return;
                  } catch (IllegalStateException e) {
                      if (!SatelliteConfigHolder.isIgnoreIllegalStateExceptionOnUnregister()) {
                          throw e;
                      }
                      ErrorLogger.logWithCause(SatelliteManagerClient.logger.atSevere(), "Failed to unregister listener, telephony process likely died.", "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl", "unregisterForCommunicationAllowedStateChanged", (char) 218, "SatelliteManagerClientImpl.java", e);
                      return;
                  }
              case 5:
                  SatelliteProvisionStateCallbackWrapper satelliteProvisionStateCallbackWrapper = (SatelliteProvisionStateCallbackWrapper) obj;
                  try {
                      SatelliteManagerWrapper.getInstance(((SatelliteManagerClient) target).context).unregisterForProvisionStateChanged(satelliteProvisionStateCallbackWrapper);
                      return;
                  } catch (IllegalStateException e) {
                      if (!SatelliteConfigHolder.isIgnoreIllegalStateExceptionOnUnregister()) {
                          throw e;
                      }
                      ErrorLogger.logWithCause(SatelliteManagerClient.logger.atSevere(), "Failed to unregister listener, telephony process likely died.", "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl", "unregisterForSatelliteProvisionStateChanged", (char) 147, "SatelliteManagerClientImpl.java", e);
                      return;
                  }
              case 6:
                  SatelliteSupportedStateCallbackWrapper satelliteSupportedStateCallbackWrapper = (SatelliteSupportedStateCallbackWrapper) obj;
                  try {
                      SatelliteManagerWrapper.getInstance(((SatelliteManagerClient) target).context).unregisterForSupportedStateChanged(satelliteSupportedStateCallbackWrapper);
                      return;
                  } catch (IllegalStateException e) {
                      if (!SatelliteConfigHolder.isIgnoreIllegalStateExceptionOnUnregister()) {
                          throw e;
                      }
                      ErrorLogger.logWithCause(SatelliteManagerClient.logger.atSevere(), "Failed to unregister listener, telephony process likely died.", "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl", "unregisterForSupportedStateChanged", (char) 191, "SatelliteManagerClientImpl.java", e);
                      return;
                  }
              case 7:
                  Context context = ((SatelliteManagerClient) target).context;
                  SelectedNbIotSatelliteSubscriptionCallbackWrapper selectedNbIotSatelliteSubscriptionCallbackWrapper = (SelectedNbIotSatelliteSubscriptionCallbackWrapper) obj;
                  // Unlike cases 4 to 6 and 8 there is no try block, so any exception from this
                  // unregister call, an IllegalStateException included, reaches the caller of
                  // accept.
                  SatelliteManagerWrapper.getInstance(context).unregisterForSelectedNbIotSatelliteSubscriptionChanged(selectedNbIotSatelliteSubscriptionCallbackWrapper);
                  return;
              case 8:
                  SatelliteCommunicationAllowedStateCallbackWrapper2 satelliteCommunicationAllowedStateCallbackWrapper2 = (SatelliteCommunicationAllowedStateCallbackWrapper2) obj;
                  try {
                      SatelliteManagerWrapper.getInstance(((SatelliteManagerClient) target).context).unregisterForCommunicationAllowedStateChanged2(satelliteCommunicationAllowedStateCallbackWrapper2);
                      return;
                  } catch (IllegalStateException e) {
                      if (!SatelliteConfigHolder.isIgnoreIllegalStateExceptionOnUnregister()) {
                          throw e;
                      }
                      ErrorLogger.logWithCause(SatelliteManagerClient.logger.atSevere(), "Failed to unregister listener, telephony process likely died.", "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl", "unregisterForSatelliteAccessConfigurationChanged", (char) 336, "SatelliteManagerClientImpl.java", e);
                      return;
                  }
              case 9:
                  ScheduledFuture scheduledFuture = (ScheduledFuture) obj;
                  ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl$UnprovisionedNotificationScheduler", "cancelScheduledNotification", 337, "SatelliteSosAvailabilityNotifierImpl.java")).log("Cancelling scheduled unavailable notification caused by unprovisioned.");
                  // cancel(false) lets a run already in progress finish rather than interrupting
                  // it; the entry's scheduled field is cleared only after the cancel so it never
                  // points at an empty Optional while the future is still pending.
                  scheduledFuture.cancel(false);
                  ModemStateListenerEntry modemStateListenerEntry = (ModemStateListenerEntry) target;
                  Optional empty = Optional.empty();
                  modemStateListenerEntry.scheduled = empty;
                  return;
              case 10:
                  ModemTimeouts modemTimeouts = (ModemTimeouts) obj;
                  LogRecord logRecord = (LogRecord) ((LogRecord) SatelliteRegistrationManager.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 259, "SatelliteManagerRegistrationImpl.java");
                  // intervalMs is read as a TransferState number; when forNumber returns null the
                  // log shows UNRECOGNIZED instead of null.
                  TransferState forNumber = TransferState.forNumber(modemTimeouts.intervalMs);
                  logRecord.log("Notify the state of the last message that was overridden before, state: %s", forNumber == null ? TransferState.UNRECOGNIZED : forNumber);
                  SatelliteRegistrationManager satelliteRegistrationManager = (SatelliteRegistrationManager) target;
                  // dynamicMethod(5, null) yields a builder that is filled from the incoming
                  // message, so the outgoing message keeps all its fields except the one set
                  // below.
                  MessageBuilder createBuilder2 = (MessageBuilder) modemTimeouts.dynamicMethod(5, null);
                  createBuilder2.mergeFromInstance(modemTimeouts);
                  // ensureMutable is called only when the builder's message is not yet mutable, so
                  // the write of 0 to maxAttempts always lands in a mutable message before
                  // build().
                  if (!createBuilder2.message.isMutable()) {
                      createBuilder2.ensureMutable();
                  }
                  ((ModemTimeouts) createBuilder2.message).maxAttempts = 0;
                  ModemTimeouts modemTimeouts3 = (ModemTimeouts) createBuilder2.build();
                  // The async send is handed to Checks.logOnFailure and not awaited, so
                  // pendingOverride is cleared right away whatever the outcome of the send.
                  Checks.logOnFailure(satelliteRegistrationManager.sendTransferStateAsync(modemTimeouts3), "failed to notify the last transfer state");
                  satelliteRegistrationManager.pendingOverride = Optional.empty();
                  return;
              case 11:
                  // Same steps as case 10, differing only in the log site; the two are separate
                  // kinds, so an edit to one branch is not picked up by the other.
                  ModemTimeouts modemTimeouts4 = (ModemTimeouts) obj;
                  LogRecord logRecord2 = (LogRecord) ((LogRecord) SatelliteRegistrationManager.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 274, "SatelliteManagerRegistrationImpl.java");
                  TransferState forNumber2 = TransferState.forNumber(modemTimeouts4.intervalMs);
                  logRecord2.log("Notify the state of the last message that was overridden before, state: %s", forNumber2 == null ? TransferState.UNRECOGNIZED : forNumber2);
                  SatelliteRegistrationManager satelliteRegistrationManager2 = (SatelliteRegistrationManager) target;
                  MessageBuilder createBuilder3 = (MessageBuilder) modemTimeouts4.dynamicMethod(5, null);
                  createBuilder3.mergeFromInstance(modemTimeouts4);
                  if (!createBuilder3.message.isMutable()) {
                      createBuilder3.ensureMutable();
                  }
                  ((ModemTimeouts) createBuilder3.message).maxAttempts = 0;
                  ModemTimeouts modemTimeouts6 = (ModemTimeouts) createBuilder3.build();
                  Checks.logOnFailure(satelliteRegistrationManager2.sendTransferStateAsync(modemTimeouts6), "failed to notify the last transfer state");
                  satelliteRegistrationManager2.pendingOverride = Optional.empty();
                  return;
              case 12:
                  ISatelliteConfigService iSatelliteConfigService = (ISatelliteConfigService) obj;
                  PixelSatelliteConfigurationManager pixelSatelliteConfigurationManagerImpl = (PixelSatelliteConfigurationManager) target;
                  ServiceConnection serviceConnection = pixelSatelliteConfigurationManagerImpl.serviceConnection;
                  // Unbinds with the ServiceConnection kept on the manager, which under the
                  // Android rules must be the same object earlier passed to bindService.
                  pixelSatelliteConfigurationManagerImpl.context.unbindService(serviceConnection);
                  return;
              case 13:
                  float[] values = (float[]) obj;
                  Object monitor = target;
                  // The sensor values are not processed on the calling thread: monitor and values
                  // go into a DispatchRunnable6 of kind 18 that is submitted to the monitor's own
                  // executor, and the returned future is passed to Checks.logOnFailure.
                  Checks.logOnFailure(FutureUtils2.submit(new DispatchRunnable6(monitor, values, 18), ((SensorRotationMatrixMonitor) monitor).executor), "failed to notify antenna direction change from sensor changes");
                  return;
              case 14:
                  InvertedRotationMatrixMonitor invertedRotationMatrixMonitor = (InvertedRotationMatrixMonitor) obj;
                  Logger6 logger10 = SensorRotationMatrixMonitor.logger;
                  // Roles are the reverse of case 13: the float array is captured as target and
                  // the monitor arrives as the accept argument.
                  invertedRotationMatrixMonitor.invertAndNotify((float[]) target, -1.0f);
                  return;
              case 15:
                  final PointingUiBinder pointingUiBinder = (PointingUiBinder) obj;
                  PointingUiFragment pointingUiFragment = (PointingUiFragment) target;
                  // Overlay mode is entered only when the fragment may draw overlays; without that
                  // permission the branch logs a warning and leaves the UI as it is.
                  if (pointingUiFragment.canDrawOverlays()) {
                      ((LogRecord) ((LogRecord) PointingUiFragment.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateHasModemBeenConnectedInP2p", 343, "PointingUiFragment.java")).log("The modem has been connected successfully; switch to overlay mode");
                      // The transition reason is logged before switchToOverlayMode so it is
                      // recorded ahead of the mode change.
                      pointingUiFragment.overlayController.logOverlayTransitionReason(OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MESSAGE_SENT);
                      pointingUiFragment.switchToOverlayMode();
                      return;
                  }
                  ((LogRecord) ((LogRecord) PointingUiFragment.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateHasModemBeenConnectedInP2p", 348, "PointingUiFragment.java")).log("The modem has been connected successfully, no overlay permission");
                  return;
              case 16:
                  final PointingUiBinder pointingUiBinder2 = (PointingUiBinder) obj;
                  PointingUiFragment pointingUiFragment2 = (PointingUiFragment) target;
                  // Same decision as case 15, but triggered by the questionnaire send instead of
                  // the modem connection; it records the same MESSAGE_SENT transition reason.
                  if (pointingUiFragment2.canDrawOverlays()) {
                      ((LogRecord) ((LogRecord) PointingUiFragment.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateQuestionnaireDatagramStatus", 319, "PointingUiFragment.java")).log("The questionnaire was sent successfully; switch to overlay mode");
                      pointingUiFragment2.overlayController.logOverlayTransitionReason(OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MESSAGE_SENT);
                      pointingUiFragment2.switchToOverlayMode();
                      return;
                  }
                  ((LogRecord) ((LogRecord) PointingUiFragment.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateQuestionnaireDatagramStatus", 324, "PointingUiFragment.java")).log("The questionnaire was sent successfully, no overlay permission");
                  return;
              case 17:
                  ((OverlayVisibilityController) obj).show();
                  final PointingUiService pointingUiService = (PointingUiService) target;
                  // The static switching flag is cleared only after the overlay is shown and the
                  // UI mode is set, so it stays true for the whole switch.
                  pointingUiService.setUiMode(4);
                  PointingUiService.setIsSwitchingToOverlayMode(false);
                  return;
              case 18:
                  ComponentName componentName = (ComponentName) obj;
                  Intent intent = new Intent().setComponent(componentName);
                  // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK, which Android
                  // requires when startActivity is called from a Service context rather than an
                  // Activity.
                  intent.addFlags(268435456);
                  final PointingUiService pointingUiService2 = (PointingUiService) target;
                  pointingUiService2.startActivity(intent);
                  return;
              case 19:
                  // The listener held on the view model is passed, so the removal targets the same
                  // IntConsumer instance the view model stores.
                  final IntConsumer intConsumer = ((PointingUiViewModel) target).rotationListener;
                  ((WindowManager) obj).removeProposedRotationListener(intConsumer);
                  return;
              default:
                  // Reached for every kind outside 0 to 19; obj must be an Integer, and a null obj
                  // throws NullPointerException on unboxing. For example, obj 16 sets the target
                  // params' end margin to 16.
                  int intValue = ((Integer) obj).intValue();
                  ((ViewGroup.MarginLayoutParams) target).setMarginEnd(intValue);
                  return;
          }
      }
  }
