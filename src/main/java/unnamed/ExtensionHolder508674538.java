package unnamed;

/**
 * The extension number 508674538 of the message ClassNameExtensionRegistry knows by its shrunk class name
 * "oaw". The message that declares it, and so its type, is not in the tree, so no extension is
 * built: a lookup of this number finds nothing, as for an unknown number.
 */
final class ExtensionHolder508674538 {
    static final ExtensionInfo extension = null;

    private ExtensionHolder508674538() {}
}
