package unnamed;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import java.lang.reflect.Field;
import java.util.LinkedHashSet;

/**
 * A constraint controller's tracker as the copied constraint-tracking flow (SuspendBlock variant
 * 3, WorkManager's ConstraintController.track with the tracker's addListener inlined) works on it.
 * The served WorkManager keeps the controller's tracker and the tracker's lock (b), listener set
 * (c) and current state private; they are read and written reflectively, as {@link LottieViews}
 * does. b() reads the system state and d() starts tracking, as the tracker itself does.
 */
public final class ConstraintTrackerAccess {
    public final ConstraintTracker tracker;
    public final Object b;
    public final LinkedHashSet c;

    private ConstraintTrackerAccess(ConstraintTracker tracker) {
        this.tracker = tracker;
        this.b = get(field(ConstraintTracker.class, "lock"), tracker);
        this.c = (LinkedHashSet) get(field(ConstraintTracker.class, "listeners"), tracker);
    }

    public static ConstraintTrackerAccess of(ConstraintController controller) {
        return new ConstraintTrackerAccess((ConstraintTracker) get(field(ConstraintController.class, "tracker"), controller));
    }

    public Object b() {
        return tracker.readSystemState();
    }

    public void d() {
        tracker.startTracking();
    }

    /** The state last read or set, which each new listener gets at once. */
    public Object state() {
        return get(field(ConstraintTracker.class, "currentState"), tracker);
    }

    public void state(Object value) {
        try {
            field(ConstraintTracker.class, "currentState").set(tracker, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
