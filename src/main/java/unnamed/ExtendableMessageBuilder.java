package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class ExtendableMessageBuilder extends loi {
    public ExtendableMessageBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
