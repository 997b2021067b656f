package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class ServiceStateEventBuilder extends ExtendableProtoBuilder {
    public ServiceStateEventBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
