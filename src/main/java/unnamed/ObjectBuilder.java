package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class ObjectBuilder extends MessageBuilder {
    public ObjectBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
