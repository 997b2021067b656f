/*
 * Stand-in for hme, an obfuscated holder of a bundled library that no registry serves; the first
 * commit only reads its constant a (ActionConsumer kind 15), an hlt.
 */
package unnamed;

public final class hme {
    public static final hlt a = new hlt();

    private hme() {
    }
}
