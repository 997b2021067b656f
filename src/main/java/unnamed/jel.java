package unnamed;

/** The schema finder under the shrunk name the parser factory reads; see {@link lpt}. */
public final class jel extends lpt {
    public static final jel a_2 = new jel();

    private jel() {
    }
}
