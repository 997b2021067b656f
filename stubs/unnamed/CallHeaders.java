/*
 * Stand-in for the headers an outside RPC client returns with a call's result (its library is not
 * known; no registry serves it). Callers only hand on EMPTY, which holds none.
 */
package unnamed;

public final class CallHeaders {
    static final CallHeaders EMPTY = new CallHeaders();

    private CallHeaders() {
    }
}
