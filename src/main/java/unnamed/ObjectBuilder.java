package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class ObjectBuilder extends jcr {
    public ObjectBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
