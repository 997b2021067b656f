package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link SchemaFieldReader}. */
public final class ProtoReader {
    private ProtoReader() {
    }

    public static SchemaFieldReader forStream(lnr input) {
        return SchemaFieldReader.p(input);
    }
}
