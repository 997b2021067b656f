package unnamed;

/** The schema finder under another version's name; see {@link lpt}. */
public final class ProtoSchemas extends lpt {
    public static final ProtoSchemas INSTANCE = new ProtoSchemas();

    private ProtoSchemas() {
    }
}
