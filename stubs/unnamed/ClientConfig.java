/*
 * Stand-in for Play services' ClientSettings (what a GoogleApi hands each API client it builds:
 * account, scopes, package), under the name its callers use; no registry serves it. The clients
 * here only pass it on.
 */
package unnamed;

public final class ClientConfig {
}
