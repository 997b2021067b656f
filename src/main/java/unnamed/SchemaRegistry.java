package unnamed;

/** The schema finder under another version's name; see {@link SchemaFinder}. */
public final class SchemaRegistry extends SchemaFinder {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }
}
