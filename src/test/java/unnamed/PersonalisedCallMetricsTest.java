package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.PreciseCallState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.ims.ImsReasonInfo;
import androidx.room.RoomSQLiteQuery;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.util.ReflectionHelpers;

/** A call that ends while the connectivity monitor runs is counted for its SIM and stored. */
@RunWith(RobolectricTestRunner.class)
public class PersonalisedCallMetricsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void anEndedCallIsCountedForItsSimAndStoredInNimbus() throws Exception {
        SubscriptionInfo info = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(3).setSimSlotIndex(0).buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(info);
        ConnectivityMonitorService service =
                Robolectric.buildService(ConnectivityMonitorService.class, new Intent()).create().get();
        // The service initializes on its own handler thread: idling it runs the initializer to its
        // end (the syncer is then registered too).
        shadowOf(ReflectionHelpers.<HandlerThread>getField(service, "handlerThread").getLooper()).idle();
        CallMetricSyncer syncer = (CallMetricSyncer) service.listenerHolder.backend;
        Looper looper = syncer.handler.getLooper();
        shadowOf(looper).idle();

        // No log limits: the flag's default is wire bytes the message runtime can't map (hidden message info).
        FlagStore.put("Nimbus__nimbus_log_limits_config", new byte[0]);
        // As on a device, the app's own writes reach its Nimbus provider from its own signed package.
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.signatures = new Signature[] {new Signature("01")};
        ContentProvider provider = app.getContentResolver()
                .acquireContentProviderClient(ConnectivityEventsContract.CONTENT_URI).getLocalContentProvider();
        shadowOf(provider).setCallingPackage(app.getPackageName());

        // The perf stats monitor ends an IMS call the user hung up.
        VoiceCallTerminatedWrapper call = new VoiceCallTerminatedWrapper(
                PreciseCallState.PRECISE_CALL_STATE_ACTIVE, SystemClock.uptimeMillis(), null);
        call.setBearerAtEnd(3);
        call.setDisconnectInfo(ImsReasonInfo.CODE_USER_TERMINATED, 0, Optional.empty());
        call.writeVoiceCallMetrics(3);
        shadowOf(looper).idle();

        // The metric, with every SIM's stats, is stored as a Nimbus event.
        ConnectivityMonitorManager events =
                MetricsDatabaseProvider.getInstance(app).getOptionalDatabase().get();
        // Room refuses the main thread, so the row is read on one of its own.
        Callable<PersonalisedCallMetric> read = () -> {
            RoomSQLiteQuery query =
                    RoomSQLiteQuery.acquire("SELECT * FROM connectivity_event WHERE type = ?", 1);
            query.bindLong(1, ConnectivityEventType2.PERSONALISED_CALL_METRIC.id);
            try (Cursor cursor = ((AppDatabase2) events.backend).query(query)) {
                return cursor.moveToNext()
                        ? (PersonalisedCallMetric) EventRowMapper.fromCursor(cursor)
                                .getExtension(PersonalisedCallMetric.CALL_EXTENSION)
                        : null;
            }
        };
        ExecutorService reader = Executors.newSingleThreadExecutor();
        PersonalisedCallMetric stored = null;
        for (int i = 0; i < 100 && stored == null; i++) {
            stored = reader.submit(read).get();
            Thread.sleep(50);
        }
        reader.shutdown();
        assertEquals(3, stored.call.subscriptionId);
        assertEquals(3, ((SubscriptionCallStats) stored.subscriptionStats.get(0)).subscriptionId);
    }
}
