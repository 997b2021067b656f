package unnamed;

/** The schema finder under another version's name; see {@link SchemaFinder}. */
public final class ProtoSchemas extends SchemaFinder {
    public static final ProtoSchemas INSTANCE = new ProtoSchemas();

    private ProtoSchemas() {
    }
}
