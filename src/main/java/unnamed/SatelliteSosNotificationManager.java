/*
 * Builds and posts the satellite SOS availability notification on channel
 * SatelliteNotificationChannel, and reports each post to stateStore. showNotification builds tap,
 * dismiss and button PendingIntents that all target SosNotificationTrampoline with different
 * actions. It picks the title, text and any extra button by NotificationReason, posts under the
 * fixed id 1, then sends the event that matches the reason. cancelNotification removes that post
 * and deleteChannel removes the channel.
 */
package unnamed;

import com.google.android.apps.scone.R;
import androidx.core.app.NotificationCompat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.scone.satellite.configservice.notifications.SosNotificationTrampoline;

public final class SatelliteSosNotificationManager {
  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl");
  public final NotificationManager notificationManager;
  private final Context context;
  private final ThermalStatsReporter stateStore;

  public SatelliteSosNotificationManager(
      Context context, NotificationManager notificationManager, ThermalStatsReporter stateStore) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.stateStore = stateStore;
  }

  /**
   * Builds the tap intent with the reason code, a boolean subscription flag and subId as extras.
   * Both the content intent and the settings button call it, so they open the same screen with the
   * same extras. subscription must be non-null, since its fields are read here.
   */
  private PendingIntent createContentIntent(
      NotificationReason notificationReason, SatelliteSubscription subscription) {
    Intent intent = new Intent(this.context, SosNotificationTrampoline.class);
    intent.setAction(
        "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_SATELLITE_SOS_SETTINGS");
    intent.putExtra(
            "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_NOTIFICATION_REASON",
            notificationReason.code);
    intent.putExtra(
            "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_IS_PIXEL_SKYLO",
            subscription.isPixelSkylo);
    intent.putExtra(
            "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_SUB_ID",
            subscription.subId);
    return PendingIntents.getActivity(
        this.context, intent, ErrorLogger.getPendingIntentFlags());
  }

  private String getResourceString(int resId) {
    return this.context.getResources().getString(resId);
  }

  /**
   * The flag is read on every call, so switching it changes the location notice's text from the
   * next post on.
   */
  private String getSettingsLabel() {
    if (SatelliteConfigHolder.INSTANCE.getFlags().isEnableUpdatedSatelliteUnavailableLocationNotificationContent()) {
      return getResourceString(R.string.satellite_sos_notification_settings_label_alt);
    } else {
      return getResourceString(R.string.satellite_sos_notification_settings_label);
    }
  }

  /**
   * Removing the channel also removes any notification posted on it; the log follows the call.
   */
  public void deleteChannel() {
    this.notificationManager.deleteNotificationChannel("SatelliteNotificationChannel");
    ((LogRecord) ((LogRecord) this.LOGGER.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl", "deleteNotificationChannel", 65, "SatelliteSosNotificationManagerImpl.java")).log("Notification channel deleted.");
  }

  /** Takes back the one availability notification that showNotification posts (id 1). */
  public void cancelNotification() {
    this.notificationManager.cancel(1);
  }

  /**
   * Each call replaces the notice currently shown, since the id is always 1.
   */
  public void showNotification(NotificationReason reason, SatelliteSubscription subscription) {
    NotificationBuilder builder =
        new NotificationBuilder(this.context, "SatelliteNotificationChannel");

    builder.setSmallIcon(R.drawable.satellite_notification_icon);
    builder.setContentIntent(createContentIntent(reason, subscription));

    // The dismiss intent carries only the reason code, with no subscription extras, and uses the
    // dismiss action.
    final Intent deleteIntent =
        new Intent(context, SosNotificationTrampoline.class);
    deleteIntent.setAction(
        "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_DISMISS_NOTIFICATION");
    deleteIntent.putExtra(
            "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_NOTIFICATION_REASON",
            reason.code);
    builder.setDeleteIntent(
        PendingIntents.getActivity(
            this.context,
            deleteIntent,
            ErrorLogger.getPendingIntentFlags()));

    builder.setPriority(2);

    final Bundle extras = new Bundle();
    // The platform reads android.substName as a substitute app name, so the notification header
    // shows the satellite app label.
    extras.putString("android.substName", getResourceString(R.string.app_name_satellite));
    builder.addExtras(extras);

    // Auto-cancel removes the notice when it is tapped. Only-alert-once keeps a repost under the
    // same id from alerting again while it is still shown.
    builder.setAutoCancel(true);
    builder.setOnlyAlertOnce(true);

    // Each reason sets a title, a short text and a BigTextStyle holding the same text, so the
    // expanded view shows it in full. Only AVAILABLE uses the non-unavailable title.
    switch (reason) {
      case AVAILABLE:
        builder.setContentTitle(getResourceString(R.string.satellite_sos_notification_title));
        builder.setContentText(getResourceString(R.string.satellite_sos_notification_body_available));

        final NotificationCompat.BigTextStyle availStyle = new NotificationCompat.BigTextStyle();
        availStyle.bigText(getResourceString(R.string.satellite_sos_notification_body_available));
        builder.setStyle(availStyle);

        break;
      case UNSUPPORTED_DEFAULT_SMS:
        builder.setContentTitle(
            getResourceString(R.string.satellite_sos_notification_unavailable_title));
        builder.setContentText(getResourceString(R.string.satellite_sos_notification_body_sms));

        final NotificationCompat.BigTextStyle smsStyle = new NotificationCompat.BigTextStyle();
        smsStyle.bigText(getResourceString(R.string.satellite_sos_notification_body_sms));
        builder.setStyle(smsStyle);

        // Only the default-SMS case adds a button before the shared settings button. Its intent
        // asks the trampoline to change the default SMS app and carries no extras.
        final PendingIntent deleteActionIntent =
            PendingIntents.getActivity(
                this.context,
                new Intent(context, SosNotificationTrampoline.class)
                    .setAction(
                        "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_CHANGE_DEFAULT_SMS_APP"),
                ErrorLogger.getPendingIntentFlags());
        builder.addAction(
            0,
            getResourceString(R.string.satellite_sos_notification_action_make_default_sms),
            deleteActionIntent);
        break;
      case UNSUPPORTED_LOCATION:
        builder.setContentTitle(
            getResourceString(R.string.satellite_sos_notification_unavailable_title));
        // Both the text and the big text call getSettingsLabel, so the flag is read twice for this
        // notice.
        builder.setContentText(getSettingsLabel());

        final NotificationCompat.BigTextStyle locStyle = new NotificationCompat.BigTextStyle();
        locStyle.bigText(getSettingsLabel());
        builder.setStyle(locStyle);
        break;
      case UNSUPPORTED_OTHER:
        builder.setContentTitle(
            getResourceString(R.string.satellite_sos_notification_unavailable_title));
        builder.setContentText(
            getResourceString(R.string.satellite_sos_notification_unavailable_body));

        final NotificationCompat.BigTextStyle otherStyle = new NotificationCompat.BigTextStyle();
        otherStyle.bigText(getResourceString(R.string.satellite_sos_notification_unavailable_body));
        builder.setStyle(otherStyle);
        break;
    }

    // Action button that opens the Satellite SOS settings.
    builder.addAction(
        0,
        getResourceString(R.string.satellite_manage_satellite),
        createContentIntent(reason, subscription));

    // Notify comes before the stats event, so an event is sent only after notify has returned.
    this.notificationManager.notify(1, builder.build());

    // Each reason maps to its own message builder, all called with 2. For example,
    // UNSUPPORTED_LOCATION sends buildTypeThreeMessage(2).
    switch (reason) {
      case AVAILABLE:
        this.stateStore.sendEvent(ThermalStatsReporter.buildTypeOneMessage(2));
        break;
      case UNSUPPORTED_DEFAULT_SMS:
        this.stateStore.sendEvent(ThermalStatsReporter.buildTypeFourMessage(2));
        break;
      case UNSUPPORTED_LOCATION:
        this.stateStore.sendEvent(ThermalStatsReporter.buildTypeThreeMessage(2));
        break;
      case UNSUPPORTED_OTHER:
        this.stateStore.sendEvent(ThermalStatsReporter.buildTypeTwoMessage(2));
        break;
    }

    ((LogRecord) ((LogRecord) this.LOGGER.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl", "notifySatelliteAvailability", 131, "SatelliteSosNotificationManagerImpl.java")).log("Satellite availability notification sent, reason=%s", reason);
  }
}
