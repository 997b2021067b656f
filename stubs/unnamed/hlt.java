/*
 * Stand-in for hlt, an obfuscated value type of a bundled library that no registry serves; the
 * first commit only reads its constant hme.a (ActionConsumer kind 15) and uses none of its members.
 */
package unnamed;

public final class hlt {
}
