package unnamed;

import androidx.room.ObservedTableStates;
import androidx.room.TriggerBasedInvalidationTracker;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The copied trigger-sync step (MobileDataTrackerLambda kind 1) works on the invalidation
 * tracker's observed table states, which the served Room keeps private: the tracker's
 * observedTableStates and, in it, the count lock (a), the observer counts per table (b), the
 * observed flag per table (c) and the needs-sync flag (d). Those are read reflectively, as
 * {@link LottieViews} does. The copy also holds a sync lock (e) across the trigger update and marks
 * a sync in progress (f); the served ObservedTableStates has neither, so they live here, one per
 * states object.
 */
public final class TableSyncStates {
    private static final Map<ObservedTableStates, TableSyncStates> BY_STATES = new WeakHashMap<>();

    private final WeakReference<ObservedTableStates> states;
    public final ReentrantLock a;
    public final long[] b;
    public final boolean[] c;
    public final ReentrantLock e = new ReentrantLock();
    public boolean f;

    private TableSyncStates(ObservedTableStates states) {
        this.states = new WeakReference<>(states);
        this.a = (ReentrantLock) read(ObservedTableStates.class, states, "lock");
        this.b = (long[]) read(ObservedTableStates.class, states, "tableObserversCount");
        this.c = (boolean[]) read(ObservedTableStates.class, states, "tableObservedState");
    }

    /** The states of the tracker, the same object for every call on one tracker. */
    public static TableSyncStates of(TriggerBasedInvalidationTracker tracker) {
        ObservedTableStates states = (ObservedTableStates)
                read(TriggerBasedInvalidationTracker.class, tracker, "observedTableStates");
        synchronized (BY_STATES) {
            TableSyncStates view = BY_STATES.get(states);
            if (view == null) {
                view = new TableSyncStates(states);
                BY_STATES.put(states, view);
            }
            return view;
        }
    }

    /** Whether an observer count changed since the last sync. */
    public boolean d() {
        try {
            return needsSync().getBoolean(states.get());
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void d(boolean value) {
        try {
            needsSync().setBoolean(states.get(), value);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Field needsSync() {
        return field(ObservedTableStates.class, "needsSync");
    }

    private static Object read(Class<?> type, Object target, String name) {
        try {
            return field(type, name).get(target);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
