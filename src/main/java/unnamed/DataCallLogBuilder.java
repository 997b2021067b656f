package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class DataCallLogBuilder extends MessageBuilder {
    public DataCallLogBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
