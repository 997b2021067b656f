package unnamed;

/**
 * Extension registry under another version's name; see {@link loa}. The runtime writes each
 * extension value with its kind, so a parse reads extensions back with any registry; the shared
 * registries here know none.
 */
public class ExtensionRegistry extends loa {
    /** The shared registry that knows no extensions, under the names callers read it by. */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public static final ExtensionRegistry DEFAULT = EMPTY;
    public static final ExtensionRegistry EMPTY_REGISTRY = EMPTY;
    public static final ExtensionRegistry emptyRegistry = EMPTY;

    public ExtensionRegistry() {
    }

    ExtensionRegistry(boolean empty) {
        super(empty);
    }

    /**
     * The extension registered for the containing message's class under the number, or null; the
     * generated registry (ClassNameExtensionRegistry) answers by class name instead.
     */
    public ExtensionInfo findExtensionByNumber(BatchInput containing, int number) {
        return (ExtensionInfo) find(containing.getClass(), number);
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry a() {
        return EMPTY;
    }

    public static ExtensionRegistry getInstance() {
        return EMPTY;
    }

    public static ExtensionRegistry getGlobalInstance() {
        return EMPTY;
    }
}
