/*
 * Stand-in for Firebase's RemoteMessage (com.google.firebase.messaging), which no registry serves
 * here: one message as delivered to the app, its extras and, once built, its data map.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    /** The extras of the delivering intent. */
    public final Bundle extras;
    /** The message's own key-value data, built from extras by whoever reads it first. */
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }
}
