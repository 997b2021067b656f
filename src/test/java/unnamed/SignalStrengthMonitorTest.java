/*
 * Checks SignalStrengthMonitor and SignalStrengthMonitor2 against the same two cases. First,
 * moving from subscription 1 to subscription 2 and then stopping must leave no listener registered
 * with either subscription's telephony. Second, a threshold read that is waiting on the monitor's
 * lock when an update with no cell strengths arrives must return true without throwing. The system
 * TelephonyManager hands out a recording ListeningTelephony per subscription, so the tests can
 * inspect registrations directly. readWhileCellsDrop fixes the order of the read and the update by
 * holding the lock until the reader thread is blocked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.CellSignalStrengthLte;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SignalStrengthMonitor and its twin SignalStrengthMonitor2, case by case. */
@RunWith(RobolectricTestRunner.class)
public class SignalStrengthMonitorTest {
    /**
     * Ignores every callback, for tests that only look at listener registration or lock behaviour.
     */
    private static final StateListener NO_OP =
            new StateListener() {
                @Override
                public void onServiceStateChanged(int slot, int state) {}

                @Override
                public void onUpdate() {}
            };

    private static final CellConnectionStateListener NO_OP2 =
            new CellConnectionStateListener() {
                @Override
                public void onStateChanged() {}

                @Override
                public void onNetworkConditionChanged(int subId, int serviceState) {}
            };

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One telephony per subscription, each recording only what listen() adds or removes, so the
     * assertions see exactly the monitor's registrations for that id.
     */
    private final ListeningTelephony telephony1 = new ListeningTelephony(app);
    private final ListeningTelephony telephony2 = new ListeningTelephony(app);

    @Test
    public void aNewSubscriptionUnregistersTheOldSubscriptionsListener() {
        givenTwoSubscriptions();
        SignalStrengthMonitor monitor =
                new SignalStrengthMonitor(app, Looper.getMainLooper(), NO_OP, new CbrsHealthStatus());

        // Starting on 2 after 1 must take the listener off telephony1 by itself; stopListening
        // only reaches the current subscription, so a leftover in telephony1 means the switch did
        // not unregister.
        monitor.startListening(1);
        monitor.startListening(2);
        monitor.stopListening();

        assertTrue(telephony1.listeners.isEmpty());
        assertTrue(telephony2.listeners.isEmpty());
    }

    @Test
    public void aNewSubscriptionUnregistersTheOldSubscriptionsListenerInTheTwin() {
        givenTwoSubscriptions();
        SignalStrengthMonitor2 monitor =
                new SignalStrengthMonitor2(app, Looper.getMainLooper(), NO_OP2, new CbrsHealthStatus());

        monitor.startListening(1);
        monitor.startListening(2);
        monitor.stopListening();

        assertTrue(telephony1.listeners.isEmpty());
        assertTrue(telephony2.listeners.isEmpty());
    }

    @Test
    public void cellStrengthsDroppedWhileWaitingForTheLockFallBackToTheLevel() throws Exception {
        SignalStrengthMonitor monitor =
                new SignalStrengthMonitor(app, Looper.getMainLooper(), NO_OP, new CbrsHealthStatus());
        // The monitor holds an LTE strength before the update; the update delivered while the
        // reader waits carries neither LTE nor NR strengths.
        monitor.lteSignalStrength = new CellSignalStrengthLte();

        readWhileCellsDrop(
                monitor.lock,
                () -> monitor.isBelowExitThreshold(1),
                () -> monitor.onSignalStrengthUpdate(new SignalStrength()));
    }

    @Test
    public void cellStrengthsDroppedWhileWaitingForTheLockFallBackToTheLevelInTheTwin()
            throws Exception {
        SignalStrengthMonitor2 monitor =
                new SignalStrengthMonitor2(app, Looper.getMainLooper(), NO_OP2, new CbrsHealthStatus());
        monitor.lteStrength = new CellSignalStrengthLte();

        readWhileCellsDrop(
                monitor.lock,
                () -> monitor.isBelowExitThreshold(1),
                () -> monitor.onSignalStrengthChanged(new SignalStrength()));
    }

    /**
     * Routes the per-subscription lookup for ids 1 and 2 to the two recording instances, so
     * listen() calls the monitors make for those ids land in telephony1 and telephony2.
     */
    private void givenTwoSubscriptions() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony1);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(2, telephony2);
    }

    /**
     * Holds the monitor's lock until a reader thread is blocked in isBelowExitThreshold, then
     * delivers an update with neither LTE nor NR cell strengths; the reader must fall back to the
     * signal level (none, so below exit) and not throw.
     */
    private static void readWhileCellsDrop(Object lock, Callable<Boolean> read, Runnable dropCells)
            throws Exception {
        // The reader thread hands its outcome back through atomic references, which the test
        // thread reads after join.
        AtomicReference<Boolean> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread reader =
                new Thread(
                        () -> {
                            try {
                                result.set(read.call());
                            } catch (Throwable t) {
                                failure.set(t);
                            }
                        });
        // The test thread takes the lock before the reader starts, so the reader's read can only
        // block on it. Polling for BLOCKED makes sure the read is already waiting when dropCells
        // runs. dropCells runs on the thread that holds the lock, so if it synchronizes on the
        // same lock it re-enters instead of deadlocking.
        synchronized (lock) {
            reader.start();
            while (reader.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            dropCells.run();
        }
        // A bounded wait: if the reader never finishes, result stays null and the TRUE assertion
        // fails instead of hanging the run.
        reader.join(5000);

        // The thrown exception is checked first, so a failing read reports the exception rather
        // than only a missing result.
        assertNull(failure.get());
        assertEquals(Boolean.TRUE, result.get());
    }

    /** One subscription's telephony: the listeners registered with it. */
    private static final class ListeningTelephony extends TelephonyManager {
        /**
         * As a set, a listener registered twice is held once; LISTEN_NONE removes it whatever was
         * registered before.
         */
        final Set<PhoneStateListener> listeners = new CopyOnWriteArraySet<>();

        ListeningTelephony(Application app) {
            super(app);
        }

        /**
         * Only records registration: any event mask other than LISTEN_NONE adds the listener,
         * LISTEN_NONE removes it, and nothing is passed on to a real telephony service.
         */
        @Override
        public void listen(PhoneStateListener listener, int events) {
            if (events == PhoneStateListener.LISTEN_NONE) {
                listeners.remove(listener);
            } else {
                listeners.add(listener);
            }
        }
    }
}
