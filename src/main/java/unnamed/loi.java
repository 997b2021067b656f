package unnamed;

/**
 * Builder of a message type that has extension fields, under the obfuscated name the insight,
 * phenotype and corpus callers cast to; see {@link ExtendableProtoBuilder}.
 */
public class loi extends ExtendableProtoBuilder {
    public loi(lol defaultInstance) {
        super(defaultInstance);
    }

    /** Sets the extension field in the message being built; see {@link log#setExtension}. */
    public final loi bf(ExtensionInfo extension, Object value) {
        setExtension(extension, value);
        return this;
    }
}
