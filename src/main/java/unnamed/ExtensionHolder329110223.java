package unnamed;

/**
 * The extension number 329110223 of the message ClassNameExtensionRegistry knows by its shrunk class name
 * "lti". The message that declares it, and so its type, is not in the tree, so no extension is
 * built: a lookup of this number finds nothing, as for an unknown number.
 */
final class ExtensionHolder329110223 {
    static final ExtensionInfo extension = null;

    private ExtensionHolder329110223() {}
}
