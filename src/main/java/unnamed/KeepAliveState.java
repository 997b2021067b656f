/*
 * Keep-alive states, each carrying an integer priority from 0 to 3. PRIORITY_COMPARATOR orders
 * states by the int key from ToIntDispatcher(18), and the state machine takes the maximum under
 * this ordering.
 */
package unnamed;

import j$.util.Comparator$_CC;

import java.util.Comparator;

public enum KeepAliveState {
    ACTIVE(0),
    ACTIVE_IMMEDIATE(1),
    INACTIVE(2),
    SUSPENDED(3);

    public static final Comparator PRIORITY_COMPARATOR = Comparator$_CC.comparingInt(new ToIntDispatcher(18));

    private KeepAliveState(int priority) {
        this.priority = priority;
    }

    public final int priority;
}
