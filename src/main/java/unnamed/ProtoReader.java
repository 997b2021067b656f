package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link lns}. */
public final class ProtoReader {
    private ProtoReader() {
    }

    public static lns forStream(lnr input) {
        return lns.p(input);
    }
}
