package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link SchemaFieldReader}. */
public final class ProtoCodedInput {
    private ProtoCodedInput() {
    }

    public static SchemaFieldReader wrap(lnr input) {
        return SchemaFieldReader.p(input);
    }
}
