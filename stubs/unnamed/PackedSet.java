/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kinds 3-5) walks it: an androidx.collection
 * ScatterSet copy, read through its slot array and the metadata groups (8 control bytes per long).
 * This stand-in starts empty.
 */
package unnamed;

public class PackedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
