package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class ProtoMessageBuilder extends MessageBuilder {
    public ProtoMessageBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
