/*
 * Marker interface with no methods, shared by the reason types a network switch can cite.
 */
package unnamed;

interface SwitchingReason {
}
