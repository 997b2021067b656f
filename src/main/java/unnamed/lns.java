package unnamed;

/** Field reader over a coded input, as handed to a message schema. */
public final class lns {
    final lnr input;

    private lns(lnr input) {
        this.input = input;
    }

    public static lns p(lnr input) {
        return new lns(input);
    }
}
