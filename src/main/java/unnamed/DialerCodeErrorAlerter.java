/*
 * Tells the user that a dialer code failed to start the satellite flow. notifyWithMessage does
 * nothing unless the diagnostic-activity flag is on; on a watch it opens an error activity, and
 * otherwise it makes sure a notification channel exists and posts a notification carrying the
 * message whose tap opens the diagnostic activity.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.android.apps.scone.satellite.common.enablement.impl.SatelliteDiagnosticActivity;
import com.google.android.apps.scone.satellite.configservice.DialerCodeErrorActivity;

public final class DialerCodeErrorAlerter {
    private static final kko logger = kko.m("com/google/android/apps/scone/satellite/configservice/DialerCodeErrorAlerter");

    public final Context context;
    private final NotificationManager notificationManager;

    public DialerCodeErrorAlerter(Context context) {
        this.context = context;
        // The manager is fetched once here and reused for every notification.
        this.notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
    }

    /**
     * Resolves a string resource through the stored context.
     */
    public final String getString3(int resId) {
        return this.context.getResources().getString(resId);
    }

    public final void notifyWithMessage(String message) {
        if (!SatelliteConfigHolder.isEnableSatelliteDiagnosticActivity()) {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/satellite/configservice/DialerCodeErrorAlerter", "notifyWithMessage", 75, "DialerCodeErrorAlerter.java")).s("Dialer code error alerts disabled, notification not sent.");
            return;
        }
        Context context = this.context;
        // Watches get an error activity instead of a notification, and the message is not passed
        // to it.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/satellite/configservice/DialerCodeErrorAlerter", "notifyWithMessage", 79, "DialerCodeErrorAlerter.java")).s("Secret code failed to start ESOS on watch, showing error dialog...");
            Intent intent = new Intent(context, DialerCodeErrorActivity.class);
            intent.setFlags(268468224);
            context.startActivity(intent);
            return;
        }
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/satellite/configservice/DialerCodeErrorAlerter", "notifyWithMessage", 85, "DialerCodeErrorAlerter.java")).v("Secret code failed to launch Stargate, sending notification: %s.", message);
        // The channel is created only when no channel with that id exists yet.
        if (this.notificationManager.getNotificationChannel("DialerCodeErrorChannel") == null) {
            this.notificationManager.createNotificationChannel(new NotificationChannel("DialerCodeErrorChannel", getString3(2131886219), 4));
        }
        NotificationBuilder err = new NotificationBuilder(context, "DialerCodeErrorChannel");
        err.setSmallIcon(2131230994);
        err.setContentTitle(getString3(2131886220));
        err.setContentText(message);
        Intent infoIntent = new Intent(context, SatelliteDiagnosticActivity.class);
        infoIntent.setFlags(268468224);
        // Tapping the notification launches the diagnostic activity through a pending intent built
        // with basic activity options.
        err.setContentIntent(PendingIntents.create(context, infoIntent, SupportUtils.createBasicActivityOptions()));
        // Big-text style repeats the message so long text stays readable when the notification is
        // expanded.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        err.setStyle(style);
        err.setPriority(2);
        // All defaults (sound, vibration, lights); the builder also sets the show-lights flag.
        err.setDefaults(-1);
        Bundle extras = new Bundle();
        // android.substName replaces the app name shown in the notification header with this
        // string.
        extras.putString("android.substName", getString3(2131886634));
        err.addExtras(extras);
        err.setAutoCancel(true);
        err.setLocalOnly(true);
        // The fixed id means each new failure replaces the previous notification.
        this.notificationManager.notify(658851342, err.build());
    }
}
