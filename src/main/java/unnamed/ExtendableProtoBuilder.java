package unnamed;

/** Builder of a message type that has extension fields; see {@link log#setExtension}. */
public class ExtendableProtoBuilder extends MessageBuilder2 {
    public ExtendableProtoBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
