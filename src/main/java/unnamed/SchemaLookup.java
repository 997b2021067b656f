package unnamed;

/** The schema finder under another version's name; see {@link SchemaFinder}. */
public final class SchemaLookup extends SchemaFinder {
    public static final SchemaLookup INSTANCE = new SchemaLookup();

    private SchemaLookup() {
    }
}
