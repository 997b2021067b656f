package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class LiteMessageBuilder extends MessageBuilder {
    public LiteMessageBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
