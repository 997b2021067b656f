package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link lns}. */
public final class CodedInputReader {
    private CodedInputReader() {
    }

    public static lns forCodedInput(lnr input) {
        return lns.p(input);
    }
}
