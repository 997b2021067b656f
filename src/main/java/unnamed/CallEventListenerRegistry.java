/*
 * Keeps one process-wide set of call event listeners, reached through INSTANCE, that callers add
 * to and remove from.
 */
package unnamed;

public final class CallEventListenerRegistry {

  public static final CallEventListenerRegistry INSTANCE = new CallEventListenerRegistry();

  public final ListenerSet listeners;

  private CallEventListenerRegistry() {
    this.listeners = new ListenerSet();
  }

  public final void addListener(CallEventListener listener) {
    // This locks the set itself, so other code reading the public set should hold the same lock.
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
