/*
 * Assembles the shared composite factory, with the enabled generated-message factory first and a
 * mode-0 factory second. Since mode 0 supports nothing, the composite accepts only ProtoMessage
 * subclasses, and an unknown type ends in UnsupportedOperationException.
 */
package unnamed;

final class MessageFactoryProvider {
    private static final MessageInfoFactory UNSUPPORTED_FACTORY = new GeneratedMessageInfoFactory(0);
    public final MessageInfoFactory factory;

    public MessageFactoryProvider() {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = GeneratedMessageInfoFactory.INSTANCE;
        MessageInfoFactory unsupportedFactory = UNSUPPORTED_FACTORY;
        MessageSchemaLite schema = MessageSchemaLite.INSTANCE;
        factories[1] = unsupportedFactory;
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
        byte[] syntax = ProtoSyntax.EMPTY_BYTE_ARRAY;
        this.factory = composite;
    }
}
