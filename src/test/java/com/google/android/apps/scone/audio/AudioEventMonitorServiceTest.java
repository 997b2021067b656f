/*
 * Creates the audio event monitor service and checks that its start registers a CallStateCallback
 * with the telephony service and exactly one receiver for the phenotype update action.
 */
package com.google.android.apps.scone.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallStateCallback;

@RunWith(RobolectricTestRunner.class)
public class AudioEventMonitorServiceTest {
    @Test
    public void startWatchesCallStateAndFlagUpdates() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(AudioEventMonitorService.class).create();

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // getLastTelephonyCallback reports only the latest registration, so the call-state
        // callback must be the last one the start registers.
        assertTrue(shadowOf(telephony).getLastTelephonyCallback() instanceof CallStateCallback);
        // Counting exactly one catches a receiver registered twice.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("com.google.android.apps.scone.audio.ACTION_PHENOTYPE_UPDATE"))
                .count());
    }
}
