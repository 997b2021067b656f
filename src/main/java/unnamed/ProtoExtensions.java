package unnamed;

/** Extension registry under the name the PARIS blob parsers use; see {@link loa}. */
public class ProtoExtensions extends loa {
    /** The shared registry that knows no extensions. */
    public static final ProtoExtensions EMPTY = new ProtoExtensions(true);
    public static final ProtoExtensions emptyRegistry = EMPTY;

    public ProtoExtensions() {
    }

    ProtoExtensions(boolean empty) {
        super(empty);
    }

    public static ProtoExtensions empty() {
        return EMPTY;
    }
}
