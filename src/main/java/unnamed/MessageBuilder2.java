package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class MessageBuilder2 extends MessageBuilder {
    public MessageBuilder2(lol defaultInstance) {
        super(defaultInstance);
    }
}
