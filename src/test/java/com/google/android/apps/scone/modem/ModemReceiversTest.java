/*
 * Tests the modem broadcast receivers and services by calling onReceive or building the service
 * directly. Each test checks which service intent was started, which job id is pending, or what
 * notification is shown. ConfigService work is expected under job id 100, and the two Paris
 * actions under 105 and 106, only when their flags are on. One test swaps in a job scheduler
 * shadow that keeps enqueued work items, then feeds them to ConfigService through a proxy job
 * callback. It then idles the main looper until a warning intent reaches ModemService. Before each
 * test, telephony is declared present and its cached answer dropped; after each test, flags are
 * cleared.
 */
package com.google.android.apps.scone.modem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.IJobCallback;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;

import com.google.android.apps.scone.FakeGrilService;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobScheduler;

import unnamed.CachedFlags;
import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class ModemReceiversTest {
    /**
     * JUnit makes a new instance for each test, and every instance gets the same Robolectric
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void telephonyDevice() {
        // The modem receivers skip devices without telephony; the answer is cached statically.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.telephony", true);
        // Setting the cache to null makes the next check read the telephony feature declared above
        // again.
        CachedFlags.cachedValue = null;
    }

    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    /**
     * Fails with the job id in the message when nothing is pending, instead of failing on a null
     * job.
     */
    private String pendingJobService(int jobId) {
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(jobId);
        assertNotNull("no job " + jobId, job);
        return job.getService().getClassName();
    }

    @Test
    public void lockedBootStartsTheModemServiceAndQueuesTheAntennaCheck() {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));

        // getNextStartedService takes the oldest started intent off the shadow's queue, so it can
        // be read only once.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ModemService.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_LOCKED_BOOT_COMPLETED, started.getAction());
        assertEquals(ConfigService.class.getName(), pendingJobService(100));
    }

    @Test
    public void antennaDialerCodeQueuesTheConfigService() {
        // The dialer code travels as the host part of the android_secret_code URI.
        new DialerCodeReceiver().onReceive(app, new Intent("android.provider.Telephony.SECRET_CODE",
                Uri.parse("android_secret_code://273481")));

        assertEquals(ConfigService.class.getName(), pendingJobService(100));
    }

    /** The host's job scheduler, which also keeps the work queued for each job. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Work items are kept in the order they were enqueued and handed out from the front by
         * poll.
         */
        final ArrayDeque<JobWorkItem> work = new ArrayDeque<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The item is recorded before the normal enqueue runs, so the scheduler still
            // registers the job as pending.
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    /** The parameters the job scheduler hands a job whose queue holds this work. */
    private static JobParameters jobWithWork(ArrayDeque<JobWorkItem> queue) {
        // The proxy answers dequeueWork by polling the queue, which gives null once it is empty.
        // Every method returning boolean gets true, and every other method gets null.
        Object callback = Proxy.newProxyInstance(IJobCallback.class.getClassLoader(), new Class<?>[] {IJobCallback.class},
                (proxy, method, args) -> method.getName().equals("dequeueWork") ? queue.poll()
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        Binder binder = new Binder();
        // The callback is attached under the IJobCallback descriptor, so a local interface lookup
        // on this binder finds the proxy.
        binder.attachInterface((IJobCallback) callback, "android.app.job.IJobCallback");
        // Job id 100 matches the id ConfigService's work is queued under; every other argument is
        // null or false.
        return new JobParameters(binder, null, 100, null, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    @Config(shadows = WorkKeepingJobScheduler.class)
    public void antennaDialerCodeSwitchesTheRadioToItsAntennaAndWarns() throws Exception {
        FakeGrilService gril = new FakeGrilService().installIn(app);
        new DialerCodeReceiver().onReceive(app, new Intent("android.provider.Telephony.SECRET_CODE",
                Uri.parse("android_secret_code://273483")));
        // Shadow.extract returns the custom shadow instance, whose work queue holds the item the
        // receiver enqueued.
        WorkKeepingJobScheduler scheduler = Shadow.extract(app.getSystemService(JobScheduler.class));

        ConfigService service = Robolectric.buildService(ConfigService.class).create().get();
        // The return value is not checked; the wait below watches for the job's effects.
        service.onStartJob(jobWithWork(scheduler.work));
        // The radio's answers arrive on the main looper while the job's thread waits for them
        // (its modem reset polls once a second).
        Intent warning = null;
        // The loop waits up to 30 s, takes one started intent per pass and drops any that is not
        // for ModemService. It sleeps only when no intent was waiting.
        for (long deadline = System.currentTimeMillis() + 30000; warning == null && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && ModemService.class.getName().equals(started.getComponent().getClassName())) {
                warning = started;
            } else if (started == null) {
                Thread.sleep(20);
            }
        }

        // The antenna configuration held by the fake radio must have been set to 3 by the job.
        assertEquals(3, gril.antennaConfig.get());
        assertNotNull(warning);
        assertEquals("Antenna config has been updated to: 3", warning.getStringExtra("content"));
    }

    @Test
    public void unknownDialerCodeQueuesNothing() {
        new DialerCodeReceiver().onReceive(app, new Intent("android.provider.Telephony.SECRET_CODE",
                Uri.parse("android_secret_code://1234")));

        // No job 100 is pending after an unrecognised code.
        assertEquals(null, app.getSystemService(JobScheduler.class).getPendingJob(100));
    }

    @Test
    public void uploadRequestQueuesTheMetricsService() {
        new MetricsReceiver().onReceive(app,
                new Intent("com.google.android.apps.scone.modem.COLLECT_AND_UPLOAD_METRICS_DATA"));

        // Every pending job is scanned, because this test does not fix the metrics job's id.
        boolean queued = false;
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            queued |= job.getService().getClassName().equals(MetricsService.class.getName());
        }
        assertEquals(true, queued);
    }

    @Test
    public void defaultSubscriptionChangeQueuesTheConfigService() {
        // The subscription index extra is needed; the same action without it queues nothing, as a
        // later test shows.
        new ConfigReceiver().onReceive(app, new Intent("android.telephony.action.DEFAULT_SUBSCRIPTION_CHANGED")
                .putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 2));

        assertEquals(ConfigService.class.getName(), pendingJobService(100));
    }

    @Test
    public void modemServiceShowsTheAntennaLockNotification() {
        // startCommand hands the intent given to buildService to onStartCommand, which posts
        // notification 1.
        Robolectric.buildService(ModemService.class,
                new Intent("com.google.android.apps.scone.modem.UPDATE_NOTIFICATION")
                        .putExtra("title", "Antenna locked").putExtra("content", "Band 3"))
                .create().startCommand(0, 1);

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertNotNull(shown);
        assertEquals("lock-antenna", shown.getChannelId());
        assertEquals("Antenna locked", shown.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void subscriptionChangeRefreshesTheModemVersionList() {
        ModemService service = Robolectric.buildService(ModemService.class).create().get();
        // The service's private handler is read by reflection; idling its looper runs the work the
        // service posted there on creation.
        android.os.Looper looper = ((android.os.Handler) org.robolectric.util.ReflectionHelpers
                .getField(service, "handler")).getLooper();
        shadowOf(looper).idle();
        // items is changed only while holding its own lock, because the handler's thread also
        // works on the list.
        synchronized (service.items) {
            // The stale entry proves that the refresh below replaces the list rather than adding
            // to it.
            service.items.add("0: stale");
        }

        // No GRIL service here: the refreshed list of slot versions is empty.
        shadowOf(app.getSystemService(android.telephony.SubscriptionManager.class))
                .setActiveSubscriptionInfoList(java.util.Collections.emptyList());
        shadowOf(looper).idle();

        assertEquals(0, service.items.size());
    }

    @Test
    public void aSubscriptionChangeWithoutItsIndexOrAnIntentWithoutActionQueuesNothing() {
        ConfigReceiver receiver = new ConfigReceiver();
        // The first intent has the right action but no index; the second has no action at all.
        receiver.onReceive(app, new Intent("android.telephony.action.DEFAULT_SUBSCRIPTION_CHANGED"));
        receiver.onReceive(app, new Intent());

        assertEquals(0, app.getSystemService(JobScheduler.class).getAllPendingJobs().size());
    }

    @Test
    public void parisPayloadRequestsAreQueuedUnderTheirJobIdOnlyWithRollbacksOn() {
        Intent prepare = new Intent("com.google.android.apps.scone.modem.ACTION_PREPARE_PARIS_UPDATE_PAYLOAD");
        // With the rollbacks flag off, the prepare action queues nothing under 105.
        new ConfigReceiver().onReceive(app, prepare);
        assertEquals(null, app.getSystemService(JobScheduler.class).getPendingJob(105));

        FlagStore.put("Modem__enable_paris_rollbacks", true);
        new ConfigReceiver().onReceive(app, prepare);
        assertEquals(ConfigService.class.getName(), pendingJobService(105));
    }

    @Test
    public void parisExperimentsAreDeployedOnlyWithRollbacksAndTheOverlayOn() {
        Intent deploy = new Intent("com.google.android.apps.scone.modem.ACTION_DEPLOY_PARIS_EXPERIMENTS");
        FlagStore.put("Modem__enable_paris_rollbacks", true);
        // The rollbacks flag alone is not enough; the overlay flag set next is also needed before
        // job 106 appears.
        new ConfigReceiver().onReceive(app, deploy);
        assertEquals(null, app.getSystemService(JobScheduler.class).getPendingJob(106));

        FlagStore.put("Modem__enable_paris_experiment_overlay", true);
        new ConfigReceiver().onReceive(app, deploy);
        assertEquals(ConfigService.class.getName(), pendingJobService(106));
    }
}
