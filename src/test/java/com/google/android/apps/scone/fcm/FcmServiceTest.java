/*
 * Starts FcmService with a message intent, then takes the next started service from the shadow
 * application to see what it forwarded to TpsrService. A delivered message is expected to become a
 * RESTART_PROCESSES start. Its tpsr_data_extra_key then holds a map of only the message's own
 * string data. A deleted_messages notice is expected to become SUBSCRIBE_TO_TOPIC instead. The
 * second test finds the service through the manifest by the MESSAGING_EVENT action, so it also
 * checks how the service is declared there.
 */
package com.google.android.apps.scone.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.apps.scone.tpsr.TpsrService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which extras of a delivered message reach TpsrService, and what a deleted-messages notice does. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {
    private Intent deliver(Intent message) {
        // create and startCommand pass the message through onStartCommand. The result is read as
        // the next service the application was asked to start.
        Robolectric.buildService(FcmService.class, message).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void deliveredMessageRestartsTpsrProcessesWithItsOwnStringData() {
        // Besides command, the message carries from, google.message_id, gcm.n.e, collapse_key,
        // message_type and an int count. The expected map keeps only command, so the messaging
        // keys and the non-string extra must all be dropped.
        Intent started = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("command", "restart").putExtra("from", "/topics/x").putExtra("google.message_id", "1")
                .putExtra("gcm.n.e", "1").putExtra("collapse_key", "k").putExtra("message_type", "gcm")
                .putExtra("count", 3));

        assertEquals(TpsrService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.google.android.apps.scone.tpsr.RESTART_PROCESSES", started.getAction());
        Map<String, String> expected = new HashMap<>();
        expected.put("command", "restart");
        assertEquals(expected, started.getSerializableExtra("tpsr_data_extra_key"));
    }

    @Test
    public void messageDeliveredAsTheManifestDeclaresRestartsTpsrProcesses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The messaging library starts the service declared for its event, the message in the extras.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("command", "restart");
        // Resolving by action within this package gives the class name the manifest declares. That
        // class is then built by reflection and started with the message.
        ResolveInfo declared = app.getPackageManager().resolveService(message, 0);
        Robolectric.buildService(Class.forName(declared.serviceInfo.name).asSubclass(Service.class), message)
                .create().startCommand(0, 1);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.apps.scone.tpsr.RESTART_PROCESSES", started.getAction());
        assertEquals(Map.of("command", "restart"), started.getSerializableExtra("tpsr_data_extra_key"));
    }

    @Test
    public void deletedMessagesResubscribeToTheTopic() {
        // A deleted_messages notice carries no data, only its message type.
        Intent started = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("message_type", "deleted_messages"));
        assertEquals(TpsrService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.google.android.apps.scone.tpsr.SUBSCRIBE_TO_TOPIC", started.getAction());
    }
}
