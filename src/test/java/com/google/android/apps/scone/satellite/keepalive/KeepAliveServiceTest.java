package com.google.android.apps.scone.satellite.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DatagramScheduler;
import unnamed.FlagStore;
import unnamed.KeepAliveState;
import unnamed.KeepAliveStateMachine;
import unnamed.StateListener3;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {
    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 5000;
                !condition.getAsBoolean() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
    }

    @Test
    public void startListensAndSchedulesDatagramsOnceEveryListenerIsActive() throws Exception {
        FlagStore.put("Satellite__enable_satellite_keep_alive", true);
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1).get();
        KeepAliveStateMachine machine = (KeepAliveStateMachine) service.controllerProvider.get();
        DatagramScheduler scheduler = ReflectionHelpers.getField(machine, "datagramScheduler");
        StateListener3 screen = (StateListener3) machine.activeStates.get(0);
        StateListener3 modem = (StateListener3) machine.activeStates.get(1);
        StateListener3 pointing = (StateListener3) machine.activeStates.get(2);
        // The machine starts its listeners on its own executor: the screen is on, the modem has not
        // reported, and the pointing server does not answer (its call fails).
        await(() -> ShadowLog.getLogsForTag("PointingStateListener").stream().anyMatch(log -> log.throwable != null));
        assertEquals(KeepAliveState.ACTIVE, screen.state);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)));
        assertEquals(KeepAliveState.INACTIVE, pointing.state);
        assertFalse(scheduler.periodicTask.isPresent());

        modem.setState(KeepAliveState.ACTIVE);
        pointing.setState(KeepAliveState.ACTIVE);
        await(() -> scheduler.periodicTask.isPresent());

        assertTrue(scheduler.periodicTask.isPresent());
    }
}
