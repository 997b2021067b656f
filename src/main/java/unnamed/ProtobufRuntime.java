package unnamed;

/** The schema finder under another version's name; see {@link lpt}. */
public final class ProtobufRuntime extends lpt {
    public static final ProtobufRuntime INSTANCE = new ProtobufRuntime();

    private ProtobufRuntime() {
    }
}
