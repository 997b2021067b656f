package unnamed;

/** Extension registry under the name the wear parsers use; see {@link loa}. */
public class ExtensionTable extends loa {
    private static final ExtensionTable EMPTY = new ExtensionTable(true);

    public ExtensionTable() {
    }

    ExtensionTable(boolean empty) {
        super(empty);
    }

    /** The shared registry that knows no extensions. */
    public static ExtensionTable empty() {
        return EMPTY;
    }
}
