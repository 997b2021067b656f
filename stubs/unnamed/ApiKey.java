/*
 * Stand-in for Play services' API key (the key GoogleApiManager files each API's client under),
 * under the name its callers use; no registry serves it. Each key is itself: two keys are equal
 * only when they are the same key.
 */
package unnamed;

public final class ApiKey {
}
