package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
