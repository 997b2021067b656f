/*
 * Stand-in for Play services' ActivityRecognitionClient (com.google.android.gms.location), which
 * no registry serves apart from Play services themselves: the device's activity recognition. It
 * keeps the pending intents activity updates and activity transitions are asked for (per
 * process, as the device would), so a test can see them and send results through them; it never
 * detects an activity on its own.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class ActivityRecognitionClient {
    /** The pending intents registered for activity updates. */
    public static final Set<PendingIntent> activityUpdates = new LinkedHashSet<>();
    /** The pending intents registered for activity transitions. */
    public static final Set<PendingIntent> transitionUpdates = new LinkedHashSet<>();

    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        synchronized (ActivityRecognitionClient.class) {
            activityUpdates.add(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
        synchronized (ActivityRecognitionClient.class) {
            activityUpdates.remove(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent callbackIntent) {
        synchronized (ActivityRecognitionClient.class) {
            transitionUpdates.add(callbackIntent);
        }
        return Tasks.forResult(null);
    }

}
