/*
 * Stand-in for Play services' GoogleApiClient (no registry serves it), the client a WearableApiCall
 * is made through. Nothing in the tree shows its members, so it has none.
 */
package unnamed;

public interface ApiClient {
}
