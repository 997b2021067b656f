/*
 * Stand-in for the type of an outside experiment library (no registry serves it) that
 * DefaultConfigHolder implements: a holder of the condition source. The first commit calls it
 * ConfigSource, a name main's ConfigSource (the satellite config list supplier) keeps. Nothing in
 * the tree shows its members, so it has none.
 */
package unnamed;

public interface FlagSourceConfig {
}
