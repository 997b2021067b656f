/*
 * Handles the end-session broadcast from the notification. On the first broadcast it injects its
 * application, controller and logger fields through the context's component. It then checks that
 * the intent's action is the end-session action and may log an end-button click. It asks the
 * system to close open dialogs, then broadcasts the controller's end-session intent. If closing
 * dialogs throws a SecurityException, a warning is logged and the end-session broadcast is still
 * sent.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.notification;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.ContextComponentLocator;
import unnamed.EndButtonType;
import unnamed.EndSatelliteSessionReceiverInjector;
import unnamed.ErrorLogger;
import unnamed.InjectableReceiver3;
import unnamed.LogConfigAnnotation;
import unnamed.Logger6;
import unnamed.PointingUiController;
import unnamed.PointingUiLogger;
import unnamed.SatelliteConfigHolder;
import unnamed.StringUtils;

/**
 * The EndSatelliteSessionReceiver is a Broadcast Receiver belonging to
 * the Satellite Service.
 */
public class EndSatelliteSessionReceiver extends InjectableReceiver3 {

  private static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/notification/EndSatelliteSessionReceiver");

  public Application application;
  public PointingUiController pointingUiController;
  public PointingUiLogger pointingUiLogger;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Inject the members once, on the first broadcast.
    if (!injected) {
      // The flag is checked again under the lock so that two broadcasts arriving together inject
      // only once. The public fields stay null until this injection has run.
      synchronized (injectedLock) {
        if (!injected) {
          ((EndSatelliteSessionReceiverInjector) ContextComponentLocator.getComponent(context))
              .injectEndSatelliteSessionReceiver(this);
          injected = true;
        }
      }
    }

    // An intent with any other action is rejected here, before any logging or broadcasting
    // happens.
    StringUtils.checkArgument(TextUtils.equals(
        intent.getAction(), "com.google.android.apps.scone.END_SATELLITE_SESSION"));

    // The click is recorded only when the end-button logging flag is on, and it is tagged with the
    // notification as its source.
    if (SatelliteConfigHolder.getSatelliteFlags().isEndButtonLoggingEnabled() == true) {
      pointingUiLogger.logEndButtonClick(
          EndButtonType.END_BUTTON_TYPE_NOTIFICATION);
    }

    try {
      Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
      application.sendBroadcast(closeDialog);
    } catch (SecurityException e) {
      // SCONE logs this event but doesn't immediately return.
      ErrorLogger.logWithCause(
          LOGGER.atWarning()
              .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"),
          "failed to close system dialogs due to lack of permission.",
          "com/google/android/apps/scone/satellite/pointingui/ui/notification/EndSatelliteSessionReceiver",
          "onReceive",
          '8',
          "EndSatelliteSessionReceiver.java",
          e);
    }

    // This runs after the dialog attempt whether or not that attempt failed, so the session still
    // ends without the close-dialogs permission.
    application.sendBroadcast(pointingUiController.createEndSessionIntent());
  }
}
