package com.google.android.apps.scone.awareness;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.scone.SconeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityAwarenessManager;
import unnamed.SatelliteComponent;

@RunWith(RobolectricTestRunner.class)
public class AwarenessStartupReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootRegistersActivityTransitions() throws InterruptedException {
        ActivityAwarenessManager manager = (ActivityAwarenessManager)
                ((SatelliteComponent) ((SconeApplication) app).getComponent()).dj.b();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The boot work runs on the receiver's executor.
        for (long deadline = System.currentTimeMillis() + 5000;
                !manager.transitionsRegistered && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }

        assertTrue(manager.transitionsRegistered);
    }
}
