/*
 * Stand-in for an outside RPC client's result listener (its library is not known; no registry
 * serves it): one path for a call's value and for its failure.
 */
package unnamed;

public interface CallResultListener {
    void onResult(RpcCallResult result);
}
