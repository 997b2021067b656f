package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link SchemaFieldReader}. */
public final class CodedInputReader {
    private CodedInputReader() {
    }

    public static SchemaFieldReader forCodedInput(lnr input) {
        return SchemaFieldReader.p(input);
    }
}
