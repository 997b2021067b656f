/*
 * Builds, posts and records the SOS satellite availability notification for one reason and
 * subscription. Tapping the body or the common action button opens settings through the trampoline
 * with the reason code and subscription details. Dismissing the notice sends the reason code back
 * through the same trampoline. After posting, one metrics event is sent for the reason.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.scone.satellite.configservice.notifications.SosNotificationTrampoline;

public final class SosNotificationManager {

    public static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl");

    private final Context context;

    public final NotificationManager notificationManager;

    private final ThermalStatsReporter metrics;


    public SosNotificationManager(Context context, NotificationManager notificationManager, ThermalStatsReporter metrics) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.metrics = metrics;
    }

    /**
     * Each call builds a new Intent and PendingIntent. It carries the reason code, the
     * isPixelSkylo flag and the subscription id, so the settings screen can tell why the notice
     * was shown and for which subscription.
     */
    private final PendingIntent createContentIntent(NotificationReason reason, SatelliteSubscription subData) {
        Context context = this.context;
        Intent intent = new Intent(context, SosNotificationTrampoline.class);
        intent.setAction("com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_SATELLITE_SOS_SETTINGS");
        intent.putExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_NOTIFICATION_REASON", reason.code);
        intent.putExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_IS_PIXEL_SKYLO", subData.isPixelSkylo);
        intent.putExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_SUB_ID", subData.subId);
        return PendingIntents.create(context, intent, SupportUtils.createBasicActivityOptions());
    }

    /**
     * The flag is read on every call, and the available branch calls this twice, once for the text
     * and once for the expanded text.
     */
    private final String getSosActionLabel() {
        return new SatelliteFlags().getEnableUpdatedSatelliteAvailableNotificationContent() ? this.getString(2131886117) : this.getString(2131886116);
    }

    private final String getString(int resId) {
        return this.context.getResources().getString(resId);
    }

    public final void deleteChannel() {
        this.notificationManager.deleteNotificationChannel("SatelliteNotificationChannel");
        ((LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl", "deleteNotificationChannel", 62, "SatelliteSosNotificationManagerImpl.java")).log("Notification channel deleted.");
    }

    public final void showNotification(NotificationReason reason, SatelliteSubscription subData) {
        Context context = this.context;
        NotificationBuilder notificationBuilder = new NotificationBuilder(this.context, "SatelliteNotificationChannel");
        notificationBuilder.setSmallIcon(2131230974);
        notificationBuilder.setContentIntent(this.createContentIntent(reason, subData));
        Intent intent = new Intent(context, SosNotificationTrampoline.class);
        intent.setAction("com.google.android.apps.scone.satellite.configservice.notifications.ACTION_DISMISS_NOTIFICATION");
        intent.putExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_NOTIFICATION_REASON", reason.code);
        // The delete intent fires when the user dismisses the notice and carries only the reason
        // code, not the subscription.
        notificationBuilder.setDeleteIntent(PendingIntents.create(context, intent, SupportUtils.createBasicActivityOptions()));
        notificationBuilder.setPriority(2);
        Bundle extras = new Bundle();
        extras.putString("android.substName", this.getString(2131886570));
        notificationBuilder.addExtras(extras);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLocalOnly(true);
        // Title and text depend on the reason's position in its enum. Position 0 uses its own
        // title and the flag-chosen label; 1, 2 and 3 share a title but differ in body, and only 1
        // adds a button that opens the change-default-SMS-app action. A reason outside 0–3 gets no
        // title or text.
        int ordinal = reason.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        notificationBuilder.setContentTitle(this.getString(2131886669));
                        notificationBuilder.setContentText(this.getString(2131886680));
                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                        bigTextStyle.bigText(this.getString(2131886680));
                        notificationBuilder.setStyle(bigTextStyle);
                    }
                } else {
                    notificationBuilder.setContentTitle(this.getString(2131886669));
                    notificationBuilder.setContentText(this.getString(2131886682));
                    NotificationCompat.BigTextStyle bigTextStyle2 = new NotificationCompat.BigTextStyle();
                    bigTextStyle2.bigText(this.getString(2131886682));
                    notificationBuilder.setStyle(bigTextStyle2);
                }
            } else {
                notificationBuilder.setContentTitle(this.getString(2131886669));
                notificationBuilder.setContentText(this.getString(2131886679));
                NotificationCompat.BigTextStyle bigTextStyle3 = new NotificationCompat.BigTextStyle();
                bigTextStyle3.bigText(this.getString(2131886679));
                notificationBuilder.setStyle(bigTextStyle3);
                String text = this.getString(2131886152);
                Context context2 = this.context;
                Intent changeDefaultAppIntent = new Intent(context2, SosNotificationTrampoline.class);
                changeDefaultAppIntent.setAction("com.google.android.apps.scone.satellite.configservice.notifications.ACTION_CHANGE_DEFAULT_SMS_APP");
                notificationBuilder.addAction(0, text, PendingIntents.create(context2, changeDefaultAppIntent, SupportUtils.createBasicActivityOptions()));
            }
        } else {
            notificationBuilder.setContentTitle(this.getString(2131886118));
            notificationBuilder.setContentText(this.getSosActionLabel());
            NotificationCompat.BigTextStyle bigTextStyle4 = new NotificationCompat.BigTextStyle();
            bigTextStyle4.bigText(this.getSosActionLabel());
            notificationBuilder.setStyle(bigTextStyle4);
        }
        // Every reason gets this settings button, added after any reason-specific button, so in
        // the change-default case that button comes first.
        notificationBuilder.addAction(0, this.getString(2131886296), this.createContentIntent(reason, subData));
        // Posted under id 1, so a new post replaces any notice from this manager that is still
        // showing.
        notificationManager.notify(1, notificationBuilder.build());
        ThermalStatsReporter metrics = this.metrics;
        // Each of the four positions sends a different message type, all built with argument 2.
        // Positions outside 0–3 send no event.
        int metricsOrdinal = reason.ordinal();
        if (metricsOrdinal != 0) {
            if (metricsOrdinal != 1) {
                if (metricsOrdinal != 2) {
                    if (metricsOrdinal == 3) {
                        metrics.sendEvent(ThermalStatsReporter.buildTypeTwoMessage(2));
                    }
                } else {
                    metrics.sendEvent(ThermalStatsReporter.buildTypeThreeMessage(2));
                }
            } else {
                metrics.sendEvent(ThermalStatsReporter.buildTypeFourMessage(2));
            }
        } else {
            metrics.sendEvent(ThermalStatsReporter.buildTypeOneMessage(2));
        }
        ((LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl", "notifySatelliteAvailability", 127, "SatelliteSosNotificationManagerImpl.java")).log("Satellite availability notification sent, reason=%s", reason);
    }

}
