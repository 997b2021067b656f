package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class DefaultMessageBuilder extends MessageBuilder {
    public DefaultMessageBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
