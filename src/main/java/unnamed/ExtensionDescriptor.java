package unnamed;

/** What identifies an extension field, under another name; see {@link ExtensionKey}. */
public final class ExtensionDescriptor extends ExtensionKey {
    public ExtensionDescriptor(int number, FieldType type) {
        super(number, type);
    }
}
