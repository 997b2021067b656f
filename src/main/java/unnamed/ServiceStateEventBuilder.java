package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class ServiceStateEventBuilder extends ExtendableMessageBuilder {
    public ServiceStateEventBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
