/*
 * Drives RegistrationFailureListener with different failures and records what the receiver does
 * next, through a recording Phenotype client and the broadcasts Robolectric captures. Status 29503
 * re-registers at once. Status 29506 sends one anomaly broadcast, unregisters, and re-registers
 * only if the unregister succeeds. Status 29504 and non-API exceptions change nothing. Before each
 * test, setUp wires the client and a DebugEventLogger into the receiver's fields and sets the
 * package's version code to 7, which the register call must carry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How the receiver recovers when sending its Phenotype app properties fails. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFailureListenerTest {
    /** Records the client calls in order; register never completes, unregister gives unregisterResult. */
    private static final class RecordingClient extends PhenotypeConfigProvider {
        final List<String> calls = new ArrayList<>();
        /**
         * Starts as an already successful task; a test replaces it with a failed one before
         * triggering the failure.
         */
        PhenotypeTask unregisterResult = PhenotypeTask.forResult(null);

        RecordingClient(Application app) {
            super(app);
        }

        @Override
        public PhenotypeTask register(String packageName, int version, String[] logSourceNames) {
            calls.add("register " + packageName + " v" + version);
            // The returned task never calls its listener, so a register is recorded but nothing
            // chained on its completion runs, and calls holds only what the failure path itself
            // started.
            return new PhenotypeTask() {
                @Override
                protected void whenComplete(TaskListenerQueue.Listener listener) {}
            };
        }

        @Override
        public PhenotypeTask runCall(FeatureApiCall call) {
            calls.add("unregister");
            return unregisterResult;
        }
    }

    private Application app;
    private RecordingClient client;
    private SconePhenotypeReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Version code 7 is what the register call must pass, and it shows up as v7 in the
        // recorded call.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 7;
        client = new RecordingClient(app);
        receiver = new SconePhenotypeReceiver();
        receiver.phenotypeClient = client;
        receiver.registrationStore = new DebugEventLogger(app);
    }

    private void fail(Exception e) {
        // Each failure gets a new listener with an empty Intent, so only the exception decides
        // which path runs.
        new RegistrationFailureListener(receiver, app, new Intent()).onFailure(e);
    }

    private List<Intent> anomalies() {
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void code29503ReRegistersAtOnceWithTheVersionCode() {
        fail(new ApiException(new Status(29503)));

        assertEquals(List.of("register com.google.android.apps.scone v7"), client.calls);
        assertTrue(anomalies().isEmpty());
    }

    @Test
    public void code29506ReportsUnregistersThenReRegisters() {
        fail(new ApiException(new Status(29506)));

        assertEquals(List.of("unregister", "register com.google.android.apps.scone v7"), client.calls);
        assertEquals(1, anomalies().size());
        assertEquals("SCONE_PHENOTYPE_ERROR",
                anomalies().get(0).getStringExtra("com.google.android.apps.scone.EXTRA_ISSUE_TYPE_STRING"));
    }

    @Test
    public void code29506DoesNotReRegisterWhenUnregisterFails() {
        // An unregister that fails with status 8 must stop the chain before any new register.
        client.unregisterResult = PhenotypeTask.forException(new ApiException(new Status(8)));

        fail(new ApiException(new Status(29506)));

        assertEquals(List.of("unregister"), client.calls);
    }

    @Test
    public void otherFailuresAreOnlyLogged() {
        fail(new ApiException(new Status(29504)));
        fail(new IllegalStateException("no service"));

        assertTrue(client.calls.isEmpty());
        assertTrue(anomalies().isEmpty());
    }
}
