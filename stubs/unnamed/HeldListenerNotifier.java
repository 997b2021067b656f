/*
 * Stand-in for Play services' ListenerHolder.Notifier; no registry serves
 * it. Tells one held listener of an event.
 */
package unnamed;

public interface HeldListenerNotifier {
    void a(Object listener);
}
