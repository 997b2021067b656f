package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class RecordBuilder extends MessageBuilder {
    public RecordBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
