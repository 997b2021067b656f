/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 4) unwraps it: a Set view over a scatter set
 * (ScatterSetWrapper), read through its backing set.
 */
package unnamed;

public abstract class WrappedSet extends java.util.AbstractSet {
    public MutablePackedSet backing;
}
