package unnamed;

/** The marshallers' helper under another shrunk name: the registry messages are parsed with; see {@link ExtensionRegistryHolder}. */
public final class kly {
    public static final jcl a = jcl.a();

    private kly() {}
}
