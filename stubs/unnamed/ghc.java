/*
 * Stand-in for a library component of the maker that no registry serves, built by the graph in
 * djh kind 3 (binding fI, which dma kind 0 takes) from its builder jvm: an executor and a
 * supplier of the IoTasks binding. Its reader (dma) shows no member of it, so it has none but d,
 * the static the graph reads to initialize the class first.
 */
package unnamed;

public final class ghc {
    public static final int d = 0;

    public ghc(jvm builder) {
    }
}
