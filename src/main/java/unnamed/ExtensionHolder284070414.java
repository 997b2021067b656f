package unnamed;

/**
 * The extension number 284070414 of the message ClassNameExtensionRegistry knows by its shrunk class name
 * "ltb". The message that declares it, and so its type, is not in the tree, so no extension is
 * built: a lookup of this number finds nothing, as for an unknown number.
 */
final class ExtensionHolder284070414 {
    static final ExtensionInfo extension = null;

    private ExtensionHolder284070414() {}
}
