/*
 * Reacts to the notification being swiped away by starting the pointing UI service again in the
 * foreground, so that its notification comes back. On the first broadcast it injects the
 * application field through the context's component. It then logs the dismissal and checks the
 * intent's action. Finally it builds an explicit intent that names the service class inside this
 * app's package and carries a showNotification extra set to true.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.notification;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.ContextComponentLocator;
import unnamed.InjectableReceiverBase;
import unnamed.LogConfigAnnotation;
import unnamed.Logger6;
import unnamed.NotificationDismissedReceiverInjector;
import unnamed.StringUtils;

/**
 * This is the broadcast receiver that listens to the notification dismissed action and restart the
 * satellite service
 */
public class NotificationDismissedReceiver extends InjectableReceiverBase {

  public Application application;
  private static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/notification/NotificationDismissedReceiver");

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Inject the members once, on the first broadcast.
    if (!injected) {
      // The flag is checked again under the lock so that concurrent broadcasts inject only once.
      // The application field is null until this has run.
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationDismissedReceiverInjector) ContextComponentLocator.getComponent(context))
              .injectNotificationDismissedReceiver(this);
          injected = true;
        }
      }
    }
    LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/pointingui/ui/notification/NotificationDismissedReceiver",
            "onReceive",
            39,
            "NotificationDismissedReceiver.java")
        .log("notification has been dismissed, restart the service");

    // The dismissal is logged before this check, so an intent with the wrong action still produces
    // the log line.
    StringUtils.checkArgument(
        TextUtils.equals(intent.getAction(), "com.google.android.apps.scone.NOTIFICATION_DISMISSED"));

    // restart the service to make the notification visible.
    Intent foregroundServiceIntent = new Intent();
    // The service reads this extra to decide whether to show its notification.
    foregroundServiceIntent.putExtra("showNotification", true);
    // The service is named by class string within the application's own package, which makes the
    // intent explicit rather than resolved by action.
    foregroundServiceIntent.setClassName(
        application.getPackageName(),
        "com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService");
    // A service started this way has to call startForeground shortly after it starts, which is
    // what puts the notification back on screen.
    application.startForegroundService(foregroundServiceIntent);
  }
}
