package unnamed;

/**
 * Single process-wide holder of RecoveryListener registrations.
 */
public final class ListenerRegistry3 {
    public static final ListenerRegistry3 instance = new ListenerRegistry3();
    public static final ListenerRegistry3 INSTANCE = instance;
    public final ListenerSet listeners = new ListenerSet();

    private ListenerRegistry3() {
    }

    public final void addListener(RecoveryListener listener) {
        ListenerSet listeners = this.listeners;
        // Adds lock the set itself; readers must lock it too.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }
}
