package unnamed;

/** Carries the extension registry through a parse from a byte array. */
public final class ByteArrayParseContext {
    public final loa d;

    public ByteArrayParseContext(loa registry) {
        if (registry == null) {
            throw null;
        }
        this.d = registry;
    }
}
