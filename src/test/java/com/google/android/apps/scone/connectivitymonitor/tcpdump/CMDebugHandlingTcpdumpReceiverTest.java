/*
 * Checks that CMDebugHandlingTcpdumpReceiver, running as on a userdebug build, handles the
 * always-yes tcpdump action in two ways: it saves 1 under the notification key in the
 * Connectivitymonitor_Settings preferences, and it broadcasts the START_TCPDUMP request. The
 * broadcast is read as the last one sent, so any broadcast sent earlier does not change the check.
 */
package com.google.android.apps.scone.connectivitymonitor.tcpdump;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CMDebugHandlingTcpdumpReceiverTest {
    @Test
    public void alwaysYesStoresTheChoiceAndRequestsTcpdump() {
        ShadowBuild.setType("userdebug");
        Application app = RuntimeEnvironment.getApplication();
        new CMDebugHandlingTcpdumpReceiver().onReceive(app,
                new Intent("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_ALWAYS_YES"));

        assertEquals(1, app.getSharedPreferences("Connectivitymonitor_Settings", 0).getInt("notification", -1));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Reading the last entry keeps the check valid even if onReceive sends other broadcasts
        // before the tcpdump request.
        assertEquals("com.google.android.apps.scone.connectivitymonitor.logging.START_TCPDUMP",
                sent.get(sent.size() - 1).getAction());
    }
}
