/*
 * Posts and removes the satellite P2P availability notification through the system
 * NotificationManager. One channel id, "SatelliteP2PNotificationChannel", is created and deleted
 * here, and notifyAvailable posts on it under notification id 1, the same id cancelNotification
 * removes. On channel-based Android versions a notification posted to a channel that does not
 * exist is not shown, so createNotificationChannel has to run before notifyAvailable. Titles,
 * texts, the icon and button labels come from app resources through getStringResource.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

import com.google.android.apps.scone.satellite.configservice.notifications.P2PNotificationTrampoline;

public final class P2PNotificationManagerImpl implements P2PNotificationManager {
    private final Context context;
    private final NotificationManager notificationManager;
    private static final ClassLogger logger = ClassLogger.forClass("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl");

    public P2PNotificationManagerImpl(Context context) {
        this.context = context;
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    private final String getStringResource(int i) {
        return this.context.getResources().getString(i);
    }

    @Override
    public final void createNotificationChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The id doubles as the user-visible
        // name. Creating a channel whose id already exists does not throw, so repeated enables can
        // call this again.
        NotificationChannel notificationChannel = new NotificationChannel("SatelliteP2PNotificationChannel", "SatelliteP2PNotificationChannel", 4);
        this.notificationManager.createNotificationChannel(notificationChannel);
        ((LogRecord) ((LogRecord) logger.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl", "createNotificationChannel", 52, "SatelliteP2PNotificationManagerImpl.java")).log("Notification channel created.");
    }

    @Override
    public final void cancelNotification() {
        // Id 1 is the id notifyAvailable posts under; cancelling when nothing is shown does
        // nothing.
        this.notificationManager.cancel(1);
    }

    @Override
    public final void deleteNotificationChannel() {
        // Deleting a channel also removes any notification still posted on it, so this clears the
        // id 1 notification as well.
        this.notificationManager.deleteNotificationChannel("SatelliteP2PNotificationChannel");
        ((LogRecord) ((LogRecord) logger.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl", "deleteNotificationChannel", 59, "SatelliteP2PNotificationManagerImpl.java")).log("Notification channel deleted.");
    }

    @Override
    public final void notifyAvailable(SatelliteSubscription notificationRecord) {
        // The tap target is the trampoline activity with the carrier satellite SOS settings action
        // and the record's subId as an extra, so the settings screen can open for that
        // subscription.
        Intent intent = new Intent(this.context, P2PNotificationTrampoline.class);
        intent.setAction("com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_CARRIER_SATELLITE_SOS_SETTINGS");
        intent.putExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_CARRIER_SUB_ID", notificationRecord.subId);
        PendingIntent c = PendingIntents.getActivity(this.context, intent, ErrorLogger.pendingIntentFlags());
        NotificationBuilder notificationBuilder = new NotificationBuilder(this.context, "SatelliteP2PNotificationChannel");
        // The same text resource is used for the collapsed text and for BigTextStyle below, so the
        // expanded view shows the full text.
        notificationBuilder.setContentTitle(getStringResource(2131886151));
        notificationBuilder.setContentText(getStringResource(2131886150));
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(getStringResource(2131886150));
        notificationBuilder.setStyle(notificationStyle);
        notificationBuilder.setSmallIcon(2131230994);
        notificationBuilder.setContentIntent(c);
        // 2 is the value of NotificationCompat.PRIORITY_MAX; on channel-based versions the
        // channel's importance decides instead.
        notificationBuilder.setPriority(2);
        Bundle bundle = new Bundle();
        // "android.substName" is Notification.EXTRA_SUBSTITUTE_APP_NAME, which replaces the app
        // name shown in the notification header.
        bundle.putString("android.substName", getStringResource(2131886634));
        notificationBuilder.addExtras(bundle);
        String stringResource = getStringResource(2131886564);
        // A second trampoline intent with a separate action, used by the first button to open the
        // messaging app.
        Intent intent2 = new Intent(this.context, P2PNotificationTrampoline.class);
        intent2.setAction("com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_GOOGLE_MESSAGES");
        notificationBuilder.addAction(0, stringResource, PendingIntents.getActivity(this.context, intent2, ErrorLogger.pendingIntentFlags()));
        // The second button reuses the content PendingIntent c, so tapping it or the notification
        // body opens the same settings screen.
        notificationBuilder.addAction(0, getStringResource(2131886288), c);
        // Auto-cancel removes the notification when it is tapped. Only-alert-once makes a repost
        // under id 1 while it is still shown update it silently.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setOnlyAlertOnce(true);
        Notification notification = notificationBuilder.build();
        // Notifying with id 1 replaces any notification already posted under that id, so at most
        // one availability notification exists at a time.
        this.notificationManager.notify(1, notification);
        ((LogRecord) ((LogRecord) logger.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl", "notifySatelliteP2PAvailable", 91, "SatelliteP2PNotificationManagerImpl.java")).log("Satellite P2P available notification sent for %s", notificationRecord);
    }
}
