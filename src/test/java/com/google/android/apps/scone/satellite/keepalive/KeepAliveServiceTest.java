package com.google.android.apps.scone.satellite.keepalive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;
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
import unnamed.PointingStateObserver;
import unnamed.KeepAliveListener;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 20000;
                !condition.getAsBoolean() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
    }

    @Test
    public void datagramsRunOnlyWhileEveryListenerIsActiveAndSuspendedOutranksActive() throws Exception {
        FlagStore.put("Satellite__enable_satellite_keep_alive", true);
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1).get();
        // The machine starts its listeners on its own executor; the pointing server does not
        // answer, so the pointing listener's call fails.
        await(() -> ShadowLog.getLogsForTag("PointingStateListener").stream().anyMatch(log -> log.throwable != null));
        KeepAliveStateMachine machine = (KeepAliveStateMachine) service.controllerProvider.get();
        DatagramScheduler scheduler = ReflectionHelpers.getField(machine, "datagramScheduler");
        KeepAliveListener modem = (KeepAliveListener) machine.activeStates.get(1);
        // The failed call's observer logs, then sets the pointing listener INACTIVE on the call's
        // thread: wait until that thread has left it and the machine observes the listener, or the
        // ACTIVE set below could be undone or go unseen.
        KeepAliveListener pointing = (KeepAliveListener) machine.activeStates.get(2);
        await(() -> pointing.listeners.isPresent() && Thread.getAllStackTraces().values().stream()
                .flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(PointingStateObserver.class.getName())));
        // The screen is on, the modem has not reported, the pointing call failed.
        assertFalse(scheduler.periodicTask.isPresent());
        modem.setState(KeepAliveState.ACTIVE);
        pointing.setState(KeepAliveState.ACTIVE);
        await(() -> scheduler.periodicTask.isPresent());
        assertTrue(scheduler.periodicTask.isPresent());

        modem.setState(KeepAliveState.SUSPENDED);
        await(() -> !scheduler.periodicTask.isPresent());
        assertFalse(scheduler.periodicTask.isPresent());
        assertFalse(scheduler.lastResetTime.isPresent());

        // Leaving the suspension restarts the timer and the datagrams.
        modem.setState(KeepAliveState.ACTIVE);
        await(() -> scheduler.periodicTask.isPresent());
        assertTrue(scheduler.lastResetTime.isPresent());
        assertTrue(scheduler.periodicTask.isPresent());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> !scheduler.periodicTask.isPresent());
        assertFalse(scheduler.periodicTask.isPresent());
    }
}
