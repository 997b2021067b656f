/*
 * Stand-in for the class that defines the action SwitchConsumer kind 15 runs; the kind reads its
 * DEFAULT first, which only initializes the class. The first commit shows nothing else of it.
 */
package unnamed;

public final class Actions {
    public static final ActionDefaults DEFAULT = new ActionDefaults();

    private Actions() {
    }
}
