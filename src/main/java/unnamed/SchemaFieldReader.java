package unnamed;

/** Field reader over a coded input, as handed to a message schema. */
public final class SchemaFieldReader {
    final lnr input;

    private SchemaFieldReader(lnr input) {
        this.input = input;
    }

    public static SchemaFieldReader p(lnr input) {
        return new SchemaFieldReader(input);
    }
}
