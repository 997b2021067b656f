package unnamed;

/** Extension registry under the name the flag parsers use; see {@link loa}. */
public class ProtoExtensionRegistry extends loa {
    /** The shared registry that knows no extensions. */
    public static final ProtoExtensionRegistry DEFAULT = new ProtoExtensionRegistry(true);

    public ProtoExtensionRegistry() {
    }

    ProtoExtensionRegistry(boolean empty) {
        super(empty);
    }

    public static ProtoExtensionRegistry getEmptyRegistry() {
        return DEFAULT;
    }
}
