/*
 * Keeps a state, starting INACTIVE with an empty listeners Optional; subclasses supply the entry
 * and exit hooks.
 */
package unnamed;

import java.util.Optional;

public abstract class KeepAliveListener {
    public KeepAliveState state;
    public Optional listeners;

    public abstract void onStateEntered();

    public abstract void onStateExited();

    public KeepAliveListener() {
        this.listeners = Optional.empty();
        this.state = KeepAliveState.INACTIVE;
    }

    public final void setState(KeepAliveState newState) {
        // Only a real change runs TestHelperTask kind 18 on a present listeners value.
        if (this.state != newState) {
            this.state = newState;
            TestHelperTask task = new TestHelperTask(18);
            listeners.ifPresent(task);
        }
    }


}
