package unnamed;

/** Extension registry under its readable name; see {@link loa}. */
public class ExtensionRegistryLite extends loa {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite(true);

    public ExtensionRegistryLite() {
    }

    ExtensionRegistryLite(boolean empty) {
        super(empty);
    }

    /** The shared registry that knows no extensions. */
    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
