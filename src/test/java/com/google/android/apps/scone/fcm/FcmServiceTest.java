package com.google.android.apps.scone.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.scone.tpsr.TpsrService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {
    @Test
    public void deliveredMessageRestartsTpsrProcessesWithItsOwnData() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(FcmService.class, new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("command", "restart").putExtra("from", "/topics/x").putExtra("google.message_id", "1"))
                .create().startCommand(0, 1);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TpsrService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.google.android.apps.scone.tpsr.RESTART_PROCESSES", started.getAction());
        Map<String, String> expected = new HashMap<>();
        expected.put("command", "restart");
        assertEquals(expected, started.getSerializableExtra("tpsr_data_extra_key"));
    }
}
