package com.google.android.apps.scone.satellite.configservice.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MonitorState2;

/**
 * The recovery alarm acts on a modem image state only once it has been seen on three checks in a
 * row (the stable-count flag's default): satellite off on the TN image only restarts the count,
 * satellite on while the TN image stays is reported as stuck.
 */
@RunWith(RobolectricTestRunner.class)
public class ModemImageStateRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<Intent> anomalies() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.google.android.apps.scone.ACTION_ANOMALY_REPORTED".equals(i.getAction()))
                .collect(Collectors.toList());
    }

    @Test
    public void aStateIsActedOnOnlyAfterThreeChecksInARow() throws Exception {
        AlarmReceiver receiver = new AlarmReceiver();
        // No GRIL service is installed, so binding it fails at once, as on a device without one
        // (Robolectric would accept the bind and leave the receiver waiting out its 10 s connect).
        shadowOf(app).declareComponentUnbindable(
                new ComponentName("com.google.android.grilservice", "com.google.android.grilservice.GRilService"));
        // The alarm itself gives the first check (satellite off, TN image).
        receiver.onReceive(app, new Intent());
        for (int i = 0; i < 300 && receiver.monitorStateMachine.stateCount == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        receiver.onSatelliteEnabledResult(false);
        assertEquals(2, receiver.monitorStateMachine.stateCount);
        receiver.onSatelliteEnabledResult(false);
        assertEquals(0, receiver.monitorStateMachine.stateCount);
        assertEquals(MonitorState2.STATE_NOT_STABLE, receiver.monitorStateMachine.internalState);

        receiver.onSatelliteEnabledResult(true);
        receiver.onSatelliteEnabledResult(false);
        // A change restarts the count.
        assertEquals(1, receiver.monitorStateMachine.stateCount);
        receiver.onSatelliteEnabledResult(true);
        receiver.onSatelliteEnabledResult(true);
        assertTrue(anomalies().isEmpty());
        receiver.onSatelliteEnabledResult(true);
        assertEquals(0, receiver.monitorStateMachine.stateCount);
        assertEquals(1, anomalies().size());
        assertEquals("TN image stuck", anomalies().get(0).getStringExtra("com.google.android.apps.scone.EXTRA_ISSUE_DESCRIPTION"));
    }
}
