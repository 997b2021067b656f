/*
 * Stand-in for the base class of an outside library (its library is not known; no registry serves
 * it) that IdWrapper extends: it is built over a Host. Nothing in the tree shows its other members.
 */
package unnamed;

public abstract class HostPart {
    protected final Host host;

    protected HostPart(Host host) {
        this.host = host;
    }
}
