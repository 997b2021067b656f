package unnamed;

import android.app.Activity;

/**
 * What ServiceSupplier kind 8 (no caller builds it) makes over an activity. Nothing reads its
 * members, so it only holds the activity.
 */
public final class ActivityBinder {
    public final Activity activity;

    public ActivityBinder(Activity activity) {
        this.activity = activity;
    }
}
