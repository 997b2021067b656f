package unnamed;

/** The schema finder under another version's name; see {@link lpt}. */
public final class SchemaLookup extends lpt {
    public static final SchemaLookup INSTANCE = new SchemaLookup();

    private SchemaLookup() {
    }
}
