/*
 * Stand-in for a library component of the maker that no registry serves, built by the graph in
 * djh kind 3 (binding fI, which dma kind 0 takes) from its builder jvm: an executor and a
 * supplier of the IoTasks binding. Its reader (dma) shows no member of it, so it only holds what
 * it was built with; d is the static the graph reads to initialize the class first.
 */
package unnamed;

public final class ghc {
    public static final int d = 0;

    public final Object factory;
    public final Object executor;

    public ghc(jvm builder) {
        this.factory = builder.a;
        this.executor = builder.c;
    }
}
