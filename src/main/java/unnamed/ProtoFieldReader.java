package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link SchemaFieldReader}. */
public final class ProtoFieldReader {
    private ProtoFieldReader() {
    }

    public static SchemaFieldReader forInput(lnr input) {
        return SchemaFieldReader.p(input);
    }
}
