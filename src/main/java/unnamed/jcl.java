package unnamed;

/** Extension registry under the second obfuscated name; see {@link loa}. */
public class jcl extends loa {
    /** The shared registry that knows no extensions. */
    public static final jcl a = new jcl(true);

    public jcl() {
    }

    jcl(boolean empty) {
        super(empty);
    }

    public static jcl a() {
        return a;
    }
}
