/*
 * Stand-in for the device's window extensions (androidx.window.extensions), which the device maker
 * ships and no registry serves. This device offers no activity embedding: the types are there for
 * the library code that names them, and nothing here creates embedding state.
 */
package androidx.window.extensions.embedding;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A stack of activities in one container of a split. */
public class ActivityStack {
    private final List<Activity> activities;
    private final boolean isEmpty;

    public ActivityStack(List<Activity> activities, boolean isEmpty) {
        this.activities = Collections.unmodifiableList(new ArrayList<>(activities));
        this.isEmpty = isEmpty;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public static class Token {
    }
}
