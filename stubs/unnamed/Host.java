/*
 * Stand-in for the host type of an outside library (its library is not known; no registry serves
 * it) that IdWrapper wraps and hands to HostPart. Nothing in the tree shows its members, so it has
 * none.
 */
package unnamed;

public interface Host {
}
