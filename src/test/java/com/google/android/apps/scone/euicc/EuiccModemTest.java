package com.google.android.apps.scone.euicc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;
import unnamed.ModemUtils;
import unnamed.PhenotypeConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class EuiccModemTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearOverrides() {
        FlagStore.clear();
        PhenotypeConfigProvider.reset();
    }

    @Test
    public void mepWriteRequestStartsTheModemServiceWithTheFlagValue() throws InterruptedException {
        FlagStore.put("Euicc__mep_state", 1L);

        new EuiccModemReceiver().onReceive(app, new Intent("com.google.android.apps.scone.euicc.WRITE_MODEM_MEP"));

        Intent started = startedModemService(1);
        assertNotNull(started);
        assertEquals("com.google.android.apps.scone.euicc.WRITE_MODEM_MEP", started.getAction());
        assertEquals(1, started.getIntExtra("mep_flag_value", -1));
        assertTrue(ModemUtils.isModemUpdateInProgress(app));
    }

    @Test
    public void mepWriteWithoutARadioSchedulesARetry() throws InterruptedException {
        EuiccModemService service = Robolectric.buildService(EuiccModemService.class,
                new Intent("com.google.android.apps.scone.euicc.WRITE_MODEM_MEP").putExtra("mep_flag_value", 1))
                .create().startCommand(0, 1).get();
        // The service works on its own handler thread, where the write waits 10 s for the radio.
        shadowOf(service.handler.getLooper()).idle();

        assertEquals(1, ModemUtils.getModemWriteAttempts(app));
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void bootWithMepEnabledStartsTheModemMepCheck() throws InterruptedException {
        // The boot reaches the other boot receivers too: the phenotype receiver's commit, on the
        // AsyncTask pool, makes the snapshot Play services holds the flags, so the flag is in it.
        FlagStore.put("Euicc__mep_state", 1L);
        Flag mepState = new Flag("Euicc__mep_state", 1L, false, 0.0, null, null, Flag.TYPE_LONG, 0, 0);
        PhenotypeConfigProvider.deliver(app.getPackageName(), new Configurations("t1", "",
                new Configuration[] {new Configuration(0, new Flag[] {mepState}, new String[0])}, false, new byte[0], 0L));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, EuiccStartupReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The startup receiver's boot work runs on its executor.
        Intent started = startedModemService(100);

        assertNotNull(started);
        assertEquals("com.google.android.apps.scone.euicc.CHECK_MODEM_MEP", started.getAction());
    }

    /**
     * The next start of the modem service, skipping the services the application starts itself;
     * waits 50 ms whenever none is queued, at most the given number of times.
     */
    private Intent startedModemService(int waits) throws InterruptedException {
        for (int i = 0; i < waits; ) {
            Intent next = shadowOf(app).getNextStartedService();
            if (next == null) {
                Thread.sleep(50);
                i++;
            } else if (next.getComponent().getClassName().equals(EuiccModemService.class.getName())) {
                return next;
            }
        }
        return null;
    }
}
