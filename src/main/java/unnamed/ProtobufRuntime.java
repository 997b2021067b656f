package unnamed;

/** The schema finder under another version's name; see {@link SchemaFinder}. */
public final class ProtobufRuntime extends SchemaFinder {
    public static final ProtobufRuntime INSTANCE = new ProtobufRuntime();

    private ProtobufRuntime() {
    }
}
