/*
 * Checks that the dismiss action, broadcast to the notification receiver for subscription 1 and
 * type 1, leaves a pending job on the app's job scheduler that runs the log job service.
 */
package com.google.android.apps.scone.connectivitymonitor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.apps.scone.log.LogJobIntentService;

@RunWith(RobolectricTestRunner.class)
public class UiModuleNotificationActionReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dismissedNotificationIsLoggedThroughTheLogJob() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Maps subscription 1, the one the broadcast names, to the default TelephonyManager.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony);

        app.sendBroadcast(new Intent(UiModuleNotificationActionReceiver.DISMISS_NOTIFICATION_ACTION)
                .setPackage(app.getPackageName())
                .putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, 1)
                .putExtra("EXTRA_TYPE", 1));
        // Idling the main looper delivers the broadcast and lets the receiver schedule its job
        // before the scheduler is queried.
        shadowOf(Looper.getMainLooper()).idle();

        // On the main thread the session log goes to the log job service.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(199531776);
        // A null job here means nothing was scheduled under that fixed id.
        assertNotNull(job);
        assertEquals(LogJobIntentService.class.getName(), job.getService().getClassName());
    }
}
