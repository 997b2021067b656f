/*
 * Coroutine body that takes two booleans, whether location is enabled and whether its notification
 * is suppressed, and emits the enabled flag. When both are false it posts a notification on its
 * own channel; the notification opens location settings or broadcasts a suppress action. In every
 * other case it cancels that notification. If location is on, it also clears suppression through
 * ConnectionController, suspending if that call suspends.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.privatenetwork.SuppressLocationNotificationReceiver;
import com.google.common.base.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

final class LocationEnabledStateLambda extends nkn implements Function3<Object, Object, Object, Object> {
    /**
     * Copied from the first combine argument. It is kept across the suspension so the resumed
     * branch can still return it.
     */
    boolean enabled;
    boolean suppressed;
    final LocationServiceMonitor monitor;
    /**
     * 0 on first entry. It is set to 1 before the suspending setLocationSuppressed call, so a
     * resume lands in the default branch.
     */
    int label;

    public LocationEnabledStateLambda(LocationServiceMonitor locationServiceMonitor, Continuation continuation) {
        super(3, continuation);
        this.monitor = locationServiceMonitor;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        LocationEnabledStateLambda lambda = new LocationEnabledStateLambda(this.monitor, continuation);
        lambda.enabled = booleanValue;
        lambda.suppressed = booleanValue2;
        return lambda.b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                msp.w(obj);
                boolean z = this.enabled;
                boolean z2 = this.suppressed;
                // Only disabled and unsuppressed posts a notification. For example, enabled=false
                // with suppressed=true cancels any notification and emits false without
                // suspending.
                if (!z && !z2) {
                    ((kkm) LocationServiceMonitor.LOG.h().h(LogTagKeys.a, "PrivateNetwork")
                            .j("com/google/android/apps/scone/privatenetwork/LocationServiceMonitor$locationEnabledState$1", "invokeSuspend", 71, "LocationServiceMonitor.kt"))
                            .s("Location services are disabled. Sending notification.");
                    LocationServiceMonitor locationServiceMonitor = this.monitor;
                    Context application = locationServiceMonitor.context;
                    String string = application.getString(2131886608);
                    string.getClass();
                    // The channel is created again on every post. NotificationManager keeps one
                    // channel per id, so its name and description follow the current string.
                    NotificationChannel notificationChannel1 = new NotificationChannel("privateNetworkLocationNotificationChannelId", string, 3);
                    notificationChannel1.setDescription(string);
                    locationServiceMonitor.getNotificationManager().createNotificationChannel(notificationChannel1);
                    String string2 = application.getString(2131886610);
                    string2.getClass();
                    String string3 = application.getString(2131886609);
                    string3.getClass();
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.addFlags(268435456);
                    ClipData clipData = PendingIntents.EMPTY_CLIP_DATA;
                    Preconditions.checkArgument(true);
                    // The content intent and the first action both use this PendingIntent to open
                    // location settings.
                    PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, 201326592);
                    // If either PendingIntent is null, an IllegalStateException is thrown instead
                    // of posting.
                    if (pendingIntent != null) {
                        Intent intent2 = new Intent(application, SuppressLocationNotificationReceiver.class);
                        intent2.setAction("com.google.android.apps.scone.privatenetwork.SUPPRESS_LOCATION_NOTIFICATION");
                        // The second action broadcasts the suppress action to
                        // SuppressLocationNotificationReceiver.
                        PendingIntent pendingIntent2 = PendingIntents.getBroadcast(application, 0, intent2, 201326592);
                        if (pendingIntent2 != null) {
                            String string4 = application.getString(2131886611);
                            string4.getClass();
                            String string5 = application.getString(2131886615);
                            string5.getClass();
                            NotificationBuilder builder = new NotificationBuilder(application, "privateNetworkLocationNotificationChannelId");
                            builder.setSmallIcon(2131231185);
                            builder.setContentTitle(string2);
                            builder.setContentText(string3);
                            builder.setContentIntent(pendingIntent);
                            builder.addAction(0, string4, pendingIntent);
                            builder.addAction(0, string5, pendingIntent2);
                            builder.setAutoCancel(true);
                            Notification notification = builder.build();
                            notification.getClass();
                            // The tag plus id 1 identifies this notification. The cancel call in
                            // the other branch uses the same pair, so a later state change removes
                            // it.
                            locationServiceMonitor.getNotificationManager().notify("LocationServiceMonitor", 1, notification);
                            // z is always false on this path, so false is emitted.
                            return Boolean.valueOf(z);
                        } else {
                            throw new IllegalStateException("Required value was null.");
                        }
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    LocationServiceMonitor locationServiceMonitor2 = this.monitor;
                    // Cancelling runs for every state other than disabled-and-unsuppressed.
                    // Cancelling a notification that was never posted has no effect.
                    locationServiceMonitor2.getNotificationManager().cancel("LocationServiceMonitor", 1);
                    if (z) {
                        ((kkm) LocationServiceMonitor.LOG.f().h(LogTagKeys.a, "PrivateNetwork")
                                .j("com/google/android/apps/scone/privatenetwork/LocationServiceMonitor$locationEnabledState$1", "invokeSuspend", 76, "LocationServiceMonitor.kt"))
                                .s("Location services are enabled. Resetting suppression state.");
                        ConnectionController connectionController = locationServiceMonitor2.suppressionController;
                        // Saved before suspending so the default branch can return it after
                        // resume.
                        this.enabled = z;
                        this.label = 1;
                        // If the call suspends, COROUTINE_SUSPENDED goes up to the caller, and b
                        // later runs again with label 1.
                        if (connectionController.setLocationSuppressed(false, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Boolean.valueOf(z);
                }
            // Resume path: any failure carried in obj is surfaced, then the saved enabled flag is
            // returned.
            default:
                msp.w(obj);
                return Boolean.valueOf(this.enabled);
        }
    }
}
