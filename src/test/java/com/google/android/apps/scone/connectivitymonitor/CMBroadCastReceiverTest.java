package com.google.android.apps.scone.connectivitymonitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import unnamed.SsrCauseReader;

@RunWith(RobolectricTestRunner.class)
public class CMBroadCastReceiverTest {
    @Test
    public void subsystemRestartIsCountedOnADebugBuild() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setType("userdebug");
        int before = SsrCauseReader.getCounter("modem");

        app.sendBroadcast(new Intent("com.google.SSRestartDetector.intent.action.SSRINFO")
                .setPackage(app.getPackageName())
                .putExtra("subsystem", "modem").putExtra("reason", "crash"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver handles the broadcast on its executor.
        long deadline = System.currentTimeMillis() + 5000;
        while (SsrCauseReader.getCounter("modem") == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertEquals(before + 1, SsrCauseReader.getCounter("modem"));
    }
}
