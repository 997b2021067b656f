package unnamed;

/** The marshallers' helper: the extension registry messages are parsed with. */
public final class ngc {
    public static final loa a = loa.a();

    private ngc() {}
}
