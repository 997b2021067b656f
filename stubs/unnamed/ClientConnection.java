/*
 * Stand-in for Play services' connected API client (Api.AnyClient; no registry serves it) that a
 * WearableApiCall is executed on. Nothing in the tree shows its members, so it has none.
 */
package unnamed;

public interface ClientConnection {
}
