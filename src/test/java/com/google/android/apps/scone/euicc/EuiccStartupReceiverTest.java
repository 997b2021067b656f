package com.google.android.apps.scone.euicc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class EuiccStartupReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void bootWithMepEnabledStartsTheModemMepCheck() throws InterruptedException {
        FlagStore.put("Euicc__mep_state", 1L);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The boot work runs on the receiver's executor; other boot receivers start their services too.
        Intent started = null;
        for (long deadline = System.currentTimeMillis() + 5000; started == null && System.currentTimeMillis() < deadline; ) {
            Intent next = shadowOf(app).getNextStartedService();
            if (next == null) {
                Thread.sleep(20);
            } else if (next.getComponent().getClassName().equals(EuiccModemService.class.getName())) {
                started = next;
            }
        }

        assertNotNull(started);
        assertEquals(EuiccModemService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.google.android.apps.scone.euicc.CHECK_MODEM_MEP", started.getAction());
        assertEquals(1, started.getIntExtra("mep_flag_value", -1));
    }
}
