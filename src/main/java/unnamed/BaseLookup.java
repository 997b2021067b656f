package unnamed;

/**
 * A lookup of a value by key. Written from its only subclass, ScopedLookup, which overrides
 * lookup(String); nothing in the tree calls a lookup yet.
 */
abstract class BaseLookup {

    public abstract LookupResult lookup(String key);
}
