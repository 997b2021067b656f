package unnamed;

/** The marshallers' helper under another shrunk name: the registry messages are parsed with; see {@link ngc}. */
public final class kly {
    public static final jcl a = jcl.a();

    private kly() {}
}
