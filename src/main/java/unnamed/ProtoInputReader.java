package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link lns}. */
public final class ProtoInputReader {
    private ProtoInputReader() {
    }

    public static lns forCodedInput(lnr input) {
        return lns.p(input);
    }

    public static lns forInput(lnr input) {
        return lns.p(input);
    }
}
