/*
 * Keeps the given Host in its own field after passing it to the parent constructor.
 */
package unnamed;

final class IdWrapper extends HostPart {
    final Host source;

    public IdWrapper(Host source) {
        super(source);
        this.source = source;
    }
}
