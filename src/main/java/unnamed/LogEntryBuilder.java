package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class LogEntryBuilder extends MessageBuilder {
    public LogEntryBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
