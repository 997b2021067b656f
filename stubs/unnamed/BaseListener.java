/*
 * Stand-in for the base listener of an outside RPC client (its library is not known; no registry
 * serves it), which StatusListener extends with onStatus. Nothing in the tree shows its own
 * members, so it has none.
 */
package unnamed;

public interface BaseListener {
}
