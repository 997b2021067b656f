/*
 * Stand-in for an outside library's finished-request listener (its library is not known; no
 * registry serves it). Its callers called it Listener, the name of the app's listener-list node.
 */
package unnamed;

public interface InfoListener {
    void deliver(RequestInfo info);
}
