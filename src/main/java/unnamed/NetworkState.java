/*
 * Names four network connection states, from connected to unknown.
 */
package unnamed;

enum NetworkState {
    CONNECTED,
    DISCONNECTED,
    VALIDATED,
    UNKNOWN;

}
