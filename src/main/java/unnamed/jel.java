package unnamed;

/** The schema finder under the shrunk name the parser factory reads; see {@link SchemaFinder}. */
public final class jel extends SchemaFinder {
    public static final jel a_2 = new jel();

    private jel() {
    }
}
