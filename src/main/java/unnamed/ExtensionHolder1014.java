package unnamed;

/**
 * The TelephonyMetrics extension number 1014 that ClassNameExtensionRegistry resolves. The message that
 * declares it, and so its type, is not in the tree, so no extension is built: a lookup of this
 * number finds nothing, as for an unknown number.
 */
final class ExtensionHolder1014 {
    static final ExtensionInfo extension = null;

    private ExtensionHolder1014() {}
}
