/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 0) reads it: a boxed Offset, its packed x/y
 * value.
 */
package unnamed;

public class OffsetValue {
    public long packed;
}
