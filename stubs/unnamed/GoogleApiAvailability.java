/*
 * Stand-in for Play services' GoogleApiAvailability, under the name its callers use; no registry
 * serves it. Tells whether Play services can be used here (PlayServicesUtil) and shows what a
 * user can do about it: a pending intent to the store page (missing or old) or to the app's
 * settings (disabled), as a notification or a dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    static final String CHANNEL_ID = "com.google.android.gms.availability";
    static final int NOTIFICATION_ID = 39789;

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return PlayServicesUtil.getAvailabilityStatus(context, minApkVersion);
    }

    /** The intent that lets the user resolve errorCode, or null when none does. */
    public Intent getErrorResolutionIntent(int errorCode, String trackingSource) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PlayServicesUtil.PACKAGE_NAME + "&referrer=" + trackingSource))
                        .setPackage("com.android.vending")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", PlayServicesUtil.PACKAGE_NAME, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            default:
                return null;
        }
    }

    /** The pending intent that resolves errorCode, or null. */
    public PendingIntent j(Context context, int errorCode, String trackingSource) {
        Intent intent = getErrorResolutionIntent(errorCode, trackingSource);
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Posts a notification that opens the result's resolution. */
    public void showErrorNotification(Context context, ConnectionResult result) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText("Google Play services is not available (" + result.getErrorCode() + ").")
                .setContentIntent(result.resolution)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    /** Shows a dialog for errorCode that can open its resolution; false when there is none. */
    public boolean showErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        Intent intent = getErrorResolutionIntent(errorCode, "d");
        if (intent == null) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Google Play services is not available (" + errorCode + ").")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(intent, requestCode))
                .setOnCancelListener(cancelListener)
                .show();
        return true;
    }
}
