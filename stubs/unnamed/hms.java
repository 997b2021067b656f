/*
 * Stand-in for hms, an obfuscated class of a bundled library that no registry serves; the first
 * commit only runs its a() (ActionConsumer kind 15 and its default kind, which nothing builds).
 * What a() does is not shown.
 */
package unnamed;

public interface hms {
    void a();
}
