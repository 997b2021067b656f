package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link SchemaFieldReader}. */
public final class CodedReaderAdapter {
    private CodedReaderAdapter() {
    }

    public static SchemaFieldReader forReader(lnr input) {
        return SchemaFieldReader.p(input);
    }
}
