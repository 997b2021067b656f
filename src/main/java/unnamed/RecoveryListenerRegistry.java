/*
 * A single shared registry of recovery listeners; instance and INSTANCE name the same object.
 */
package unnamed;

public final class RecoveryListenerRegistry {
    public static final RecoveryListenerRegistry instance = new RecoveryListenerRegistry();
    public static final RecoveryListenerRegistry INSTANCE = instance;
    public final ListenerSet listeners = new ListenerSet();

    private RecoveryListenerRegistry() {
    }

    public final void addListener(RecoveryListener listener) {
        ListenerSet listeners = this.listeners;
        // The add holds the set's own lock, so registrations from different threads take effect
        // one at a time.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }
}
