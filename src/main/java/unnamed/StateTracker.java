/*
 * Records a time-ordered history of integer states for one type, together with an optional pending
 * scheduled task. Every method that reads or changes the list or the task is synchronized on the
 * instance, so snapshot returns a consistent copy. reset, also reached through stop, cancels the
 * task before clearing the history.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import com.google.common.collect.ImmutableList;

/**
 * StateTracker tracks state changes.
 */
public final class StateTracker implements ProfileMonitor {
    private ScheduledFuture future;
    private final List stateList = new ArrayList<StateEntry>();
    public final int type;

    public StateTracker(int type) {
        this.type =  type;
    }

    public synchronized ScheduledFuture getFuture() {
        return this.future;
    }

    public synchronized ImmutableList snapshot() {
        return ImmutableList.copyOf(this.stateList);    }

    public synchronized void addState(int state) {
        // Timestamps come from System.nanoTime, so they order entries within one process but are
        // not wall-clock times.
        StateEntry e = new StateEntry(state, System.nanoTime());
        this.stateList.add(e);
    }

    public synchronized void reset() {
        cancelFuture();
        this.stateList.clear();
    }

    /** Stops tracking the profile's attempt: the pending timeout is cancelled and the history cleared. */
    @Override
    public void stop() {
        reset();
    }

    public synchronized void cancelFuture() {
        if (this.future != null) {
            // cancel(false) lets a task already running finish; clearing the field makes a
            // repeated cancel do nothing.
            this.future.cancel(false);
            this.future = null;
        }
    }

    public synchronized void setFuture(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public synchronized String toString() {
        return String.format(Locale.US, "future: %s, stateSize: %d, stateList: %s", this.future, this.stateList.size(), this.stateList);
    }
}
