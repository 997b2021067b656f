/*
 * Turns each Firebase Cloud Messaging event into a start of TpsrService. A received message
 * becomes a RESTART_PROCESSES request that carries the message data as a HashMap extra. A
 * deleted-messages notice becomes a SUBSCRIBE_TO_TOPIC request.
 */
package com.google.android.apps.scone.fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.scone.tpsr.TpsrService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import unnamed.CompactMap;

public final class FcmService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Context context = getApplicationContext();
        Intent intent = new Intent(context, TpsrService.class);
        intent.setAction("com.google.android.apps.scone.tpsr.RESTART_PROCESSES");
        // When no data map exists yet, one is built from the raw extras and stored back on the
        // message. For example, extras {from=x, gcm.n.e=1, k=v, n=5 as an int} yield {k=v},
        // because non-String values are skipped.
        if (message.data == null) {
            Bundle extras = message.extras;
            CompactMap data = new CompactMap();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Skip reserved message keys.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            message.data = data;
        }
        Map messageData = message.data;
        // The copy is a HashMap, which is Serializable, so it can be stored in the intent.
        intent.putExtra("tpsr_data_extra_key", new HashMap<>(messageData));
        startService(intent);
    }

    @Override
    public void onDeletedMessages() {
        Context context = this.getApplicationContext();
        Intent intent = new Intent(context, TpsrService.class);
        // JobScheduler is not involved here; on deleted messages the service is only asked to
        // subscribe to the topic.
        intent.setAction("com.google.android.apps.scone.tpsr.SUBSCRIBE_TO_TOPIC");
        startService(intent);
    }
}
