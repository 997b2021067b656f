/*
 * Stand-in for an outside library's request dispatcher (its library is not known; no registry
 * serves it). Its callers called it Dispatcher, the name of the app's listener registry.
 */
package unnamed;

public interface RequestDispatcher {
    void dispatch(RequestInfo request, ResponseInfo response, DispatchOptions options);
}
