package unnamed;

public final class ListenerRegistry2 {

  public static final ListenerRegistry2 INSTANCE = new ListenerRegistry2();

  public final ListenerSet listeners;

  private ListenerRegistry2() {
    this.listeners = new ListenerSet();
  }

  public final void addListener(CallEventListener listener) {
    // Locking on the set keeps adds and removes from different threads from interleaving.
    synchronized (this.listeners) {
      listeners.add(listener);
    }
  }

  public final void removeListener(CallEventListener listener) {
    synchronized (this.listeners) {
      listeners.remove(listener);
    }
  }
}
