package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The awareness feature's registration with Play services activity recognition (the graph's cqm
 * kind 8, one per application). Activity updates and activity transitions are delivered to
 * AwarenessJobIntentService under the actions it checks; once it has one usable activity it drops
 * activity updates for transitions, and it counts the unusable updates in serviceState.
 */
public final class ActivityAwarenessManager {
    public static final String ACTION_ACTIVITY_UPDATES =
            "com.google.android.apps.scone.action.ActivityUpdatesAction";
    public static final String ACTION_ACTIVITY_TRANSITIONS =
            "com.google.android.apps.scone.action.ActivityTransitionAction";

    /**
     * The activities whose start changes the stored mobility, as AwarenessInfoStore maps them: in
     * vehicle, on bicycle, on foot, still, walking and running.
     */
    private static final int[] TRANSITION_ACTIVITY_TYPES = {0, 1, 2, 3, 7, 8};

    /** Unknown or unreadable activity updates received since activity updates were dropped. */
    public int serviceState;

    /** Whether activity updates are registered; set once the request succeeds. */
    public boolean activityUpdatesRegistered;

    /** Whether activity transitions are registered, after which activity updates are not asked for. */
    public boolean transitionsRegistered;

    /** The configured fences of the other types by name, as Play services fences to register. */
    public final Map<String, Object> fences = new HashMap<>();

    /** The configured fences of type 8, rebuilt under their own lock whenever the flags change. */
    public final ArrayList<ProtoBytes> deferredFences = new ArrayList<>();

    /** Whether the awareness registration runs at all; off, activity updates are dropped. */
    public static boolean isTransitionModeEnabled() {
        return AwarenessFlags.isTransitionModeEnabled();
    }

    static PendingIntent createPendingIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setClassName(context.getPackageName(),
                "com.google.android.apps.scone.awareness.AwarenessJobIntentService");
        // Mutable: Play services adds the result to the intent it sends.
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /** Drops the activity updates; the count of unusable updates starts again from zero. */
    public final void unregisterActivityUpdates(Context context) {
        ActivityRecognition.getClient(context)
                .removeActivityUpdates(createPendingIntent(context, ACTION_ACTIVITY_UPDATES));
        this.serviceState = 0;
        this.activityUpdatesRegistered = false;
    }

    /** Asks for activity updates; activityUpdatesRegistered follows the request's outcome. */
    public final void registerActivityUpdates(Context context) {
        ActivityRecognition.getClient(context)
                .requestActivityUpdates(0L, createPendingIntent(context, ACTION_ACTIVITY_UPDATES))
                .addOnCompleteListener(task -> this.activityUpdatesRegistered = task.isSuccessful());
    }

    /** Asks for a transition each time one of the mobility activities starts. */
    public final void registerTransitionUpdates(Context context) {
        List<ActivityTransition> transitions = new ArrayList<>();
        for (int activityType : TRANSITION_ACTIVITY_TYPES) {
            // Transition type 0 is entering the activity.
            transitions.add(new ActivityTransition(activityType, 0));
        }
        ActivityRecognition.getClient(context).requestActivityTransitionUpdates(
                new ActivityTransitionRequest(transitions, null, null, null),
                createPendingIntent(context, ACTION_ACTIVITY_TRANSITIONS))
                .addOnCompleteListener(task -> this.transitionsRegistered = task.isSuccessful());
    }
}
