package unnamed;

/** A gRPC service descriptor under another shrunk name; see {@link mpm}. */
public final class jxo extends mpm {

    public jxo(noq builder) {
        super(builder);
    }
}
