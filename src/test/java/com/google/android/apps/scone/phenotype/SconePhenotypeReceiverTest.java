/*
 * Drives the phenotype update broadcast end to end. A snapshot carrying one boolean flag is queued
 * in PhenotypeConfigProvider, and the broadcast makes the app commit it. The test then checks the
 * committed token, the flag in CoexFlagsHolder and that the satellite helper has cached a
 * supported state. FlagStore and the provider are static and shared across tests, so both are
 * reset after each test.
 */
package com.google.android.apps.scone.phenotype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.apps.scone.SconeApplication;

import unnamed.CoexFlagsHolder;
import unnamed.CommunicationAllowedHelper;
import unnamed.FlagStore;
import unnamed.PhenotypeConfigProvider;
import unnamed.SatelliteComponent;

@RunWith(RobolectricTestRunner.class)
public class SconePhenotypeReceiverTest {
    private static final String PACKAGE = "com.google.android.apps.scone";

    @After
    public void reset() {
        // Runs after every test, so a committed flag or a queued snapshot cannot leak into the
        // next test.
        FlagStore.clear();
        PhenotypeConfigProvider.reset();
    }

    @Test
    public void flagUpdateBroadcastCommitsTheDeliveredSnapshotAndRefreshesTheSatelliteSupportedState()
            throws InterruptedException {
        SconeApplication app = (SconeApplication) RuntimeEnvironment.getApplication();
        CommunicationAllowedHelper helper =
                (CommunicationAllowedHelper) ((SatelliteComponent) app.getComponent()).ey.b();
        // Only the name, the boolean value true and TYPE_BOOLEAN matter here; the remaining
        // arguments are zero, null or empty.
        Flag flag = new Flag("Coex__ssc_config_enabled", 0L, true, 0.0, null, null, Flag.TYPE_BOOLEAN, 0, 0);
        // Queues a snapshot with token t1 and one configuration holding the flag. Nothing is
        // committed until the broadcast below arrives.
        PhenotypeConfigProvider.deliver(PACKAGE, new Configurations("t1", "",
                new Configuration[] {new Configuration(0, new Flag[] {flag}, new String[0])}, false, new byte[0], 0L));

        // The intent is limited to the app's package and names that same package, the one the
        // snapshot was delivered under.
        app.sendBroadcast(new Intent("com.google.android.gms.phenotype.UPDATE").setPackage(PACKAGE)
                .putExtra("com.google.android.gms.phenotype.PACKAGE_NAME", PACKAGE));
        // The commit runs on the AsyncTask pool, and its result comes back on the main thread; the
        // committed flags reach the satellite phenotype, whose support check stores its state.
        for (int i = 0; i < 250 && !helper.cachedSupportedState.isPresent(); i++) {
            // Each pass drains the main looper, so a result posted from the pool can run, then
            // sleeps 20 ms. 250 passes allow about 5 s before the asserts run anyway.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The token shows that this delivered snapshot, not another one, was committed.
        assertEquals("t1", PhenotypeConfigProvider.committedToken(PACKAGE));
        assertTrue(CoexFlagsHolder.isSscConfigEnabled());
        // Checked again because the loop may have ended on its timeout instead of on this
        // condition.
        assertTrue(helper.cachedSupportedState.isPresent());
    }
}
