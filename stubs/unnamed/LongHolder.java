/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 0) and DragGestureContinuation use it: a
 * mutable long the drag slop callback stores the over-slop offset in.
 */
package unnamed;

public class LongHolder {
    public long value;
}
