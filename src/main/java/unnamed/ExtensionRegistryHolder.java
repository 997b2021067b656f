package unnamed;

/**
 * The marshallers' helper: the extension registry messages are parsed with. ConfigInitializer
 * installs a registry of its own here once per process (the marshallers read it on each parse).
 */
public final class ExtensionRegistryHolder {
    public static volatile loa a = loa.a();

    private ExtensionRegistryHolder() {}
}
