package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class LiteBuilder extends MessageBuilder {
    public LiteBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
