/*
 * Stand-in for Play services' ActivityRecognition (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: hands out the activity recognition client.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class ActivityRecognition {
    private ActivityRecognition() {}

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient();
    }
}
