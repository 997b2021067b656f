package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link SchemaFieldReader}. */
public final class ProtoInputReader {
    private ProtoInputReader() {
    }

    public static SchemaFieldReader forCodedInput(lnr input) {
        return SchemaFieldReader.p(input);
    }

    public static SchemaFieldReader forInput(lnr input) {
        return SchemaFieldReader.p(input);
    }
}
