/*
 * Holds one shared ListenerSet behind a single, eagerly created instance.
 */
package unnamed;

public final class EventRegistry {
    public static final EventRegistry instance = new EventRegistry();
    public final ListenerSet listeners = new ListenerSet();

    private EventRegistry() {
    }
}
