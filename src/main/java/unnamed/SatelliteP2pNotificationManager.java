/*
 * Builds and posts the notice that a carrier satellite messaging mode is available, and creates or
 * deletes the channel it uses. Taps and action buttons go through a trampoline component, with the
 * action string telling it what to launch. Notices are always posted under id 1, so a new post
 * replaces the old one and cancelNotification removes it.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.scone.satellite.configservice.notifications.P2PNotificationTrampoline;

public final class SatelliteP2pNotificationManager implements P2PNotificationManager {

    private static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl");

    private final Context context;

    private final NotificationManager notificationManager;


    public SatelliteP2pNotificationManager(Context context) {
        this.context = context;
        // NotificationManager is fetched once and reused by every method.
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    private final String getString(int i) {
        return this.context.getResources().getString(i);
    }

    @Override
    public final void cancelNotification() {
        // Uses the same id 1 that notifyAvailable posts under, so this removes that notice.
        this.notificationManager.cancel(1);
    }

    @Override
    public final void createNotificationChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The channel id and the visible
        // channel name are the same string. Creating a channel whose id already exists does not
        // add a second channel.
        NotificationChannel channel = new NotificationChannel("SatelliteP2PNotificationChannel", "SatelliteP2PNotificationChannel", 4);
        this.notificationManager.createNotificationChannel(channel);
        ((LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl", "createNotificationChannel", 49, "SatelliteP2PNotificationManagerImpl.java")).log("Notification channel created.");
    }

    @Override
    public final void deleteNotificationChannel() {
        this.notificationManager.deleteNotificationChannel("SatelliteP2PNotificationChannel");
        ((LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl", "deleteNotificationChannel", 56, "SatelliteP2PNotificationManagerImpl.java")).log("Notification channel deleted.");
    }

    @Override
    public final void notifyAvailable(SatelliteSubscription status) {
        Context context = this.context;
        // The settings intent carries the subscription id so the trampoline can open settings for
        // that carrier subscription. The same PendingIntent is used for a body tap and for the
        // second action button.
        Intent intent = new Intent(context, P2PNotificationTrampoline.class);
        intent.setAction("com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_CARRIER_SATELLITE_SOS_SETTINGS");
        intent.putExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_CARRIER_SUB_ID", status.subId);
        PendingIntent settingsPendingIntent = PendingIntents.create(context, intent, SupportUtils.createBasicActivityOptions());
        NotificationBuilder notificationBuilder = new NotificationBuilder(this.context, "SatelliteP2PNotificationChannel");
        notificationBuilder.setContentTitle(getString(2131886145));
        notificationBuilder.setContentText(getString(2131886144));
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(getString(2131886144));
        notificationBuilder.setStyle(style);
        notificationBuilder.setSmallIcon(2131230974);
        notificationBuilder.setContentIntent(settingsPendingIntent);
        // Priority 2 is the maximum. This only affects Android versions without channels; on later
        // versions the channel importance applies.
        notificationBuilder.setPriority(2);
        Bundle extras = new Bundle();
        // The android.substName extra changes the app name shown in the notification header to a
        // string resource.
        extras.putString("android.substName", getString(2131886570));
        notificationBuilder.addExtras(extras);
        String string = getString(2131886523);
        Context context2 = this.context;
        // The second intent has no subscription extra; its action alone tells the trampoline to
        // launch the messaging app.
        Intent intent2 = new Intent(context2, P2PNotificationTrampoline.class);
        intent2.setAction("com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_GOOGLE_MESSAGES");
        notificationBuilder.addAction(0, string, PendingIntents.create(context2, intent2, SupportUtils.createBasicActivityOptions()));
        notificationBuilder.addAction(0, getString(2131886272), settingsPendingIntent);
        // Auto-cancel removes the notice when the user taps it. Local-only keeps it from being
        // bridged to other devices.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLocalOnly(true);
        Notification notification = notificationBuilder.build();
        this.notificationManager.notify(1, notification);
        ((LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PNotificationManagerImpl", "notifySatelliteP2PAvailable", 88, "SatelliteP2PNotificationManagerImpl.java")).log("Satellite P2P available notification sent for %s", status);
    }

}
