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
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalStrengthMonitor2Test {
    private static final CellConnectionStateListener NO_OP =
            new CellConnectionStateListener() {
                @Override
                public void onStateChanged() {}

                @Override
                public void onNetworkConditionChanged(int subId, int serviceState) {}
            };

    @Test
    public void aNewSubscriptionUnregistersTheOldSubscriptionsListener() {
        Application app = RuntimeEnvironment.getApplication();
        ListeningTelephony telephony1 = new ListeningTelephony(app);
        ListeningTelephony telephony2 = new ListeningTelephony(app);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony1);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(2, telephony2);
        SignalStrengthMonitor2 monitor =
                new SignalStrengthMonitor2(app, Looper.getMainLooper(), NO_OP, new CbrsHealthStatus());

        monitor.startListening(1);
        monitor.startListening(2);
        monitor.stopListening();

        assertTrue(telephony1.listeners.isEmpty());
        assertTrue(telephony2.listeners.isEmpty());
    }

    @Test
    public void cellStrengthsDroppedWhileWaitingForTheLockFallBackToTheLevel() throws Exception {
        SignalStrengthMonitor2 monitor =
                new SignalStrengthMonitor2(
                        RuntimeEnvironment.getApplication(),
                        Looper.getMainLooper(),
                        NO_OP,
                        new CbrsHealthStatus());
        monitor.lteStrength = new CellSignalStrengthLte();
        AtomicReference<Boolean> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread reader =
                new Thread(
                        () -> {
                            try {
                                result.set(monitor.isBelowExitThreshold(1));
                            } catch (Throwable t) {
                                failure.set(t);
                            }
                        });
        synchronized (monitor.lock) {
            reader.start();
            while (reader.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            // An update with neither LTE nor NR cell strengths.
            monitor.onSignalStrengthChanged(new SignalStrength());
        }
        reader.join(5000);

        assertNull(failure.get());
        assertEquals(Boolean.TRUE, result.get());
    }

    /** One subscription's telephony: the listeners registered with it. */
    private static final class ListeningTelephony extends TelephonyManager {
        final Set<PhoneStateListener> listeners = new CopyOnWriteArraySet<>();

        ListeningTelephony(Application app) {
            super(app);
        }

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
