package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link lns}. */
public final class ProtoFieldReader {
    private ProtoFieldReader() {
    }

    public static lns forInput(lnr input) {
        return lns.p(input);
    }
}
