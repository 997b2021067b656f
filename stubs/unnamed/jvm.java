/*
 * Stand-in for the builder of a library component of the maker that no registry serves (ghc): the
 * graph (djh kind 3) sets its executor (c) and a supplier of the IoTasks binding (a, a lazy
 * provider's value through BoundValueSupplier 1) and builds the component from it, as cry kind 5
 * does for IoTasksComponent through ComponentBuilder.
 */
package unnamed;

public final class jvm {
    public Object a;
    public Object c;

    public jvm(byte[] unused, byte[] unused2) {
    }
}
