/*
 * Stand-in for an outside RPC client's call result (its library is not known; no registry serves
 * it): the value or a CallFailure, the response headers, and a third part no caller fills (always
 * null where it is built). Its callers called it CallResult, the app's call-outcome interface.
 */
package unnamed;

public final class RpcCallResult {
    /** The response, or a CallFailure. */
    final Object outcome;
    final CallHeaders headers;
    final Object extra;

    RpcCallResult(Object outcome, CallHeaders headers, Object extra) {
        this.outcome = outcome;
        this.headers = headers;
        this.extra = extra;
    }
}
