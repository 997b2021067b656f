/*
 * Stand-in for an outside library's dispatcher wrapper (its library is not known; no registry
 * serves it): it hands each request on to its delegate.
 */
package unnamed;

public class Interceptor {
    final RequestDispatcher delegate;

    Interceptor(RequestDispatcher delegate) {
        this.delegate = delegate;
    }
}
