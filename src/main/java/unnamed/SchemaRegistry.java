package unnamed;

/** The schema finder under another version's name; see {@link lpt}. */
public final class SchemaRegistry extends lpt {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }
}
