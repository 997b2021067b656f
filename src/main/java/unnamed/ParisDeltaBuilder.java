package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class ParisDeltaBuilder extends MessageBuilder {
    public ParisDeltaBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
