package unnamed;

/** The field reader a schema merges from, under another version's name; see {@link lns}. */
public final class ProtoCodedInput {
    private ProtoCodedInput() {
    }

    public static lns wrap(lnr input) {
        return lns.p(input);
    }
}
