package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link lns}. */
public final class CodedReaderAdapter {
    private CodedReaderAdapter() {
    }

    public static lns forReader(lnr input) {
        return lns.p(input);
    }
}
