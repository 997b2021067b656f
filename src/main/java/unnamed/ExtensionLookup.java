package unnamed;

/** Extension registry under the name the wifi config and marshaller code use; see {@link loa}. */
public class ExtensionLookup extends loa {
    private static final ExtensionLookup EMPTY = new ExtensionLookup(true);

    public ExtensionLookup() {
    }

    ExtensionLookup(boolean empty) {
        super(empty);
    }

    /** The shared registry that knows no extensions. */
    public static ExtensionLookup empty() {
        return EMPTY;
    }

    /** A new registry that extensions can be added to. */
    public static ExtensionLookup newInstance() {
        return new ExtensionLookup();
    }
}
